/*
 * On a click, closes the dialog and then runs the stored action, but only when the checkbox is
 * checked at that moment; an unchecked box just closes the dialog.
 */
package app.launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissOnCheckedClick implements View.OnClickListener {
    public final Function0 action;
    public final CompoundButton checkbox;
    public final DialogInterface dialog;

    public DismissOnCheckedClick(Function0 action, AlertDialog alertDialog, CompoundButton compoundButton) {
        this.dialog = alertDialog;
        this.checkbox = compoundButton;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        Intrinsics.checkNotNullParameter(dialogInterface, "$d");
        CompoundButton compoundButton = this.checkbox;
        Intrinsics.checkNotNullParameter(compoundButton, "$this_setOnClickDismiss");
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$andDo");
        // Dismissal comes before the checked test, so the dialog closes whether or not the action
        // runs, and the action is requested only after the dismissal.
        dialogInterface.dismiss();
        if (compoundButton.isChecked()) {
            action.invoke();
        }
    }
}
