/*
 * Checks the weather types: temperature conversion between units, names of weather codes, the text
 * format WeatherSerializer saves to storage, and a fused location request reaching its callback.
 * Temperatures are whole numbers in hundredths of a kelvin. The saved text is read back through
 * Storage under "weatherData", so the expected string pins the key order of each entry. Location
 * is simulated on the LocationManager shadow and delivered by idling the main looper.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import de.theiling.neatlauncher.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.SimpleTimeZone;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void convertsFahrenheitAndCelsiusAndShowsTheUnits() {
        // 29315 stands for 293.15 K; the factories turn 68 °F and 20.0 °C into an equal value.
        Temperature room = new Temperature(29315);
        assertEquals(room, Temperature.Companion.fromFahrenheit.invoke(68));
        assertEquals(room, Temperature.Companion.fromCelsius.invoke(20.0));
        // The second argument picks the unit: 0 gives kelvin, 1 Celsius and 2 Fahrenheit, as the
        // three values show.
        assertEquals(293.15, room.valueIn(new TemperatureUnit(null, 0)), 1e-9);
        assertEquals(20.0, room.valueIn(new TemperatureUnit(null, 1)), 1e-9);
        assertEquals(68.0, room.valueIn(new TemperatureUnit(null, 2)), 1e-9);
    }

    @Test
    public void weatherCodesPrintTheirNamesOnceTheAppStarted() {
        // The names are printed only after the activity is set up.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Overcast", new UnitLabel(3).toString());
        assertEquals("Thunderstorm", new UnitLabel(95).toString());
        // A code without a name prints "?".
        assertEquals("?", new UnitLabel(7).toString());
    }

    @Test
    public void savesTheForecastInTheAppsFiles() {
        Temperature cold = new Temperature(27315);
        Temperature warm = new Temperature(29315);
        ArrayList<DayEntry> days = new ArrayList<>(Arrays.asList(
                new DayEntry(new Date(1000), new UnitLabel(1), cold, warm, true),
                new DayEntry(new Date(2000), new UnitLabel(2), warm, cold, false)));
        ArrayList<HourEntry> hours = new ArrayList<>(Arrays.asList(
                new HourEntry(new Date(3000), new UnitLabel(3), new Date(4), new Date(5), cold, warm, cold, warm),
                new HourEntry(new Date(6000), new UnitLabel(61), new Date(7), new Date(8), warm, warm, cold, cold)));
        // Each value follows a one-letter key on its own line, with a blank line after each hour's
        // D; hours are written before days, and a Date is written as its milliseconds, so Date(4)
        // becomes 4.
        new WeatherSerializer(context, new Date(99), new SimpleTimeZone(3600000, "CET"), days, hours).save();
        // The time zone is saved as its raw offset in milliseconds, one hour being 3600000.
        assertEquals("u\n99\nz\n3600000\n"
                + "s\n3000\nc\n3\nR\n4\nS\n5\nt\n27315\nT\n29315\na\n27315\nA\n29315\nD\n\n"
                + "s\n6000\nc\n61\nR\n7\nS\n8\nt\n29315\nT\n29315\na\n27315\nA\n27315\nD\n\n"
                + "s\n1000\nc\n1\nt\n27315\na\n29315\nd\ntrue\n"
                + "s\n2000\nc\n2\nt\n29315\na\n27315\nd\nfalse\n",
                Storage.read(Storage.open(context), "weatherData"));
    }

    @Test
    public void currentFusedLocationReachesTheCallback() {
        LocationManager manager = context.getSystemService(LocationManager.class);
        // Without the fused provider enabled on the shadow, the request would get no fix.
        shadowOf(manager).setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
        LocationCallback callback = new LocationCallback();
        // Runnable::run as executor hands the fix to the callback on the delivering thread,
        // without a queue.
        InsetsHelper.requestFusedLocation(manager, Runnable::run, callback);
        Location fix = new Location(LocationManager.FUSED_PROVIDER);
        fix.setLatitude(52.5);
        fix.setLongitude(13.4);
        shadowOf(manager).simulateLocation(fix);
        // Idling the main looper delivers the simulated fix before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(52.5, callback.location.getLatitude(), 1e-9);
        assertEquals(13.4, callback.location.getLongitude(), 1e-9);
    }
}
