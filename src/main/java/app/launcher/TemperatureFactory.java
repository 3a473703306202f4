package app.launcher;

/**
 * Temperature.Companion: its function references make a Temperature from degrees Fahrenheit or
 * Celsius.
 */
public final class TemperatureFactory {
    public final T0.l_2 fromFahrenheit = new ConvertFunction(1, this, TemperatureFactory.class, "fromFahrenheit",
            "fromFahrenheit(Ljava/lang/Number;)Lapp/launcher/Temperature;", 0);
    public final T0.l_2 fromCelsius = new ConvertFunction(1, this, TemperatureFactory.class, "fromCelsius",
            "fromCelsius(Ljava/lang/Number;)Lapp/launcher/Temperature;", 1);
}
