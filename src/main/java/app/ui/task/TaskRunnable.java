/*
 * Runs one of six deferred actions selected by kind, with receiver and argument fields whose types
 * depend on that kind. The actions deliver a loaded typeface, pass a value to a callback, keep a
 * swipe-dismiss drag settling frame by frame, store or unregister recreation callbacks, and stop
 * an activity through reflection. Kind 2 is the only one that reposts itself, so one instance can
 * run across many animation frames.
 */
package app.ui.task;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import fonts.TypefaceCallback;
import recreate.ActivityRecreation;
import recreate.RecreationCallbacks;
import util.CallbackHolder;
import widget.DragHelper;

import java.lang.reflect.Method;

public final class TaskRunnable implements Runnable {
    public final Object receiver;
    public final Object argument;
    public final int kind;

    /*
     * 0 - typeface handed to the callback of a CallbackHolder
     * 1 - ValueCallback.accept
     * 2 - DragHelper settling for a SwipeDismissBehavior
     * 3 - RecreationCallbacks.token
     * 4 - Application.unregisterActivityLifecycleCallbacks
     * default - ActivityRecreation stop call
     */
    public TaskRunnable(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Stores the behavior as argument and the view as receiver, matching the casts the kind 2
     * branch makes.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean flag) {
        this.kind = 2;
        this.argument = swipeDismissBehavior;
        this.receiver = view;
    }

    @Override
    public final void run() {
        Object receiver = this.receiver;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                TypefaceCallback callback = (TypefaceCallback) ((CallbackHolder) receiver).callback;
                if (callback != null) {
                    callback.onTypefaceLoaded((Typeface) argument);
                    return;
                }
                return;
            }
            case 1: {
                ((ValueCallback) receiver).accept(argument);
                return;
            }
            case 2: {
                DragHelper dragHelper = ((SwipeDismissBehavior<?>) argument).a;
                // With no helper, or once settling reports it is done, the loop ends; otherwise
                // the same runnable is posted for the view's next animation frame, repeating until
                // continueSettling returns false.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    return;
                }
                ((View) receiver).postOnAnimation(this);
                return;
            }
            // Overwrites any token already stored on the callbacks.
            case 3: {
                ((RecreationCallbacks) receiver).token = argument;
                return;
            }
            case 4: {
                ((Application) receiver).unregisterActivityLifecycleCallbacks((RecreationCallbacks) argument);
                return;
            }
            default: {
                try {
                    // The variant taking a reason string is used when it is present; otherwise the
                    // two-argument performStop is called. Both receive false as their boolean
                    // argument.
                    Method method = ActivityRecreation.performStopWithReason;
                    if (method != null) {
                        method.invoke(receiver, argument, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreation.performStop.invoke(receiver, argument, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // a failure in the activity's own onStop is passed on
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        // Only an exception whose class is exactly RuntimeException with that
                        // message prefix is rethrown; other runtime exceptions, including
                        // subclasses, end here without being logged.
                        throw e;
                    }
                } catch (Throwable throwable) {
                    // Checked exceptions from reflection, such as IllegalAccessException or
                    // InvocationTargetException, are logged here and the runnable returns
                    // normally.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                return;
            }
        }
    }
}
