/*
 * Checks search suggestions drawn from Provider, a content provider registered in Robolectric
 * under the "suggestions" authority, through the object in adapter built over a visible EditText.
 * Each test filters as the search view would, then checks the count published, the cursor field c
 * and the log. filter blocks through Device.await because Filter.filter works on a worker thread
 * and reports later.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import k.c1_2;

/** Suggestions for a search view, asked of a content provider. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {
    /** A suggestions provider that answers from the rows it holds; the query "fail" makes it throw. */
    public static class Provider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rows are picked by prefix of the last path segment: "ap" gives apple and apricot,
            // "ban" gives banana.
            String query = uri.getLastPathSegment();
            if (query.equals("fail")) {
                throw new IllegalStateException("provider failed");
            }
            // The _id column is one that Android cursor adapters need; SUGGEST_COLUMN_TEXT_1 holds
            // the text of each suggestion.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", SearchManager.SUGGEST_COLUMN_TEXT_1});
            for (String row : new String[]{"apple", "apricot", "banana"}) {
                if (row.startsWith(query)) {
                    // The id is the row count before adding, so ids run 0, 1, 2 in the order the
                    // rows are added.
                    cursor.addRow(new Object[]{cursor.getCount(), row});
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private EditText searchView;
    private c1_2 adapter;

    @Before
    public void setUp() {
        // Registers the provider before the activity is built, so the authority resolves when
        // queries start.
        Robolectric.setupContentProvider(Provider.class, "suggestions");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        searchView = new EditText(activity);
        activity.setContentView(searchView);
        // Robolectric leaves the window itself hidden: the window manager would show it
        searchView.getViewRootImpl().dispatchAppVisibility(true);
        // Runs pending main-thread work so the view is attached and visible before the adapter is
        // made.
        shadowOf(Looper.getMainLooper()).idle();
        adapter = new c1_2(activity, searchView, "suggestions");
    }

    /** Filters as the search view does, and gives the count of the published result. */
    private int filter(String text) {
        // An array, so the lambda can write to it; -1 means no result yet, since 0 is a valid
        // count.
        int[] count = {-1};
        adapter.getFilter().filter(text, found -> count[0] = found);
        // The listener runs on the main looper, so the wait ends only once the result is
        // published.
        Device.await(() -> count[0] >= 0);
        return count[0];
    }

    @Test
    public void providersCursorIsPublishedAndConvertedToText() {
        assertEquals(2, filter("ap"));
        Cursor cursor = adapter.c;
        cursor.moveToPosition(1);
        Filter filter = adapter.getFilter();
        assertEquals("apricot", filter.convertResultToString(cursor).toString());
        // The second query's cursor replaces the first, and the earlier cursor, held in the cursor
        // variable, ends up closed.
        assertEquals(1, filter("ban"));
        assertEquals(true, cursor.isClosed());
    }

    @Test
    public void hiddenViewGetsNothingAndKeepsTheOldCursor() {
        filter("ap");
        Cursor old = adapter.c;
        searchView.setVisibility(View.GONE);
        assertEquals(0, filter("ban"));
        // The count is 0 while the view is gone, yet the earlier cursor stays in place and is not
        // replaced.
        assertSame(old, adapter.c);
    }

    @Test
    public void failingProviderGivesNothingAndALogLine() {
        assertEquals(0, filter("fail"));
        assertEquals(null, adapter.c);
        // The provider's exception does not reach the test; it is logged with its throwable under
        // that tag and no cursor is kept.
        assertNotNull(ShadowLog.getLogsForTag("SuggestionsAdapter").get(0).throwable);
    }
}
