// Stand-in for androidx's RecyclerView, which the code uses under members that the real one lacks:
// a small vertical list in a ScrollView, one row for each item of its adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import b0.B_2;
import b0.Z_2;
import recycler.LayoutController;

/**
 * Extends ScrollView and builds a new row view for every item on each rebind, unlike androidx's
 * RecyclerView, which extends ViewGroup and recycles its row views.
 */
public class RecyclerView extends ScrollView {
    /** Set while scrolling is suppressed. */
    public boolean u;
    /** Scrolls the list on request; may be null. */
    public LayoutController l;
    private final LinearLayout rows;
    private final ArrayList<Z_2> holders = new ArrayList<>();
    private B_2 adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(B_2 adapter) {
        if (this.adapter != null) {
            this.adapter.attached = null;
        }
        this.adapter = adapter;
        adapter.attached = this;
        rebind();
    }

    /** Makes and binds a row for each item of the adapter. */
    public void rebind() {
        for (Z_2 holder : holders) {
            holder.r = null;
        }
        holders.clear();
        rows.removeAllViews();
        int count = adapter.a();
        for (int i = 0; i < count; i++) {
            Z_2 holder = adapter.d(rows);
            holder.r = this;
            adapter.c(holder, i);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
    }

    /** The position of the holder's row, or -1 when this list does not show it. */
    public int F(Z_2 holder) {
        return holders.indexOf(holder);
    }
}
