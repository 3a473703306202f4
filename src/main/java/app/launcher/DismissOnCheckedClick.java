package app.launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

public final class DismissOnCheckedClick implements View.OnClickListener {
    public final T0.a_2 action;
    public final CompoundButton checkbox;
    public final DialogInterface dialog;

    public DismissOnCheckedClick(T0.a_2 a_2, AlertDialog alertDialog, CompoundButton compoundButton) {
        this.dialog = alertDialog;
        this.checkbox = compoundButton;
        this.action = a_2;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        U0.f_2.e(dialogInterface, "$d");
        CompoundButton compoundButton = this.checkbox;
        U0.f_2.e(compoundButton, "$this_setOnClickDismiss");
        T0.a_2 a_2 = this.action;
        U0.f_2.e(a_2, "$andDo");
        // The dialog always closes; the action runs only if the compound button is checked at
        // click time. An unchecked click just dismisses.
        dialogInterface.dismiss();
        if (compoundButton.isChecked()) {
            a_2.c();
        }
    }
}
