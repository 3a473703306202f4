/*
 * On every click, closes the dialog and then runs the stored action, with no condition attached.
 */
package app.launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissOnClick implements View.OnClickListener {
    public final Function0 action;
    public final DialogInterface dialog;

    public DismissOnClick(AlertDialog alertDialog, Function0 action) {
        this.dialog = alertDialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        Intrinsics.checkNotNullParameter(dialogInterface, "$d");
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$andDo");
        // The order is dismiss, then action, so any dialog the action opens is requested after
        // this one has been dismissed.
        dialogInterface.dismiss();
        action.invoke();
    }
}
