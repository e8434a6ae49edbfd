// Stand-in for AndroidX's RecyclerView adapter under the names the app calls.
package h0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class G_2 {
    public RecyclerView recyclerView;

    // The item count.
    public abstract int a();

    // Binds the item at the position.
    public abstract void c(g0_2 holder, int position);

    // Creates a holder.
    public abstract g0_2 d(RecyclerView parent);

    public final void notifyDataSetChanged() {
        if (recyclerView != null) {
            recyclerView.populate();
        }
    }
}
