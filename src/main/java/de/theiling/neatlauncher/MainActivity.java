package de.theiling.neatlauncher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import app.launcher.ActionLongClickListener;
import app.launcher.CrashHandler;
import app.launcher.ItemAction;
import app.launcher.ItemAdapter;
import app.launcher.LauncherItem;
import app.launcher.ListItem;
import app.launcher.ScoredItem;
import app.launcher.SearchModel;
import app.launcher.SearchSuggestionFilter;
import app.launcher.SelectedItem;
import app.launcher.ShortcutActionTask;
import app.launcher.ShortcutHelper;
import app.launcher.Storage;
import app.launcher.TemperatureUnit;
import app.launcher.UnitInfo;

/**
 * The home screen: clock, date, search field and the list of the device's apps and pinned
 * shortcuts. Long presses open the menus.
 */
public class MainActivity extends Activity {
    /** Menu labels by ShortcutActionTask kind. */
    private static final int[] ACTION_NAMES = {R.string.menu_open, R.string.menu_enable, R.string.menu_disable,
            R.string.menu_remove, R.string.menu_hide, R.string.menu_info};

    public TemperatureUnit timeChoice;
    public TemperatureUnit dateChoice;
    /** The first suggestion, or null when there is none. */
    public LauncherItem currentItem;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public String filterText = "";

    private ViewGroup mainLayout;
    private TextClock clock;
    private TextClock date;
    private SearchModel model;
    private SearchSuggestionFilter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        HashMap<Integer, UnitInfo> codes = new HashMap<>();
        for (String entry : getResources().getStringArray(R.array.weather_codes)) {
            int space = entry.indexOf(' ');
            codes.put(Integer.valueOf(entry.substring(0, space)), new UnitInfo(entry.substring(space + 1)));
        }
        UnitInfo.prop = codes;

        setContentView(R.layout.activity_main);
        mainLayout = findViewById(R.id.main);
        clock = findViewById(R.id.clock);
        date = findViewById(R.id.date);
        EditText search = findViewById(R.id.search);
        RecyclerView list = findViewById(R.id.list);
        timeChoice = new TemperatureUnit(getResources().getStringArray(R.array.time_options), 0);
        dateChoice = new TemperatureUnit(getResources().getStringArray(R.array.date_options), 0);
        showChoices();

