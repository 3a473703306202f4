package app.launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that dismisses the dialog first and then runs the action, on every click.
 */
public final class DismissOnClick implements View.OnClickListener {
    public final Function0 action;
    public final DialogInterface dialog;

    public DismissOnClick(AlertDialog alertDialog, Function0 a_2) {
        this.dialog = alertDialog;
        this.action = a_2;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        Intrinsics.checkNotNullParameter(dialogInterface, "$d");
        Function0 a_2 = this.action;
        Intrinsics.checkNotNullParameter(a_2, "$andDo");
        dialogInterface.dismiss();
        a_2.invoke();
    }
}
