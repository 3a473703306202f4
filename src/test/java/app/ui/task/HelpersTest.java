/*
 * Tests small helpers used across the launcher: MultiComparator's orderings, ObjectPool's
 * last-in-first-out pool and limits, dialog listeners that dismiss before acting, shortcut query
 * flags and shortcut start, and the light system bar bits. sorted lets one assertion per
 * comparator kind show the resulting order by name. seen records each action in turn, so the last
 * assertion covers every listener call in the dialog test.
 */
package app.ui.task;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.view.WindowInsetsController;
import android.widget.CheckBox;

import app.launcher.Device;
import app.launcher.DismissOnCheckedClick;
import app.launcher.DismissOnClick;
import app.launcher.DismissOnLongClick;
import app.launcher.LabeledItem;
import app.launcher.Match;
import app.launcher.NamedItem;
import app.launcher.InsetsHelper;
import app.launcher.ScoredItem;
import app.launcher.SelectedItem;
import app.launcher.ShortcutHelper;
import app.launcher.SortKeyedItem;
import app.launcher.Storage;
import app.launcher.ValueItem;
import app.pool.ObjectPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final List<String> seen = new ArrayList<>();

    /** Sorts the items with MultiComparator of that kind and names them in their new order. */
    private static <T> List<String> sorted(int kind, Function<T, String> name, T... items) {
        List<T> list = new ArrayList<>(asList(items));
        list.sort(new MultiComparator(kind));
        List<String> names = new ArrayList<>();
        list.forEach(item -> names.add(name.apply(item)));
        return names;
    }

    private static ScoredItem scored(String title, int score) {
        Storage storage = Storage.open(org.robolectric.RuntimeEnvironment.getApplication());
        // A title starting with "z" gets the prefix "A: ", so its name starts with that prefix.
        SelectedItem item = new SelectedItem(storage, title, title.startsWith("z") ? "A: " : "", title, null);
        return new ScoredItem(item, new Match(item.name(), score, new ArrayList<>()));
    }

    @Test
    public void multiComparatorOrdersEachKindAndBreaksTies() {
        // Kind 0 orders by length first: [9] precedes [1, 1], and among single bytes the signed -1
        // comes before 9.
        assertEquals(asList("[-1]", "[9]", "[1, 1]"), sorted(0, java.util.Arrays::toString,
                new byte[]{1, 1}, new byte[]{9}, new byte[]{-1}));
        // Kind 1 puts the higher score first and breaks ties by label ignoring case, so "a" comes
        // before "B".
        assertEquals(asList("c", "a", "B"), sorted(1, s -> s.item.label(), scored("B", 5), scored("a", 5), scored("c", 9)));
        assertEquals(asList("zb", "a", "c"), sorted(2, s -> s.item.label(), scored("c", 1), scored("a", 1), scored("zb", 9)));
        assertEquals(asList("a", "b"), sorted(3, l -> l.label, new LabeledItem("b"), new LabeledItem("a")));
        // by name, which for "zb" starts with its prefix
        assertEquals(asList("zb", "c"), sorted(4, s -> s.item.label(), scored("c", 9), scored("zb", 1)));
        assertEquals(asList("a", "b"), sorted(5, n -> n.name, new NamedItem("b"), new NamedItem("a")));
        // Kind 6 orders by sort key; kind 7 breaks key ties by higher priority first, so a3
        // precedes a1.
        assertEquals(asList("a1", "b2"), sorted(6, k -> k.sortKey + k.priority, new SortKeyedItem("b", 2), new SortKeyedItem("a", 1)));
        assertEquals(asList("a3", "a1", "b2"), sorted(7, k -> k.sortKey + k.priority,
                new SortKeyedItem("b", 2), new SortKeyedItem("a", 1), new SortKeyedItem("a", 3)));
        assertEquals(asList("a", "b"), sorted(8, ValueItem::value, new ValueItem("b"), new ValueItem("a")));
    }

    @Test
    public void objectPoolGivesBackTheLastFirstAndKeepsToItsLimits() {
        // The pool holds at most 2 objects.
        ObjectPool pool = new ObjectPool(2);
        assertNull(pool.acquire());
        Object first = new Object();
        Object second = new Object();
        assertTrue(pool.release(first));
        // Releasing an object already in the pool throws.
        assertThrows(IllegalStateException.class, () -> pool.release(first));
        assertTrue(pool.release(second));
        // A full pool refuses a third object and returns false.
        assertFalse(pool.release(new Object()));
        assertEquals(second, pool.acquire());
        assertEquals(first, pool.acquire());
        assertNull(pool.acquire());
        // recycle also takes null, which is then handed out first, before first, last in first
        // out.
        pool.recycle(first);
        pool.recycle(null);
        assertNull(pool.acquire());
        assertEquals(first, pool.acquire());
    }

    @Test
    public void dialogListenersCloseTheDialogThenRunTheAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // Records whether the dialog still showed when the action ran; every entry reads false, so
        // each listener dismisses before acting.
        Function0 action = () -> seen.add("ran while showing: " + dialog.isShowing());
        dialog.show();
        new DismissOnClick(dialog, action).onClick(null);
        dialog.show();
        // The long click listener returns true, consuming the event.
        assertTrue(new DismissOnLongClick(dialog, action).onLongClick(null));
        CheckBox box = new CheckBox(activity);
        dialog.show();
        new DismissOnCheckedClick(action, dialog, box).onClick(box);
        // Even with the box unchecked, the dialog is dismissed; only three entries appear in all,
        // so just one of the two checked-click calls ran the action.
        assertFalse(dialog.isShowing());
        box.setChecked(true);
        dialog.show();
        new DismissOnCheckedClick(action, dialog, box).onClick(box);
        assertEquals(asList("ran while showing: false", "ran while showing: false", "ran while showing: false"), seen);
    }

    @Test
    public void shortcutQueriesCarryTheirFlagsAndShortcutsStart() {
        int pinned = ReflectionHelpers.getField(ShortcutHelper.withPinnedFlag(ShortcutHelper.newShortcutQuery()), "mQueryFlags");
        int listed = ReflectionHelpers.getField(ShortcutHelper.withDynamicPinnedManifestFlags(ShortcutHelper.newShortcutQuery()), "mQueryFlags");
        // The pinned query has flag 2; the other combines LauncherApps.ShortcutQuery's dynamic,
        // pinned and manifest flags, 1, 2 and 8, making 11.
        assertEquals(asList(2, 11), asList(pinned, listed));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShortcutHelper.startShortcut(activity.getSystemService(LauncherApps.class), "p", "s", Process.myUserHandle());
        assertEquals("p/s", Device.Shortcuts.started);
    }

    @Test
    public void systemBarAppearanceChangesOnlyItsOwnBit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        InsetsHelper.setLightNavigationBars(controller);
        InsetsHelper.setLightStatusBars(controller);
        // Light status bars are 8 and light navigation bars 16 in WindowInsetsController; clearing
        // the status bit leaves the navigation bit set.
        assertEquals(8 | 16, controller.getSystemBarsAppearance());
        InsetsHelper.clearLightStatusBars(controller);
        assertEquals(16, controller.getSystemBarsAppearance());
    }
}
