package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;

public final class ConvertFunction extends FunctionReferenceImpl implements Function1 {
    public final int variant;

    public ConvertFunction(int arity, Object receiver, Class owner, String name, String signature, int variant) {
        super(arity, receiver, owner, name, signature, 0);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object degrees) {
        // Variant 0 takes Fahrenheit and any other variant takes Celsius. Both end as hundredths
        // of a kelvin, so 68 °F and 20 °C each give about 29315 before rounding.
        Number number = (Number) degrees;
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
