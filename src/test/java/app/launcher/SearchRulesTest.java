/*
 * Runs the search filter directly on a SearchModel filled by hand and checks which items a query
 * finds and in what order. It covers word-start ranking, needles split on spaces, prefixed items
 * that need a match behind the prefix, and the list an empty query gives in each mode. search
 * calls performFiltering on the test thread and reads the result's "values" field by reflection,
 * so no UI or main looper is involved.
 */
package app.launcher;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The rules by which the search field finds and orders items. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
    private final Storage storage = Storage.open(RuntimeEnvironment.getApplication());
    private final SearchModel model = new SearchModel(null);

    private SelectedItem item(String prefix, String title) {
        // An empty prefix gives an item with no prefix and null as the last argument; otherwise
        // the title is passed there too. The package "p." plus the title keeps items apart.
        SelectedItem item = new SelectedItem(storage, title, prefix, "p." + title, prefix.isEmpty() ? null : title);
        model.selectedItems.add(item);
        return item;
    }

    /** The suggestions for text, each as its group label (if any) and its name. */
    @SuppressWarnings("unchecked")
    private List<String> search(String text) {
        Object results = new SearchSuggestionFilter(model).performFiltering(text);
        List<String> found = new ArrayList<>();
        for (ScoredItem scored : (List<ScoredItem>) ReflectionHelpers.getField(results, "values")) {
            // Formats a result as the list shows it: group label, "<" when isBefore is set, then
            // the name; without a label only the name shows, as "avocado" does after "Apple" under
            // the same letter.
            found.add((scored.label == null ? "" : scored.label + (scored.isBefore ? "<" : "") + " ") + scored.item.name());
        }
        return found;
    }

    @Test
    public void wordStartsScoreAboveOtherMatches() {
        item("", "Abar");
        item("", "Foo Bar");
        item("", "MyBar");
        item("", "Bar");
        // start of name, after a non-letter, upper case after lower case: all ahead of "Abar"
        assertEquals(asList("B Bar", "F Foo Bar", "M MyBar", "A< Abar"), search("bar"));
    }

    @Test
    public void everyNeedleMustBeFoundAndRepeatedSpacesAreSkipped() {
        item("", "Foo Bar");
        // The double space would give an empty needle, which is skipped, so "foo" and "bar" still
        // both have to match.
        assertEquals(asList("F Foo Bar"), search("foo  bar"));
        assertEquals(asList(), search("foo zz"));
    }

    @Test
    public void withAPrefixSomeNeedleMustMatchBehindIt() {
        item("", "Beta");
        item("Beta: ", "Tab");
        // "beta" alone matches only inside the prefix "Beta: ", so Tab is left out; "tab" matches
        // behind the prefix and lets it in.
        assertEquals(asList("B Beta"), search("beta"));
        assertEquals(asList("T Beta: Tab"), search("beta tab"));
    }

    @Test
    public void emptyTextListsTheSelectedItemsByLabel() {
        item("", "banana");
        item("", "Apple");
        item("", "avocado");
        // Level 0 keeps Cherry out of the default list; mode 2 brings it back.
        item("", "Cherry").state.level = 0;
        // The order is by label, ignoring case, so "Apple" and "avocado" come before "banana".
        assertEquals(asList("A Apple", "avocado", "B banana"), search(""));
        model.mode = 2;
        assertEquals(asList("A Apple", "avocado", "B banana", "C Cherry"), search(""));
    }
}
