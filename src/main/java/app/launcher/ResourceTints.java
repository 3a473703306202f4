/*
 * Supplies tints and drawables for given ids. getTintList maps an id to a ColorStateList, which is
 * a color resource, a list built from looked-up colors, or null for an unknown id. createTintList
 * builds the four-state lists used for three of those ids. createProgressDrawable turns two
 * drawables into a three-layer progress image, and tintDrawable sets a color filter after calling
 * mutate. Only the no-argument constructor fills the arrays that getTintList searches.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import de.theiling.neatlauncher.R;

import k.O0_2;
import k.d1_2;

public final class ResourceTints {
    // Each field holds either a drawable id array or a view, depending on the constructor used.
    public final Object editIds;
    public final Object buttonIds;
    public final Object seekIds;
    public final Object switchIds;
    public final Object radioIds;
    public final Object fabIds;

    /**
     * The arrays are fixed, and getTintList tests membership in editIds, radioIds and fabIds.
     */
    public ResourceTints() {
        this.seekIds = new int[]{2131230836, 2131230834, 2131230760};
        this.editIds = new int[]{2131230784, 2131230819, 2131230791, 2131230786, 2131230787, 2131230790, 2131230789};
        this.buttonIds = new int[]{2131230833, 2131230835, 2131230777, 2131230829, 2131230830, 2131230831, 2131230832};
        this.switchIds = new int[]{2131230809, 2131230775, 2131230808};
        this.radioIds = new int[]{2131230827, 2131230837};
        this.fabIds = new int[]{2131230763, 2131230769, 2131230764, 2131230770};
    }

    /**
     * A linear scan that stops at the first equal element; an empty array gives false.
     */
    public static boolean contains(int[] ids, int id) {
        for (int each : ids) {
            if (each == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Four states are paired with four colors by position: the first takes disabledColor, the
     * middle two take B.a_2.b of the base color and color, and the last takes color unchanged.
     */
    public static ColorStateList createTintList(Context context, int color) {
        int baseColor = d1_2.c(context, 2130968823);
        int disabledColor = d1_2.b(context, 2130968820);
        // ColorStateList picks the color of the first state set that matches a view's state, so
        // the order of the four entries decides which color wins when several match.
        return new ColorStateList(new int[][]{d1_2.b, d1_2.d, d1_2.c, d1_2.f}, new int[]{disabledColor, B.a_2.b(baseColor, color), B.a_2.b(baseColor, color), color});
    }

    /**
     * Builds a square three-layer drawable whose side is the pixel size of dimensionId. The layer
     * ids are the ones ProgressBar looks up.
     */
    public static LayerDrawable createProgressDrawable(O0_2 manager, Context context, int dimensionId) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimensionId);
        Drawable background = manager.e(context, R.drawable.progress_background);
        Drawable secondary = manager.e(context, R.drawable.progress_secondary);
        BitmapDrawable backgroundLayer;
        BitmapDrawable progressLayer;
        // A background that is already a BitmapDrawable of exactly side by side pixels is reused
        // as it is; anything else is drawn into a new side by side ARGB_8888 bitmap. With a side
        // of 16, a 24-pixel bitmap takes the redraw path and setBounds scales it to 16.
        if (background instanceof BitmapDrawable && background.getIntrinsicWidth() == dimensionPixelSize
                && background.getIntrinsicHeight() == dimensionPixelSize) {
            backgroundLayer = (BitmapDrawable) background;
            // The progress layer shares the background's bitmap in both branches, so the two
            // layers show the same image.
            progressLayer = new BitmapDrawable(backgroundLayer.getBitmap());
        } else {
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            background.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            background.draw(canvas);
            backgroundLayer = new BitmapDrawable(bitmapCreateBitmap);
            progressLayer = new BitmapDrawable(bitmapCreateBitmap);
        }
        // Horizontal REPEAT tiling repeats the square image across the full width instead of
        // stretching it.
        progressLayer.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryLayer;
        // The secondary drawable gets the same reuse-or-redraw choice, but its layer is not tiled.
        if (secondary instanceof BitmapDrawable && secondary.getIntrinsicWidth() == dimensionPixelSize
                && secondary.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryLayer = (BitmapDrawable) secondary;
        } else {
            Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmapCreateBitmap2);
            secondary.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            secondary.draw(canvas2);
            secondaryLayer = new BitmapDrawable(bitmapCreateBitmap2);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundLayer, secondaryLayer, progressLayer});
        // setId takes the layer index, so these lines depend on the array order background,
        // secondary, progress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public static void tintDrawable(Drawable drawable, int color) {
        PorterDuff.Mode mode = k.s_2.b;
        // mutate is called before the filter is set, so the filter goes into this drawable's own
        // state rather than into state shared with other drawables from the same resource.
        Drawable mutated = drawable.mutate();
        PorterDuffColorFilter filter;
        // The filter is fetched while holding the lock on the k.s_2 class object, so concurrent
        // callers get it one at a time.
        synchronized (k.s_2.class) {
            filter = O0_2.g(color, mode);
        }
        mutated.setColorFilter(filter);
    }

    /**
     * Tests the id against fixed values in this order and returns on the first match. Ids that
     * match nothing give null, so callers must handle a missing tint.
     */
    public final ColorStateList getTintList(Context context, int drawableId) {
        if (drawableId == 2131230780) {
            return y.f_2.b(context, R.color.tint_check);
        }
        if (drawableId == 2131230826) {
            return y.f_2.b(context, R.color.tint_spinner);
        }
        if (drawableId == 2131230825) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList list = d1_2.d(context, 2130968873);
            // With a non-null, stateful list, the first color is that list's color for states[0],
            // with 0 as the fallback, and the last is its default color; otherwise both come from
            // separate single-color lookups of the same value.
            if (list != null && list.isStateful()) {
                states[0] = d1_2.b;
                colors[0] = list.getColorForState(states[0], 0);
                states[1] = d1_2.e_3;
                colors[1] = d1_2.c(context, 2130968822);
                states[2] = d1_2.f;
                colors[2] = list.getDefaultColor();
            } else {
                states[0] = d1_2.b;
                colors[0] = d1_2.b(context, 2130968873);
                states[1] = d1_2.e_3;
                colors[1] = d1_2.c(context, 2130968822);
                states[2] = d1_2.f;
                colors[2] = d1_2.c(context, 2130968873);
            }
            return new ColorStateList(states, colors);
        }
        if (drawableId == 2131230768) {
            return createTintList(context, d1_2.c(context, 2130968820));
        }
        if (drawableId == 2131230762) {
            return createTintList(context, 0);
        }
        if (drawableId == 2131230767) {
            return createTintList(context, d1_2.c(context, 2130968818));
        }
        if (drawableId == 2131230821 || drawableId == 2131230822) {
            return y.f_2.b(context, R.color.tint_seek);
        }
        // These casts to int[] assume an instance from the no-argument constructor, because the
        // other constructor stores views in these fields.
        if (contains((int[]) this.editIds, drawableId)) {
            return d1_2.d(context, 2130968824);
        }
        if (contains((int[]) this.radioIds, drawableId)) {
            return y.f_2.b(context, R.color.tint_radio);
        }
        if (contains((int[]) this.fabIds, drawableId)) {
            return y.f_2.b(context, R.color.tint_fab);
        }
        if (drawableId == 2131230818) {
            return y.f_2.b(context, R.color.tint_switch);
        }
        return null;
    }

    public ResourceTints(FrameLayout frameLayout, RadioButton firstRadio, RadioButton radioButton, EditText firstEdit,
            RadioButton secondRadio, EditText secondEdit, TextView textView, EditText thirdEdit, EditText fourthEdit) {
        this.seekIds = firstRadio;
        this.buttonIds = firstEdit;
        this.editIds = secondRadio;
        this.switchIds = secondEdit;
        this.radioIds = thirdEdit;
        this.fabIds = fourthEdit;
    }
}
