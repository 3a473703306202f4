package app.launcher;

import java.util.Date;

/**
 * A forecast record with one temperature, and whether it falls in daylight.
 */
public final class DayEntry {
    public final Date time;
    public final UnitLabel code;
    public final Temperature temp;
    public final Temperature apparent;
    public final boolean isDay;

    public DayEntry(Date time, UnitLabel code, Temperature temp, Temperature apparent, boolean isDay) {
        this.time = time;
        this.code = code;
        this.temp = temp;
        this.apparent = apparent;
        this.isDay = isDay;
    }
}
