package app.launcher;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu row's action: closes the menu, then runs its task.
 */
public final class ItemAction implements Function0<Unit> {
    public final DialogInterface dialog;
    public final Runnable task;

    public ItemAction(DialogInterface dialog, Runnable task) {
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public final Unit invoke() {
        dialog.dismiss();
        task.run();
        return Unit.INSTANCE;
    }
}
