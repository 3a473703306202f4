package app.launcher;

/**
 * An item ordered by its sort key, and among equal keys by priority.
 */
public final class SortKeyedItem {
    public final String sortKey;
    public final int priority;

    public SortKeyedItem(String sortKey, int priority) {
        this.sortKey = sortKey;
        this.priority = priority;
    }

    public String key() {
        return sortKey;
    }
}
