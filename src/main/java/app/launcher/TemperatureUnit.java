package app.launcher;

/**
 * A user's choice among option labels; index is the chosen one. As a temperature unit, index 0 is
 * kelvin, 1 Celsius and 2 Fahrenheit.
 */
public final class TemperatureUnit {
    public final String[] options;
    public int index;

    public TemperatureUnit(String[] options, int index) {
        this.options = options;
        this.index = index;
    }
}
