/*
 * Starts the launcher on the Robolectric device, walks the decor view's tree, prints each visible
 * text and draws the whole screen into a PNG. collect keeps places and texts as parallel lists,
 * sorted by screen position as they are filled, so printing only needs one pass. Native graphics
 * mode makes draw produce real pixels for the image.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import de.theiling.neatlauncher.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): runs the launcher on the Robolectric device, prints the text of
 * each visible view from top to bottom and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Device.start();
        View screen = activity.getWindow().getDecorView();
        List<int[]> places = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(screen, places, texts);
        for (int i = 0; i < texts.size(); i++) {
            System.out.println(texts.get(i));
        }
        // The bitmap takes the decor view's laid-out size, so draw fills it exactly.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    /** Adds the texts of the visible views under view, kept in order of their place on screen. */
    private static void collect(View view, List<int[]> places, List<String> texts) {
        // A view that is not VISIBLE is skipped along with its children, since the return comes
        // before the walk into them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty EditText shows its hint in brackets; an empty plain TextView stays empty
            // and is dropped below.
            String text = textView.getText().length() > 0 || !(view instanceof EditText)
                    ? textView.getText().toString() : "[" + textView.getHint() + "]";
            if (!text.isEmpty()) {
                int[] place = new int[2];
                view.getLocationOnScreen(place);
                int i = 0;
                // Insertion by position: entries above, or on the same row and at or left of this
                // one, are passed over, so equal places keep tree order. With (0,10), (50,10) and
                // (0,30) stored, a view at (20,10) goes to index 1.
                while (i < places.size() && (places.get(i)[1] < place[1] || places.get(i)[1] == place[1] && places.get(i)[0] <= place[0])) {
                    i++;
                }
                places.add(i, place);
                texts.add(i, text);
            }
        }
        if (view instanceof ViewGroup) {
            // Children are visited after the view itself, so their texts are placed after its own
            // when their places are equal.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), places, texts);
            }
        }
    }
}
