package app.launcher;

import android.net.Uri;

/**
 * An app or a pinned shortcut of the device, with the state that the user gave it. The state is
 * read back from Storage when the item is made.
 */
public final class SelectedItem extends LauncherItem {
    public final State state = new State();
    public final Target target;
    private final Storage storage;

    public SelectedItem(Storage storage, String title, String prefix, String packageName, String shortcutId) {
        super(title, prefix);
        this.storage = storage;
        this.target = new Target(packageName, shortcutId);
        String saved = Storage.read(storage, key());
        if (saved != null) {
            String[] parts = saved.split(" ");
            state.level = Integer.parseInt(parts[0]);
            state.enabled = Boolean.parseBoolean(parts[1]);
        }
    }

    /** Stores the state, so that reloading and restarting keep it. */
    public void refresh() {
        Storage.write(storage, key(), state.level + " " + state.enabled);
    }

    private String key() {
        return "item_" + Uri.encode(target.shortcutId == null ? target.packageName : target.packageName + "/" + target.shortcutId);
    }

    public static final class State {
        public boolean enabled = true;
        /** 0 hides the item. */
        public int level = 1;
    }

    public static final class Target {
        public final String packageName;
        /** null for an app. */
        public final String shortcutId;

        public Target(String packageName, String shortcutId) {
            this.packageName = packageName;
            this.shortcutId = shortcutId;
        }
    }
}
