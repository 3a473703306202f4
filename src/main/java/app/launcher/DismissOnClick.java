package app.launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Click listener that dismisses the dialog first and then runs the action, on every click.
 */
public final class DismissOnClick implements View.OnClickListener {
    public final T0.a_2 action;
    public final DialogInterface dialog;

    public DismissOnClick(AlertDialog alertDialog, T0.a_2 a_2) {
        this.dialog = alertDialog;
        this.action = a_2;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        U0.f_2.e(dialogInterface, "$d");
        T0.a_2 a_2 = this.action;
        U0.f_2.e(a_2, "$andDo");
        dialogInterface.dismiss();
        a_2.c();
    }
}
