/*
 * Calls ResourceTints the way a drawable manager calls its hooks and checks what each hook
 * returns. It covers tint lists chosen by drawable id, tint lists built from one colour, a
 * three-layer progress drawable and a colour filter on a single drawable. The ids are raw numbers,
 * as the hooks receive them. manager answers the progress builder's drawable lookups, so each test
 * controls the sizes and identity of the layers.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import k.O0_2;
import k.d1_2;

/** ResourceTints called as the drawable manager's hooks are called. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTintsTest {
    /**
     * The theme of this application context decides the colours of the built lists.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ResourceTints tints = new ResourceTints();

    private int colour(int drawable) {
        // Expects a list for the id; a null list fails here with a NullPointerException instead of
        // an assertion.
        return tints.getTintList(context, drawable).getDefaultColor();
    }

    @Test
    public void listedDrawablesGetTheirColourLists() {
        // Each listed id maps to one fixed colour, so the default colour identifies the list.
        assertEquals(Color.parseColor("#1E88E5"), colour(0x7f08002b));
        assertEquals(Color.parseColor("#43A047"), colour(0x7f080075));
        assertEquals(Color.parseColor("#E53935"), colour(0x7f08003c));
        assertEquals(Color.parseColor("#8E24AA"), colour(0x7f080062));
        assertEquals(Color.parseColor("#FB8C00"), colour(0x7f080066));
        assertEquals(Color.parseColor("#00897B"), colour(0x7f08006a));
        ColorStateList radio = tints.getTintList(context, 0x7f08006b);
        // The radio list gives a translucent black when the enabled state is absent, asked for by
        // the negated state_enabled attribute.
        assertEquals(0x61000000, radio.getColorForState(new int[]{-android.R.attr.state_enabled}, 0));
        // the edit ids ask the theme for an attribute that it lacks
        assertNull(tints.getTintList(context, 0x7f080040));
        assertNull(tints.getTintList(context, 0x7f080001));
    }

    @Test
    public void builtListsPairStatesWithColours() {
        ColorStateList checkable = tints.getTintList(context, 0x7f080069);
        // The fallback 1 is not returned, so an entry matched that state set; its colour and the
        // default are both 0.
        assertEquals(0, checkable.getColorForState(d1_2.e_3, 1));
        assertEquals(0, checkable.getDefaultColor());
        int red = Color.RED;
        ColorStateList button = ResourceTints.createTintList(context, red);
        // over a base colour the theme does not give, red shows as it is; disabled takes that colour
        int enabled = android.R.attr.state_enabled;
        assertEquals(red, button.getColorForState(new int[]{enabled, android.R.attr.state_pressed}, 0));
        assertEquals(red, button.getColorForState(new int[]{enabled, android.R.attr.state_focused}, 0));
        assertEquals(red, button.getColorForState(new int[]{enabled}, 0));
        // Again 0 and not the fallback 1, so even an empty state set matches the list's last
        // entry.
        assertEquals(0, button.getColorForState(new int[0], 1));
    }

    private static BitmapDrawable square(int size) {
        return new BitmapDrawable(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
    }

    /**
     * Answers the progress builder's lookups: background for one id, secondary for the other, null
     * for any other id.
     */
    private static O0_2 manager(Drawable background, Drawable secondary) {
        return new O0_2() {
            @Override
            public Drawable e(Context context, int id) {
                return id == 0x7f080067 ? background : id == 0x7f080068 ? secondary : null;
            }
        };
    }

    @Test
    public void progressDrawableHasThreeSquareLayersWithARepeatingProgress() {
        // The same dimension is passed to the builder below, so both read the same pixel size.
        int size = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        // One pixel short, so the builder has to produce layers of the full size instead of using
        // these.
        BitmapDrawable small = square(size - 1);
        LayerDrawable drawn = ResourceTints.createProgressDrawable(manager(small, small), context, android.R.dimen.app_icon_size);
        assertEquals(android.R.id.background, drawn.getId(0));
        assertEquals(android.R.id.secondaryProgress, drawn.getId(1));
        assertEquals(android.R.id.progress, drawn.getId(2));
        for (int i = 0; i < 3; i++) {
            assertEquals(size, drawn.getDrawable(i).getIntrinsicWidth());
            assertEquals(size, drawn.getDrawable(i).getIntrinsicHeight());
        }
        // Only the progress layer tiles horizontally; the background layer has no tile mode set.
        assertEquals(Shader.TileMode.REPEAT, ((BitmapDrawable) drawn.getDrawable(2)).getTileModeX());
        assertNull(((BitmapDrawable) drawn.getDrawable(0)).getTileModeX());
        // bitmaps of exactly that size are reused
        BitmapDrawable background = square(size);
        BitmapDrawable secondary = square(size);
        LayerDrawable reused = ResourceTints.createProgressDrawable(manager(background, secondary), context, android.R.dimen.app_icon_size);
        assertSame(background, reused.getDrawable(0));
        assertSame(secondary, reused.getDrawable(1));
        // The progress layer is built on the background's bitmap, not on the secondary one.
        assertSame(background.getBitmap(), ((BitmapDrawable) reused.getDrawable(2)).getBitmap());
    }

    @Test
    public void tintSetsASourceInFilterOnTheMutatedDrawableOnly() {
        // Two drawables from one resource share state until one is mutated, so the second shows
        // whether the tint spread to it.
        Drawable tinted = context.getDrawable(0x7f080067);
        Drawable other = context.getDrawable(0x7f080067);
        ResourceTints.tintDrawable(tinted, Color.BLUE);
        assertSame(O0_2.g(Color.BLUE, PorterDuff.Mode.SRC_IN), tinted.getColorFilter());
        assertNull(other.getColorFilter());
    }
}
