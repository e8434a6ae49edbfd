/*
 * Backs a list or drop-down with the rows of one Cursor, showing each row as an item whose id
 * comes from the cursor's _id column. changeCursor is the single place where cursors are swapped.
 * It moves the content and data-set observers from the old cursor to the new one, updates the
 * row-id column and dataValid, notifies listeners, and closes the old cursor last. Count, item, id
 * and view lookups all check dataValid first, so they read nothing while no cursor is set.
 * Filtering uses a CursorFilter created on first request, and its results come back through
 * changeCursor.
 */
package app.cursor;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import util.Strings;

import widget.CursorDataSetObserver;
import widget.SuggestionsAdapter;

public abstract class CursorBaseAdapter extends BaseAdapter implements Filterable, CursorSource {
    /**
     * True only after changeCursor sets a non-null cursor. CursorObserver also overwrites it with
     * the result of requery, so a failed requery makes every lookup behave as if empty.
     */
    public boolean dataValid;
    /**
     * Read by CursorObserver: only when this is true does a content change requery the current
     * cursor.
     */
    public boolean autoRequery;
    public Cursor cursor;
    /**
     * Column index of _id in the current cursor, used by getItemId, or -1 after
     * changeCursor(null).
     */
    public int rowIdColumn;
    /**
     * Both observers are registered on whichever cursor is current. Either one may be null, and
     * changeCursor then skips registering and unregistering it.
     */
    public CursorObserver changeObserver;
    public CursorDataSetObserver dataSetObserver;
    /**
     * Created on the first getFilter call and reused for later calls.
     */
    public CursorFilter filter;

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    /**
     * Reports zero rows while data is invalid or no cursor is set, so a cleared adapter shows
     * nothing.
     */
    @Override
    public final int getCount() {
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            if (cursor != null) {
                return cursor.getCount();
            }
        }
        return 0;
    }

    /**
     * Relies on this adapter being a SuggestionsAdapter for its cursor, inflater and drop-down
     * layout. It reuses convertView when given, and returns null while data is invalid.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (this.dataValid) {
            SuggestionsAdapter adapter = (SuggestionsAdapter) this;
            adapter.cursor.moveToPosition(position);
            if (convertView == null) {
                convertView = adapter.inflater.inflate(adapter.dropDownLayout, parent, false);
            }
            adapter.bindView(convertView, adapter.cursor);
            return convertView;
        }
        return null;
    }

    @Override
    public final Filter getFilter() {
        if (this.filter == null) {
            CursorFilter filter = new CursorFilter();
            filter.adapter=this;
            this.filter = filter;
        }
        return this.filter;
    }

    /**
     * Returns the shared cursor itself, positioned at the row, so a caller must read it before
     * anything else moves the cursor.
     */
    @Override
    public final Object getItem(int position) {
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            if (cursor != null) {
                cursor.moveToPosition(position);
                return this.cursor;
            }
        }
        return null;
    }

    /**
     * Returns 0 when data is invalid, no cursor is set, or moveToPosition fails.
     */
    @Override
    public final long getItemId(int position) {
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            if (cursor != null && cursor.moveToPosition(position)) {
                return this.cursor.getLong(this.rowIdColumn);
            }
        }
        return 0L;
    }

    /**
     * Unlike the other lookups, this throws IllegalStateException instead of returning a default,
     * both when data is invalid and when the position can't be reached.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (this.dataValid) {
            if (this.cursor.moveToPosition(position)) {
                if (view == null) {
                    view = newView(parent);
                }
                bindView(view, this.cursor);
                return view;
            }
            throw new IllegalStateException(Strings.concat("couldn't move cursor to position ", position));
        }
        throw new IllegalStateException("this should only be called when the cursor is valid");
    }

    public abstract View newView(ViewGroup parent);

    /**
     * Passing the cursor already held changes nothing and closes nothing. getColumnIndexOrThrow
     * throws IllegalArgumentException if a new cursor lacks an _id column.
     */
    public void changeCursor(Cursor newCursor) {
        Cursor oldCursor;
        if (newCursor == this.cursor) {
            oldCursor = null;
        } else {
            oldCursor = this.cursor;
            if (oldCursor != null) {
                CursorObserver changeObserver = this.changeObserver;
                if (changeObserver != null) {
                    oldCursor.unregisterContentObserver(changeObserver);
                }
                CursorDataSetObserver dataSetObserver = this.dataSetObserver;
                if (dataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(dataSetObserver);
                }
            }
            this.cursor = newCursor;
            if (newCursor != null) {
                CursorObserver changeObserver = this.changeObserver;
                if (changeObserver != null) {
                    newCursor.registerContentObserver(changeObserver);
                }
                CursorDataSetObserver dataSetObserver = this.dataSetObserver;
                if (dataSetObserver != null) {
                    newCursor.registerDataSetObserver(dataSetObserver);
                }
                this.rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        // The old cursor is closed only after the new one is installed and listeners are notified,
        // so the adapter never points at a closed cursor.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }
}
