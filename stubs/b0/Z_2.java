// Stand-in for RecyclerView's row holder under an obfuscated name: the row's view, and in r the
// list that shows it (null while it is not shown).
package b0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Z_2 {
    public final View itemView;
    public RecyclerView r;

    public Z_2(View view) {
        this.itemView = view;
    }
}
