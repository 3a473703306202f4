/*
 * On a long click, closes the dialog, runs the stored action and returns true, so Android treats
 * the long click as consumed and does not also deliver a plain click.
 */
package app.launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissOnLongClick implements View.OnLongClickListener {
    public final Function0 action;
    public final DialogInterface dialog;

    public DismissOnLongClick(AlertDialog alertDialog, Function0 action) {
        this.dialog = alertDialog;
        this.action = action;
    }

    @Override
    public final boolean onLongClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        Intrinsics.checkNotNullParameter(dialogInterface, "$d");
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$andDo");
        // This is the same order as the click variant: dismissal first, then the action.
        dialogInterface.dismiss();
        action.invoke();
        return true;
    }
}
