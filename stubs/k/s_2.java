// Stand-in for a tint helper under an obfuscated name: its default tint mode.
package k;

import android.graphics.PorterDuff;

public final class s_2 {
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    private s_2() {
    }
}
