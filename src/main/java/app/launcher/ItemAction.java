package app.launcher;

import android.content.DialogInterface;

/**
 * A menu row's action: closes the menu, then runs its task.
 */
public final class ItemAction implements T0.a_2 {
    public final DialogInterface dialog;
    public final Runnable task;

    public ItemAction(DialogInterface dialog, Runnable task) {
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public final Object c() {
        dialog.dismiss();
        task.run();
        return J0.g.c;
    }
}
