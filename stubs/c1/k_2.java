// Stand-in for kotlin.text's string helpers under an obfuscated name; hands on to StringsKt.
package c1;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static String Z(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
