/*
 * Shows a list of ListItem objects in rows built from the list_item layout. a returns the list's
 * size, d inflates a row without attaching it to the parent and wraps it in a new ItemViewHolder,
 * and c sets that holder's label to the text of the item at the given position.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.theiling.neatlauncher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends b0.B_2 {
    public final List items;
    public final int layoutId = R.layout.list_item;

    public ItemAdapter(ArrayList items) {
        // The list is kept by reference, so changes the caller makes to it show up in later calls
        // to a and c.
        this.items = items;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void c(b0.Z_2 holder, int position) {
        TextView textView = ((ItemViewHolder) holder).label;
        textView.setText(((ListItem) this.items.get(position)).text);
    }

    @Override
    public final b0.Z_2 d(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new ItemViewHolder(this, viewInflate);
    }
}
