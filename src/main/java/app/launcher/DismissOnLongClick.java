package app.launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissOnLongClick implements View.OnLongClickListener {
    public final Function0 action;
    public final DialogInterface dialog;

    public DismissOnLongClick(AlertDialog alertDialog, Function0 a_2) {
        this.dialog = alertDialog;
        this.action = a_2;
    }

    @Override
    public final boolean onLongClick(View view) {
        DialogInterface dialogInterface = this.dialog;
        Intrinsics.checkNotNullParameter(dialogInterface, "$d");
        Function0 a_2 = this.action;
        Intrinsics.checkNotNullParameter(a_2, "$andDo");
        dialogInterface.dismiss();
        a_2.invoke();
        // Returning true consumes the long press, so no click follows it. Dismissal comes before
        // the action.
        return true;
    }
}
