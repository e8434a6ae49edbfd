// Stand-in for appcompat's CursorAdapter observer.
package widget;

import android.database.DataSetObserver;
import app.cursor.CursorBaseAdapter;

public final class CursorDataSetObserver extends DataSetObserver {
    final CursorBaseAdapter adapter;

    public CursorDataSetObserver(CursorBaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        adapter.dataValid = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        adapter.dataValid = false;
        adapter.notifyDataSetInvalidated();
    }
}
