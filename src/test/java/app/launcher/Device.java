package app.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.theiling.neatlauncher.MainActivity;
import de.theiling.neatlauncher.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part: a Robolectric device with a few launchable apps and one pinned shortcut. */
public final class Device {
    public static final String ALPHA = "com.example.alpha";
    public static final String BETA = "com.example.beta";
    public static final String CALENDAR = "com.example.calendar";
    /** The home list of the device, in label order. */
    public static final List<String> ALL = List.of("A Alpha", "B Beta Browser", "C Calendar", "L Launcher",
            "N Beta Browser: New tab", "P Beta Browser: Private window");

    private Device() {
    }

    public static void install() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        app(packages, ALPHA, "Alpha");
        app(packages, BETA, "Beta Browser");
        app(packages, CALENDAR, "Calendar");
        Shortcuts.pinned.clear();
        Shortcuts.started = null;
        Shortcuts.pinned.add(shortcut(context, BETA, "tab", "New tab"));
        Shortcuts.pinned.add(shortcut(context, BETA, "private", "Private window"));
        shadowOf(context.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(true);
    }

    private static void app(ShadowPackageManager packages, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            packages.addIntentFilterForActivity(main, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static ShortcutInfo shortcut(Context context, String packageName, String id, String label) {
        Context owner = new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
        return new ShortcutInfo.Builder(owner, id).setShortLabel(label)
                .setIntent(new Intent(Intent.ACTION_VIEW).setPackage(packageName)).build();
    }

    /** Starts the launcher on the device, once its list shows. */
    public static MainActivity start() {
        install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !list(activity).isEmpty());
        return activity;
    }

    /** Types text into the search field and waits until the list shows the expected rows. */
    public static void search(MainActivity activity, String text, String... expected) {
        searchShows(activity, text, Arrays.asList(expected));
    }

    public static void searchShows(MainActivity activity, String text, List<String> expected) {
        ((EditText) activity.findViewById(R.id.search)).setText(text);
        try {
            await(() -> list(activity).equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + expected + " but the list shows " + list(activity));
        }
    }

    /** The home list without one row. */
    public static List<String> allBut(String row) {
        List<String> rows = new ArrayList<>(ALL);
        rows.remove(row);
        return rows;
    }

    /** Long-presses the view and gives the rows of the menu that opens. */
    public static List<String> longPress(View view) {
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        return menu();
    }

    /** The rows of the menu on screen. */
    public static List<String> menu() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no menu");
        }
        return rows(dialog.getWindow().getDecorView());
    }

    /** Taps the menu row with that label. */
    public static void pick(String label) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    /** Runs the main looper until the condition holds, while background filtering goes on. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    /** The rows of the first list under root, each as its texts joined by a space. */
    public static List<String> rows(View root) {
        RecyclerView list = find(root);
        List<String> rows = new ArrayList<>();
        ViewGroup group = (ViewGroup) list.getChildAt(0);
        for (int i = 0; i < group.getChildCount(); i++) {
            rows.add(text(group.getChildAt(i)).trim());
        }
        return rows;
    }

    /** Taps the row of the first list under root whose text is label. */
    public static void tap(View root, String label) {
        ViewGroup group = (ViewGroup) find(root).getChildAt(0);
        int index = rows(root).indexOf(label);
        if (index < 0) {
            throw new AssertionError(label + " not in " + rows(root));
        }
        group.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> list(Activity activity) {
        return rows(activity.getWindow().getDecorView());
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String part = text(((ViewGroup) view).getChildAt(i));
            text.append(text.length() > 0 && !part.isEmpty() ? " " : "").append(part);
        }
        return text.toString();
    }

    /** LauncherApps as a home screen sees it: the pinned shortcuts, refused without host permission. */
    @Implements(LauncherApps.class)
    public static class Shortcuts extends ShadowLauncherApps {
        public static final List<ShortcutInfo> pinned = new ArrayList<>();
        public static String started;

        @Implementation
        @Override
        protected List<ShortcutInfo> getShortcuts(LauncherApps.ShortcutQuery query, UserHandle user) {
            if (!hasShortcutHostPermission()) {
                throw new SecurityException("not the default launcher");
            }
            String packageName = ReflectionHelpers.getField(query, "mPackage");
            List<ShortcutInfo> found = new ArrayList<>();
            for (ShortcutInfo shortcut : pinned) {
                if (packageName == null || packageName.equals(shortcut.getPackage())) {
                    found.add(shortcut);
                }
            }
            return found;
        }

        @Implementation
        @Override
        protected void pinShortcuts(String packageName, List<String> ids, UserHandle user) {
            pinned.removeIf(shortcut -> shortcut.getPackage().equals(packageName) && !ids.contains(shortcut.getId()));
        }

        @Implementation
        @Override
        protected void startShortcut(String packageName, String id, Rect bounds, Bundle options, UserHandle user) {
            started = packageName + "/" + id;
        }
    }
}