        clock.setOnLongClickListener(new ActionLongClickListener(this, 0));
        date.setOnLongClickListener(new ActionLongClickListener(this, 1));
        list.setOnLongClickListener(new ActionLongClickListener(this, 2));
        mainLayout.setOnLongClickListener(new ActionLongClickListener(this, 3));
        search.setOnLongClickListener(new ActionLongClickListener(this, 4));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterText = s.toString();
                refreshList();
            }
        });

        model = new SearchModel(new SuggestionAdapter());
        filter = new SearchSuggestionFilter(model);
        list.setAdapter(model.adapter);
        refreshItems();
    }

    @Override
    protected void onDestroy() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        super.onDestroy();
    }

    public ViewGroup getMainLayout() {
        return mainLayout;
    }

    /** Shows the time and the date in their chosen formats. */
    private void showChoices() {
        String time = getResources().getStringArray(R.array.time_formats)[timeChoice.index];
        clock.setFormat12Hour(time);
        clock.setFormat24Hour(time);
        String day = getResources().getStringArray(R.array.date_formats)[dateChoice.index];
        date.setFormat12Hour(day);
        date.setFormat24Hour(day);
    }

    /** A dialog with a row for each label; a tap on a row closes it and runs that row's task. */
    private void showMenu(ViewGroup view, CharSequence title, String[] labels, Runnable[] tasks) {
        AlertDialog dialog = new AlertDialog.Builder(view.getContext()).setTitle(title).create();
        ArrayList<ListItem> rows = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            rows.add(new ListItem(labels[i], new ItemAction(dialog, tasks[i])));
        }
        RecyclerView list = new RecyclerView(dialog.getContext());
        list.setAdapter(new ItemAdapter(rows));
        dialog.setView(list);
        dialog.show();
    }

    public void showChoiceMenu(ViewGroup view, TemperatureUnit choice) {
        Runnable[] tasks = new Runnable[choice.options.length];
        for (int i = 0; i < tasks.length; i++) {
            int index = i;
            tasks[i] = () -> {
                choice.index = index;
                showChoices();
            };
        }
        showMenu(view, null, choice.options, tasks);
    }

    public void showMainMenu(ViewGroup view) {
        showMenu(view, null,
                new String[]{getString(R.string.menu_time), getString(R.string.menu_date), getString(R.string.menu_more)},
                new Runnable[]{() -> showChoiceMenu(view, timeChoice), () -> showChoiceMenu(view, dateChoice),
                        () -> showExtraMenu(view)});
    }

    public void showExtraMenu(ViewGroup view) {
        showMenu(view, null,
                new String[]{getString(R.string.menu_all), getString(R.string.menu_shown), getString(R.string.menu_refresh)},
                new Runnable[]{() -> switchMode(2), () -> switchMode(0), this::refreshItems});
    }

    public void openItemMenu(LauncherItem launcherItem) {
        SelectedItem item = (SelectedItem) launcherItem;
        int toggle = item.state.enabled ? 2 : 1;
        int[] kinds = item.target.shortcutId != null ? new int[]{0, toggle, 4, 3, 5} : new int[]{0, toggle, 4, 5};
        String[] labels = new String[kinds.length];
        Runnable[] tasks = new Runnable[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            labels[i] = getString(ACTION_NAMES[kinds[i]]);
            tasks[i] = new ShortcutActionTask(this, item, kinds[i])::invoke;
        }
        showMenu(mainLayout, item.name(), labels, tasks);
    }

    public void reportCrash(String tag, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        String report = tag + "\n" + trace;
        Log.e(tag, report);
        Storage.write(Storage.open(this), "crash", report);
    }

    public void reportError(String tag, Exception exception) {
        Log.e(tag, String.valueOf(exception), exception);
    }

    public void openItem(SelectedItem item) {
        try {
            if (item.target.shortcutId != null) {
                ShortcutHelper.startShortcut(getSystemService(LauncherApps.class), item.target.packageName,
                        item.target.shortcutId, Process.myUserHandle());
            } else {
                startActivity(getPackageManager().getLaunchIntentForPackage(item.target.packageName));
            }
        } catch (RuntimeException e) {
            reportError("OPN", e);
        }
    }

    /** Filters the selected items by filterText into the list. */
    public void refreshList() {
        filter.filter(filterText, count -> currentItem = model.suggestions.isEmpty() ? null : model.suggestions.get(0).item);
    }

    /** Loads the device's launchable apps and pinned shortcuts with their stored states. */
    public void refreshItems() {
        Storage storage = Storage.open(this);
        PackageManager packageManager = getPackageManager();
        HashMap<String, String> appLabels = new HashMap<>();
        ArrayList<SelectedItem> items = new ArrayList<>();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : packageManager.queryIntentActivities(launchable, 0)) {
            String label = info.loadLabel(packageManager).toString();
            appLabels.put(info.activityInfo.packageName, label);
            items.add(new SelectedItem(storage, label, "", info.activityInfo.packageName, null));
        }
        LauncherApps launcherApps = getSystemService(LauncherApps.class);
        if (launcherApps.hasShortcutHostPermission()) {
            for (ShortcutInfo shortcut : launcherApps.getShortcuts(
                    ShortcutHelper.withDynamicPinnedManifestFlags(ShortcutHelper.newShortcutQuery()), Process.myUserHandle())) {
                String prefix = appLabels.getOrDefault(shortcut.getPackage(), shortcut.getPackage()) + ": ";
                items.add(new SelectedItem(storage, shortcut.getShortLabel().toString(), prefix, shortcut.getPackage(),
                        shortcut.getId()));
            }
        }
        model.selectedItems = items;
        refreshList();
    }

    public void switchMode(int mode) {
        model.mode = mode;
        refreshList();
    }

    /** Opens the system's details screen of the package. */
    public static void openPackage(Context context, String packageName) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shows the suggestions: each one's name, and the group label on the row that starts a group. */
    private final class SuggestionAdapter extends b0.B_2 {
        @Override
        public int a() {
            return model.suggestions.size();
        }

        @Override
        public void c(b0.Z_2 holder, int position) {
            ScoredItem scored = model.suggestions.get(position);
            ((TextView) holder.itemView.findViewById(R.id.group)).setText(scored.label);
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(scored.item.name());
            holder.itemView.setOnClickListener(view -> openItem(scored.item));
        }

        @Override
        public b0.Z_2 d(ViewGroup parent) {
            return new b0.Z_2(getLayoutInflater().inflate(R.layout.suggestion, parent, false));
        }
    }
}
