package app.launcher;

/**
 * Something the launcher lists. Its name is the prefix (empty for apps) followed by its label.
 */
public class LauncherItem {
    public final String title;
    public final String prefix;

    public LauncherItem(String title, String prefix) {
        this.title = title;
        this.prefix = prefix;
    }

    public final String name() {
        return prefix + title;
    }

    public final String label() {
        return title;
    }
}
