// Stand-in for AndroidX's RecyclerView view holder.
package h0;

import android.view.View;

public class g0_2 {
    public final View itemView;
    public int position;

    public g0_2(View itemView) {
        this.itemView = itemView;
    }

    // The holder's position.
    public final int c() {
        return position;
    }
}
