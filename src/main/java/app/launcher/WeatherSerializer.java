/*
 * Writes a weather snapshot as text under the name weatherData, each value on its own line after a
 * one-letter tag line. The header holds the snapshot time and the zone's raw offset, then comes
 * every hour entry and then every day entry, in list order. A reader must expect exactly this
 * order. Hour entries are set apart by their R, S, T and A tags and a closing D line.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherSerializer {
    public final Context context;
    public final List dayEntries;
    public final Date date;
    public final List hourEntries;
    public final SimpleTimeZone timeZone;

    /**
     * The fourth argument becomes dayEntries and the fifth becomes hourEntries, even though save
     * writes the hour entries first.
     */
    public WeatherSerializer(Context context, Date date, SimpleTimeZone simpleTimeZone, ArrayList arrayList, ArrayList arrayList2) {
        this.context = context;
        this.date = date;
        this.timeZone = simpleTimeZone;
        this.dayEntries = arrayList;
        this.hourEntries = arrayList2;
    }

    public final void save() {
        StringBuilder sb = new StringBuilder();
        // Both header values are in milliseconds: a date at epoch millisecond 1000 and a zone one
        // hour ahead give the lines u, 1000, z, 3600000.
        sb.append("u\n" + this.date.getTime() + "\n");
        StringBuilder sb2 = new StringBuilder("z\n");
        sb2.append(this.timeZone.getRawOffset());
        sb2.append("\n");
        sb.append(sb2.toString());
        // Each hour entry gives eight tag-value pairs, with temperatures as hundredths of a
        // kelvin, and ends with a D line followed by an empty line.
        for (HourEntry hourEntry : (List<HourEntry>) this.hourEntries) {
            StringBuilder sb3 = new StringBuilder("s\n");
            sb3.append(hourEntry.time.getTime());
            sb3.append("\n");
            sb.append(sb3.toString());
            StringBuilder sb4 = new StringBuilder("c\n");
            sb4.append(hourEntry.code.code);
            sb4.append("\n");
            sb.append(sb4.toString());
            StringBuilder sb5 = new StringBuilder("R\n");
            sb5.append(hourEntry.sunrise.getTime());
            sb5.append("\n");
            sb.append(sb5.toString());
            StringBuilder sb6 = new StringBuilder("S\n");
            sb6.append(hourEntry.sunset.getTime());
            sb6.append("\n");
            sb.append(sb6.toString());
            StringBuilder sb7 = new StringBuilder("t\n");
            sb7.append(hourEntry.minTemp.k100th);
            sb7.append("\n");
            sb.append(sb7.toString());
            StringBuilder sb8 = new StringBuilder("T\n");
            sb8.append(hourEntry.maxTemp.k100th);
            sb8.append("\n");
            sb.append(sb8.toString());
            StringBuilder sb9 = new StringBuilder("a\n");
            sb9.append(hourEntry.minApparent.k100th);
            sb9.append("\n");
            sb.append(sb9.toString());
            StringBuilder sb10 = new StringBuilder("A\n");
            sb10.append(hourEntry.maxApparent.k100th);
            sb10.append("\n");
            sb.append(sb10.toString());
            sb.append("D\n\n");
        }
        // Day entries write five pairs and no closing line, so the next entry starts directly with
        // its s tag.
        for (DayEntry dayEntry : (List<DayEntry>) this.dayEntries) {
            StringBuilder sb11 = new StringBuilder("s\n");
            sb11.append(dayEntry.time.getTime());
            sb11.append("\n");
            sb.append(sb11.toString());
            StringBuilder sb12 = new StringBuilder("c\n");
            sb12.append(dayEntry.code.code);
            sb12.append("\n");
            sb.append(sb12.toString());
            StringBuilder sb13 = new StringBuilder("t\n");
            sb13.append(dayEntry.temp.k100th);
            sb13.append("\n");
            sb.append(sb13.toString());
            StringBuilder sb14 = new StringBuilder("a\n");
            sb14.append(dayEntry.apparent.k100th);
            sb14.append("\n");
            sb.append(sb14.toString());
            StringBuilder sb15 = new StringBuilder("d\n");
            sb15.append(dayEntry.isDay);
            sb15.append("\n");
            sb.append(sb15.toString());
        }
        // With both lists empty the text is just the four header lines. The whole text is built in
        // memory and written in a single Storage.write call.
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        Storage.write(Storage.open(this.context), "weatherData", string);
    }
}
