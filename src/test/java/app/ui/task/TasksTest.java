/*
 * Runs TaskRunnable and DispatchRunnable objects directly under Robolectric and checks their
 * effects: font results, a plain value callback, a swipe that settles, recreation callbacks,
 * stopping an activity through ActivityThread, EmojiCompat init callbacks and a date picker's
 * scroll. Each runnable is built from a target and two further arguments. The argument order
 * differs between overloads, so each test is read on its own. The anonymous callbacks write into
 * the shared seen list. Tests that need the main looper drive it by hand with idle and idleFor.
 */
package app.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.datepicker.l_2;

import fonts.TypefaceCallback;
import recreate.RecreationCallbacks;
import recycler.LayoutController;
import util.CallbackHolder;
import widget.DragHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** TaskRunnable and DispatchRunnable, each kind run as its caller posts it. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Records, in order, what each test's callbacks receive. The asserts compare it with List.of,
     * so order and count both matter. JUnit 4 makes a new instance for each test, so every test
     * starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * Gives a fresh CallbackHolder whose TypefaceCallback adds the loaded Typeface, or the failure
     * reason, to seen. A test can then tell a delivered result from a dropped one.
     */
    private CallbackHolder fontRequest() {
        CallbackHolder holder = new CallbackHolder();
        holder.callback = new TypefaceCallback() {
            @Override
            public void onTypefaceLoaded(Typeface typeface) {
                seen.add(typeface);
            }

            @Override
            public void onLoadFailed(int reason) {
                seen.add(reason);
            }
        };
        return holder;
    }

    @Test
    public void fontResultsReachTheCallbackWhenThereIsOne() {
        new TaskRunnable(fontRequest(), 0, Typeface.MONOSPACE).run();
        new DispatchRunnable(fontRequest(), -3, 0).run();
        // These holders keep a null callback. SERIF and -4 must not reach seen, and any exception
        // thrown for the missing callback would fail the test.
        new TaskRunnable(new CallbackHolder(), 0, Typeface.SERIF).run();
        new DispatchRunnable(new CallbackHolder(), -4, 0).run();
        assertEquals(List.of(Typeface.MONOSPACE, -3), seen);
    }

    @Test
    public void valueCallbackTakesTheArgument() {
        // The cast gives the method reference a target type, which Java needs before seen::add can
        // be passed as an argument. The test expects the third argument to reach it unchanged.
        new TaskRunnable((ValueCallback) seen::add, 1, "value").run();
        assertEquals(List.of("value"), seen);
    }

    @Test
    public void settlingRepostsItselfUntilTheViewArrives() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(50, 50));
        // Lays the 50 by 50 view out at left 0 before any runnable moves it.
        shadowOf(Looper.getMainLooper()).idle();
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // The behavior has no DragHelper yet, so this run must return without touching the view or
        // throwing.
        new TaskRunnable(behavior, view, false).run();
        behavior.a = new DragHelper(view, 100, 0);
        // With a DragHelper aiming at left 100, one run moves the view a single step of 16. Since
        // the view has not arrived, the run is expected to repost itself on the main looper.
        new TaskRunnable(behavior, view, false).run();
        assertEquals(16, view.getLeft());
        // Idling lets the reposts finish: 16, 32, 48, 64, 80 and 96, then a last step of 4 reaches
        // 100. The right edge stays left plus the width of 50, giving 150.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(100, view.getLeft());
        assertEquals(150, view.getRight());
    }

    @Test
    public void recreationCallbacksTakeTheTokenAndCanBeUnregistered() {
        Application application = RuntimeEnvironment.getApplication();
        RecreationCallbacks callbacks = new RecreationCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, android.os.Bundle state) {
                seen.add(activity);
            }
        };
        // The runnable is expected to store the third argument in the callbacks' token field.
        new TaskRunnable(callbacks, 3, "token").run();
        assertEquals("token", callbacks.token);
        application.registerActivityLifecycleCallbacks(callbacks);
        // This run on the Application is expected to unregister the callbacks. The activity
        // created next then never reaches onActivityCreated, and seen stays empty.
        new TaskRunnable(application, 4, callbacks).run();
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of(), seen);
    }

    @Test
    public void stopGoesThroughActivityThreadAndLogsWhatItCannotStop() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ActivityThread is hidden from the SDK, so the test fetches the current instance by
        // reflection.
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        // The activity's own mToken should let the runnable stop it through performStopActivity,
        // which the mStopped field then shows.
        new TaskRunnable(thread, 5, ReflectionHelpers.getField(activity, "mToken")).run();
        assertTrue(ReflectionHelpers.<Boolean>getField(activity, "mStopped"));
        // A fresh Binder names no activity. The test expects the failed invoke to be logged under
        // the ActivityRecreator tag rather than thrown.
        new TaskRunnable(thread, 5, new android.os.Binder()).run();
        assertEquals("Exception while invoking performStopActivity", ShadowLog.getLogsForTag("ActivityRecreator").get(0).msg);
    }

    @Test
    public void emojiCallbacksRunOnSuccessOnlyAndFromTheirCopy() {
        List<EmojiCompat.InitCallback> callbacks = new ArrayList<>();
        callbacks.add(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                seen.add("initialized");
            }
        });
        DispatchRunnable success = new DispatchRunnable(callbacks, 1, null);
        DispatchRunnable failure = new DispatchRunnable(callbacks, 2, new IllegalStateException());
        // Both runnables were built before the callback was added a second time. A single
        // "initialized" in seen therefore means that each runnable works from a copy of the list
        // taken when it was built. It also means that the failure run calls no onInitialized.
        callbacks.add(callbacks.get(0));
        failure.run();
        success.run();
        assertEquals(List.of("initialized"), seen);
    }

    @Test
    public void pickerScrollsToThePositionUnlessSuppressed() {
        l_2 picker = new l_2();
        // The list has no layout controller yet, so the first run is expected to log
        // RecyclerView's missing-LayoutManager message instead of throwing.
        picker.Y = new RecyclerView(RuntimeEnvironment.getApplication());
        new DispatchRunnable(picker, 7, 2).run();
        assertEquals("Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.",
                ShadowLog.getLogsForTag("RecyclerView").get(0).msg);
        picker.Y.l = new LayoutController() {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
                seen.add(recyclerView);
                seen.add(position);
            }
        };
        new DispatchRunnable(picker, 7, 2).run();
        // With u set, scrolling is suppressed, so the run for position 8 must not reach the
        // controller. seen therefore ends with only the list and 7.
        picker.Y.u = true;
        new DispatchRunnable(picker, 8, 2).run();
        assertEquals(List.of(picker.Y, 7), seen);
    }
}
