// Stand-in for a colour helper under an obfuscated name: composites a colour over another.
package B;

import android.graphics.Color;

public final class a_2 {
    private a_2() {
    }

    public static int b(int foreground, int background) {
        int foregroundAlpha = Color.alpha(foreground);
        int backgroundAlpha = Color.alpha(background);
        int alpha = 0xFF - (0xFF - backgroundAlpha) * (0xFF - foregroundAlpha) / 0xFF;
        return Color.argb(alpha,
                mix(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha),
                mix(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha),
                mix(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    private static int mix(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return (0xFF * foreground * foregroundAlpha + background * backgroundAlpha * (0xFF - foregroundAlpha)) / (alpha * 0xFF);
    }
}
