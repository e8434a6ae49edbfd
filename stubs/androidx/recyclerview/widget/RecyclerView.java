// Stand-in for AndroidX's RecyclerView: a row of views per item, in the layout manager's columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import h0.G_2;
import h0.g0_2;

public class RecyclerView extends GridLayout {
    private G_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(G_2 adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        populate();
    }

    // Makes and binds a holder for each item; the position is set before binding.
    public void populate() {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            g0_2 holder = adapter.d(this);
            holder.position = i;
            adapter.c(holder, i);
            addView(holder.itemView);
        }
    }
}
