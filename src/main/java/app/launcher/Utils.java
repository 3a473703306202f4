package app.launcher;

import android.content.Context;
import android.widget.Toast;

public final class Utils {
    private Utils() {
    }

    /** The first place at or after from where text holds needle, ignoring case, or null. */
    public static Match.Range find(String text, String needle, int from) {
        for (int i = Math.max(from, 0); i + needle.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, needle, 0, needle.length())) {
                return new Match.Range(i, needle.length());
            }
        }
        return null;
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
