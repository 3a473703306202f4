package app.launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class DismissOnLongClick implements View.OnLongClickListener {
    public final T0.a_2 action;
    public final DialogInterface dialog;

    public DismissOnLongClick(AlertDialog alertDialog, T0.a_2 a_2) {
        this.dialog = alertDialog;
        this.action = a_2;
    }

    @Override
    public final boolean onLongClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        U0.f_2.e(dialogInterface, "$d");
        T0.a_2 a_2 = this.action;
        U0.f_2.e(a_2, "$andDo");
        dialogInterface.dismiss();
        a_2.c();
        // Returning true consumes the long press, so no click follows it. Dismissal comes before
        // the action.
        return true;
    }
}
