/*
 * Drives launcher items the way a user does: search, tap, long press and pick a menu row, covering
 * opening, hiding, disabling, removing pinned shortcuts and app info. Results are read from
 * Robolectric shadows: the next started activity, the latest toast, and Device.Shortcuts, which
 * records started and pinned shortcuts. act chains search, long press and pick, so most tests are
 * one action followed by a check of the full list from an empty search.
 */
package app.launcher;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.provider.Settings;

import de.theiling.neatlauncher.MainActivity;
import de.theiling.neatlauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemsTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Device.start();
    }

    /** Searches for text, whose first suggestion is expected, and picks the action from its menu. */
    private void act(String text, String expected, String action) {
        // Device.search also checks the suggestions, so a wrong first suggestion fails here,
        // before the long press could act on another item.
        Device.search(activity, text, expected);
        Device.longPress(activity.findViewById(R.id.search));
        Device.pick(action);
    }

    private Intent started() {
        // Each call takes the next started intent from the shadow, so two calls return two
        // different starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchListsMatchesBestFirstAndClearingListsAllByLabel() {
        // the private window's own label holds no b, so its app's name does not make it match
        Device.search(activity, "b", "B Beta Browser", "N Beta Browser: New tab");
        // "w" starts a word only in "Private window", so that item ranks first; "Browser" and
        // "New" hold it mid-word.
        Device.search(activity, "w", "P Beta Browser: Private window", "B Beta Browser", "N Beta Browser: New tab");
        // With no expected items given, this checks that nothing is suggested.
        Device.search(activity, "zz");
        Device.searchShows(activity, "", Device.ALL);
    }

    @Test
    public void tapOpensAnAppOrAShortcut() {
        Device.tap(activity.getWindow().getDecorView(), "A Alpha");
        assertEquals(Device.ALPHA, started().getComponent().getPackageName());
        Device.tap(activity.getWindow().getDecorView(), "N Beta Browser: New tab");
        // A shortcut starts through LauncherApps rather than an intent, so it is read from
        // Device.Shortcuts as package, slash and shortcut id.
        assertEquals(Device.BETA + "/tab", Device.Shortcuts.started);
    }

    @Test
    public void hiddenItemStaysHiddenAfterARestart() {
        act("alp", "A Alpha", "Hide");
        assertEquals("Alpha hidden", ShadowToast.getTextOfLatestToast());
        Device.searchShows(activity, "", Device.allBut("A Alpha"));
        // A second activity built from nothing shows Alpha still hidden, so hiding must reach
        // storage and not stay in the first activity.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.searchShows(restarted, "", Device.allBut("A Alpha"));
        // Mode 2 lists hidden items too, the same mode SearchRulesTest sets on the model.
        restarted.switchMode(2);
        Device.searchShows(restarted, "", Device.ALL);
    }

    @Test
    public void disableThenEnable() {
        act("cal", "C Calendar", "Disable");
        assertEquals("Calendar disabled", ShadowToast.getTextOfLatestToast());
        Device.searchShows(activity, "", Device.allBut("C Calendar"));
        // the search still finds it
        act("cal", "C Calendar", "Enable");
        assertEquals("Calendar enabled", ShadowToast.getTextOfLatestToast());
        Device.searchShows(activity, "", Device.ALL);
    }

    @Test
    public void removeUnpinsOnlyThatShortcut() {
        Device.search(activity, "new", "N Beta Browser: New tab");
        // Remove appears only for a shortcut, between Hide and App info; the app menu in
        // HomeScreenTest lacks it.
        assertEquals(asList("Open", "Disable", "Hide", "Remove", "App info"), Device.longPress(activity.findViewById(R.id.search)));
        Device.pick("Remove");
        assertEquals("Beta Browser: New tab removed", ShadowToast.getTextOfLatestToast());
        List<String> pinned = new ArrayList<>();
        for (ShortcutInfo shortcut : Device.Shortcuts.pinned) {
            pinned.add(shortcut.getId());
        }
        // Of the two pinned browser shortcuts, only "private" is left, so Remove unpinned just the
        // chosen one.
        assertEquals(asList("private"), pinned);
    }

    @Test
    public void removeShowsNotSupportedWhenLauncherAppsRefuses() {
        // Without shortcut host permission LauncherApps refuses, so the toast gives the reason and
        // both shortcuts stay pinned.
        shadowOf(activity.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(false);
        act("new", "N Beta Browser: New tab", "Remove");
        assertEquals("Beta Browser: New tab can't be removed: not supported", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Device.Shortcuts.pinned.size());
    }

    @Test
    public void appInfoOpensTheDetailsOfThePackage() {
        act("cal", "C Calendar", "App info");
        Intent intent = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The details screen is aimed at the item's package through a "package:" URI.
        assertEquals(Uri.parse("package:" + Device.CALENDAR), intent.getData());
    }
}
