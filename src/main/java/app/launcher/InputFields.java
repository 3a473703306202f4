/*
 * Holds the two EditText views passed to either constructor so callers can reach both through one
 * object; both fields are final and set once.
 */
package app.launcher;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class InputFields {
    public final EditText firstField;
    public final EditText secondField;

    public InputFields(FrameLayout frameLayout, EditText editText, EditText editText2) {
        this.firstField = editText;
        this.secondField = editText2;
    }

    public InputFields(FrameLayout frameLayout, EditText editText, EditText editText2, TextView textView) {
        this.firstField = editText;
        this.secondField = editText2;
    }
}
