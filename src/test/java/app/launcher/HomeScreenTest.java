/*
 * Checks the launcher's home screen on a Robolectric device: the clock, date and search field, the
 * menu each area opens on a long press, and how picking a row changes what is shown. Every test
 * starts a fresh activity through Device.start. Each check reads view text back, so the expected
 * text depends on the apps and menus that Device sets up.
 */
package app.launcher;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import de.theiling.neatlauncher.MainActivity;
import de.theiling.neatlauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * These rows come from a long press on the main layout, and from the search field when it has
     * no suggestion; "More" leads on to EXTRA_MENU.
     */
    private static final List<String> MAIN_MENU = asList("Time format", "Date format", "More");
    private static final List<String> EXTRA_MENU = asList("All items", "Shown items", "Refresh");
    private MainActivity activity;

    @Before
    public void start() {
        activity = Device.start();
    }

    /**
     * Casts without a check, so the id must belong to a TextView or the cast throws.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsClockDateSearchFieldAndTheDevicesApps() {
        // The clock text is also the failure message, so a failed match shows what was on screen;
        // the default is two-digit 24-hour time.
        assertTrue(text(R.id.clock), text(R.id.clock).matches("\\d\\d:\\d\\d"));
        // The date defaults to weekday name, comma, day number and month name.
        assertTrue(text(R.id.date), text(R.id.date).matches("\\w+day, \\d+ \\w+"));
        assertEquals("Search", ((TextView) activity.findViewById(R.id.search)).getHint().toString());
        assertEquals(Device.ALL, Device.list(activity));
    }

    @Test
    public void choiceMenusChangeTheShownFormat() {
        // The second time format sets the choice index to 1, and the hour loses its leading zero,
        // hence \d{1,2} followed by AM or PM.
        assertEquals(asList("24-hour", "12-hour"), Device.longPress(activity.findViewById(R.id.clock)));
        Device.pick("12-hour");
        assertEquals(1, activity.timeChoice.index);
        assertTrue(text(R.id.clock), text(R.id.clock).matches("\\d{1,2}:\\d\\d [AP]M"));
        assertEquals(asList("Weekday, day month", "Year-month-day", "Day.month.year"),
                Device.longPress(activity.findViewById(R.id.date)));
        Device.pick("Year-month-day");
        assertTrue(text(R.id.date), text(R.id.date).matches("\\d{4}-\\d\\d-\\d\\d"));
    }

    @Test
    public void eachLongPressOpensItsMenu() {
        assertEquals(EXTRA_MENU, Device.longPress(activity.findViewById(R.id.list)));
        assertEquals(MAIN_MENU, Device.longPress(activity.getMainLayout()));
        // the search field opens the menu of the first suggestion
        assertEquals(asList("Open", "Disable", "Hide", "App info"), Device.longPress(activity.findViewById(R.id.search)));
    }

    @Test
    public void searchFieldFallsBackToTheMainMenuWithoutSuggestions() {
        Device.search(activity, "zz");
        // "zz" matches no item, so no item is current and the search field has no suggestion menu
        // to open.
        assertEquals(null, activity.currentItem);
        assertEquals(MAIN_MENU, Device.longPress(activity.findViewById(R.id.search)));
    }

    @Test
    public void mainMenuRowsOpenTheMenusTheyName() {
        // A pick closes the menu, so the main layout is long-pressed again before the second pick;
        // "Date format" opens the three-row menu seen in choiceMenusChangeTheShownFormat.
        Device.longPress(activity.getMainLayout());
        Device.pick("More");
        assertEquals(EXTRA_MENU, Device.menu());
        Device.longPress(activity.getMainLayout());
        Device.pick("Date format");
        assertEquals(3, Device.menu().size());
    }
}
