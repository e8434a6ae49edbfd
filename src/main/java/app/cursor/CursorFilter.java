/*
 * Runs suggestion queries for a SuggestionsAdapter on the filter's worker thread and hands the
 * resulting cursor back to it. performFiltering queries only while the adapter's search view and
 * its window are both visible, and turns a query exception into an empty result. publishResults
 * then swaps the new cursor in through changeCursor, which closes the old one.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widget.SuggestionsAdapter;

public final class CursorFilter extends Filter {
    /**
     * Set by CursorBaseAdapter.getFilter. Each method casts it to SuggestionsAdapter or
     * CursorBaseAdapter.
     */
    public CursorSource adapter;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        return ((SuggestionsAdapter) this.adapter).convertToString(cursor);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.adapter;
        String query;
        // A null constraint is queried as the empty string.
        if (charSequence == null) {
            query = "";
        } else {
            query = charSequence.toString();
        }
        View view = adapter.searchView;
        // A hidden view or window skips the query, giving count 0 and null values.
        if (view.getVisibility() != View.VISIBLE || view.getWindowVisibility() != View.VISIBLE) {
            cursor = null;
        } else {
            try {
                cursor = adapter.getSuggestions(adapter.searchable, query);
                if (cursor != null) {
                    // Runs the query here, on the filter thread
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorSource cursorSource = this.adapter;
        Cursor cursor = ((CursorBaseAdapter) cursorSource).cursor;
        Object obj = filterResults.values;
        // Null values leave the current cursor and its rows in place, and the cursor already held
        // is not passed again.
        if (obj != null && obj != cursor) {
            Cursor cursor2 = (Cursor) obj;
            ((SuggestionsAdapter) cursorSource).changeCursor(cursor2);
        }
    }
}
