/*
 * Runs one of three deferred actions chosen by kind, each reading payload and mode fixed in final
 * fields at construction. Kind 0 reports a failure code through a holder's typeface callback. Kind
 * 1 notifies a copied list of emoji init callbacks. Any other kind asks a RecyclerView's layout
 * manager to smooth scroll to the position held in mode.
 */
package app.ui.task;

import android.util.Log;

import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;

import fonts.TypefaceCallback;
import recycler.LayoutController;
import util.CallbackHolder;
import util.Checks;

import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 or 1 falls through to the scroll branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Read as a failure code for kind 0, as a success flag for kind 1 (1 means initialized), and
     * as the target adapter position otherwise.
     */
    public final int mode;

    /*
     * 0 - failure code handed to the callback of a CallbackHolder
     * 1 - EmojiCompat init callbacks
     * default - smooth scroll of a date picker's RecyclerView
     */
    public DispatchRunnable(Object payload, int mode, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.mode = mode;
    }

    public DispatchRunnable(List<EmojiCompat.InitCallback> list, int mode, Throwable throwable) {
        this.kind = 1;
        Checks.checkNotNull(list, "initCallbacks cannot be null");
        // Copying the list means callbacks added to or removed from the caller's list after
        // construction do not change who is notified.
        this.payload = new ArrayList(list);
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // A holder whose callback is null is skipped without error.
                TypefaceCallback callback = (TypefaceCallback) ((CallbackHolder) this.payload).callback;
                if (callback != null) {
                    callback.onLoadFailed(this.mode);
                    return;
                }
                return;
            }
            case 1: {
                ArrayList arrayList = (ArrayList) this.payload;
                int size = arrayList.size();
                // Only mode 1 calls onInitialized; with mode 0, for example, the loop walks the
                // list without invoking any callback.
                if (this.mode != 1) {
                    // failure callbacks have nothing to run
                    for (int i = 0; i < size; i++) {
                        ((EmojiCompat.InitCallback) arrayList.get(i)).getClass();
                    }
                    return;
                } else {
                    for (int i = 0; i < size; i++) {
                        ((EmojiCompat.InitCallback) arrayList.get(i)).onInitialized();
                    }
                    return;
                }
            }
            default: {
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) this.payload;
                RecyclerView recyclerView = picker.Y;
                // Scrolling is skipped entirely while u is set.
                if (!recyclerView.u) {
                    LayoutController layoutManager = recyclerView.l;
                    if (layoutManager == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        return;
                    } else {
                        // mode is handed over unchanged as the position to scroll to.
                        layoutManager.smoothScrollToPosition(recyclerView, this.mode);
                        return;
                    }
                }
                return;
            }
        }
    }
}
