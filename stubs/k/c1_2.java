// Stand-in for a search view's suggestions adapter under an obfuscated name: it asks the content
// provider named by l for the suggestions of a query typed into the search view k.
package k;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Filter;

import app.launcher.SearchSuggestionFilter;

public class c1_2 extends Q.b_2 {
    public final View k;
    /** The authority of the suggestions provider. */
    public final String l;
    private final Context context;
    private SearchSuggestionFilter filter;

    public c1_2(Context context, View searchView, String authority) {
        this.context = context;
        this.k = searchView;
        this.l = authority;
    }

    /** Asks the provider for the suggestions of the query. */
    public Cursor g(String authority, String query) {
        Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
                .appendPath(SearchManager.SUGGEST_URI_PATH_QUERY).appendPath(query).build();
        return context.getContentResolver().query(uri, null, null, null, null);
    }

    /** The suggestion text of the cursor's row: its query column, else its first text. */
    public CharSequence c(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        int column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
        if (column < 0) {
            column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
        }
        return column < 0 ? null : cursor.getString(column);
    }

    /** Takes the new cursor and closes the old one. */
    public void b(Cursor cursor) {
        Cursor old = this.c;
        this.c = cursor;
        if (old != null && old != cursor) {
            old.close();
        }
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SearchSuggestionFilter();
            filter.setSource(this);
        }
        return filter;
    }
}
