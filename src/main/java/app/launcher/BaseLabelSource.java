package app.launcher;

import android.content.Context;

/**
 * A label, with the context it is shown in.
 */
public class BaseLabelSource {
    public final Context context;
    public final String label;

    public BaseLabelSource(Context context, String label) {
        this.context = context;
        this.label = label;
    }
}
