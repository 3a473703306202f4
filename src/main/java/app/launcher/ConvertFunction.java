package app.launcher;

public final class ConvertFunction extends U0.e_2 implements T0.l_2 {
    public final int variant;

    public ConvertFunction(int i2, Object obj, Class cls, String str, String str2, int i3) {
        super(i2, obj, cls, str, str2);
        this.variant = i3;
    }

    @Override
    public final Object g(Object obj) {
        // Variant 0 takes Fahrenheit and any other variant takes Celsius. Both end as hundredths
        // of a kelvin, so 68 °F and 20 °C each give about 29315 before S0.a_2.M.
        Number number = (Number) obj;
        switch (this.variant) {
            case 0:
                double dDoubleValue = number.doubleValue();
                ((TemperatureFactory) this.b).getClass();
                return new Temperature(S0.a_2.M(((dDoubleValue + 459.67d) / 9) * 5.0d * 100.0d));
            default:
                double dDoubleValue2 = number.doubleValue();
                ((TemperatureFactory) this.b).getClass();
                return new Temperature(S0.a_2.M((dDoubleValue2 + 273.15d) * 100.0d));
        }
    }
}
