package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Temperature.Companion: its function references make a Temperature from degrees Fahrenheit or
 * Celsius.
 */
public final class TemperatureFactory {
    public final Function1 fromFahrenheit = new ConvertFunction(1, this, TemperatureFactory.class, "fromFahrenheit",
            "fromFahrenheit(Ljava/lang/Number;)Lapp/launcher/Temperature;", 0);
    public final Function1 fromCelsius = new ConvertFunction(1, this, TemperatureFactory.class, "fromCelsius",
            "fromCelsius(Ljava/lang/Number;)Lapp/launcher/Temperature;", 1);
}
