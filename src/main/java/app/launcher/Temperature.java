/*
 * Stores a temperature as an integer count of hundredths of a kelvin, converts it to a unit chosen
 * by the unit's index, and compares and hashes by that count alone.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class Temperature {
    public static final TemperatureFactory Companion = new TemperatureFactory();
    public final int k100th;

    public Temperature(int k100th) {
        this.k100th = k100th;
    }

    public final double valueIn(TemperatureUnit temperatureUnit) {
        Intrinsics.checkNotNullParameter(temperatureUnit, "unit");
        int index = temperatureUnit.index;
        // Index 0 gives kelvin, 2 gives Fahrenheit and any other index gives Celsius. For example,
        // 29315 gives 293.15 K, about 20.0 °C, and 293.15 / 5 * 9 - 459.67, about 68.0 °F.
        if (index != 0) {
            if (index != 2) {
                return (this.k100th / 100.0d) - 273.15d;
            }
            return ((this.k100th / 100.0d) / 5 * 9) - 459.67d;
        }
        return this.k100th / 100.0d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Temperature)) {
            return false;
        }
        return this.k100th == ((Temperature) obj).k100th;
    }

    public final int hashCode() {
        return Integer.hashCode(this.k100th);
    }

    public final String toString() {
        return "Temp(k100th=" + this.k100th + ")";
    }
}
