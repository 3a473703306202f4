// Stand-in for RecyclerView's adapter under an obfuscated name: a() counts the rows, d() makes a
// row holder and c() binds a row; notifyDataSetChanged() rebinds the list it is attached to.
package b0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class B_2 {
    public RecyclerView attached;

    public abstract int a();

    public abstract void c(Z_2 holder, int position);

    public abstract Z_2 d(ViewGroup parent);

    public final void notifyDataSetChanged() {
        if (attached != null) {
            attached.rebind();
        }
    }
}
