package app.launcher;

import java.util.ArrayList;

/**
 * A suggestion: the item and its match. Without a match, the score is a zero match on the label,
 * so that such items order by label. label is the group label of the row that starts a group.
 */
public final class ScoredItem {
    public final SelectedItem item;
    public final Match score;
    public String label;
    public boolean isBefore;

    public ScoredItem(SelectedItem item, Match match) {
        this.item = item;
        this.score = match != null ? match : new Match(item.label(), 0, new ArrayList<>());
    }
}
