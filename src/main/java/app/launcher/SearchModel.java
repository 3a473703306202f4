package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The items to search, the suggestions found and the adapter that shows them. mode 2 selects every
 * item; any other mode the items that are enabled and not hidden.
 */
public final class SearchModel {
    public final b0.B_2 adapter;
    public List<SelectedItem> selectedItems = new ArrayList<>();
    public List<ScoredItem> suggestions = new ArrayList<>();
    public int mode;

    public SearchModel(b0.B_2 adapter) {
        this.adapter = adapter;
    }

    public boolean selector(SelectedItem item) {
        return mode == 2 || (item.state.enabled && item.state.level > 0);
    }
}
