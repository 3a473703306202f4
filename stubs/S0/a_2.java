// Stand-in for kotlin.math's rounding under an obfuscated name; hands on to MathKt.
package S0;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int M(double value) {
        return MathKt.roundToInt(value);
    }
}
