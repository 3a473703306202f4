// Stand-in for RecyclerView's layout manager: scrolls a row of the list into view.
package recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutController {
    public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        View row = ((ViewGroup) recyclerView.getChildAt(0)).getChildAt(position);
        if (row != null) {
            recyclerView.smoothScrollTo(0, row.getTop());
        }
    }
}
