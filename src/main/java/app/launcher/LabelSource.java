/*
 * Adds nothing to BaseLabelSource; it only passes the context and string up.
 */
package app.launcher;

import android.content.Context;

public final class LabelSource extends BaseLabelSource {
    public LabelSource(Context context, String str) {
        super(context, str);
    }
}
