// Stand-in for a drawable manager under an obfuscated name: loads drawables and caches colour
// filters per colour and mode.
package k;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class O0_2 {
    private static final HashMap<List<Object>, PorterDuffColorFilter> FILTERS = new HashMap<>();

    public Drawable e(Context context, int id) {
        return context.getDrawable(id);
    }

    public static synchronized PorterDuffColorFilter g(int colour, PorterDuff.Mode mode) {
        return FILTERS.computeIfAbsent(Arrays.asList(colour, mode), key -> new PorterDuffColorFilter(colour, mode));
    }
}
