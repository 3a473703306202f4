// Stand-in for a cursor adapter base under an obfuscated name: it holds the current cursor in c.
package Q;

import android.database.Cursor;
import android.widget.Filterable;

public abstract class b_2 implements c, Filterable {
    public Cursor c;
}
