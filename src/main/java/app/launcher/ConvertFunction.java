package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;

public final class ConvertFunction extends FunctionReferenceImpl implements Function1 {
    public final int variant;

    public ConvertFunction(int i2, Object obj, Class cls, String str, String str2, int i3) {
        super(i2, obj, cls, str, str2, 0);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 takes Fahrenheit and any other variant takes Celsius. Both end as hundredths
        // of a kelvin, so 68 °F and 20 °C each give about 29315 before rounding.
        Number number = (Number) obj;
        switch (this.variant) {
            case 0:
                double dDoubleValue = number.doubleValue();
                return new Temperature(MathKt.roundToInt(((dDoubleValue + 459.67d) / 9) * 5.0d * 100.0d));
            default:
                double dDoubleValue2 = number.doubleValue();
                return new Temperature(MathKt.roundToInt((dDoubleValue2 + 273.15d) * 100.0d));
        }
    }
}
