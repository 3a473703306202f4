// Stand-in for a resource helper under an obfuscated name: a colour state list resource.
package y;

import android.content.Context;
import android.content.res.ColorStateList;

public final class f_2 {
    private f_2() {
    }

    public static ColorStateList b(Context context, int id) {
        return context.getColorStateList(id);
    }
}
