/*
 * Wraps one inflated row, caches its title TextView, and registers itself as the row's click and
 * long-click listener. A click runs the onClick action of the ListItem found at the row's position
 * in the adapter's list.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.theiling.neatlauncher.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends b0.Z_2 implements View.OnClickListener, View.OnLongClickListener {
    public final ItemAdapter adapter;

    public final TextView label;

    public ItemViewHolder(ItemAdapter itemAdapter, View view) {
        super(view);
        this.adapter = itemAdapter;
        View viewFindViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.label = (TextView) viewFindViewById;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int position;
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = this.r;
        if (recyclerView == null) {
            position = -1;
        } else {
            position = recyclerView.F(this);
        }
        // position is -1 when r is null or when r.F(this) returns -1, and in both cases the click
        // does nothing.
        if (position != -1) {
            ((ListItem) this.adapter.items.get(position)).onClick.invoke();
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Returning false leaves the long click unconsumed, so Android goes on with its normal
        // handling.
        return false;
    }
}
