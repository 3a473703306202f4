package app.launcher;

import java.util.Date;

/**
 * A forecast record with its sun times and the range of its temperatures.
 */
public final class HourEntry {
    public final Date time;
    public final UnitLabel code;
    public final Date sunrise;
    public final Date sunset;
    public final Temperature minTemp;
    public final Temperature maxTemp;
    public final Temperature minApparent;
    public final Temperature maxApparent;

    public HourEntry(Date time, UnitLabel code, Date sunrise, Date sunset, Temperature minTemp, Temperature maxTemp,
            Temperature minApparent, Temperature maxApparent) {
        this.time = time;
        this.code = code;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.minApparent = minApparent;
        this.maxApparent = maxApparent;
    }
}
