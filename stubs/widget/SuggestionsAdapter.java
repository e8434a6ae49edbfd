// Stand-in for appcompat's SuggestionsAdapter.
package widget;

import static android.app.SearchManager.SUGGEST_COLUMN_QUERY;
import static android.app.SearchManager.SUGGEST_COLUMN_TEXT_1;

import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cursor.CursorBaseAdapter;
import app.cursor.CursorObserver;

public class SuggestionsAdapter extends CursorBaseAdapter {
    public Context context;
    public View searchView;
    public SearchableInfo searchable;
    public LayoutInflater inflater;
    public int dropDownLayout;

    public SuggestionsAdapter(Context c, View view, SearchableInfo info, int layout) {
        context = c;
        searchView = view;
        searchable = info;
        dropDownLayout = layout;
        inflater = LayoutInflater.from(c);
        autoRequery = true;
        changeObserver = new CursorObserver(this);
        dataSetObserver = new CursorDataSetObserver(this);
    }

    public Cursor getSuggestions(SearchableInfo info, String query) {
        String path = info.getSuggestPath(), selection = info.getSuggestSelection();
        Uri uri = Uri.parse("content://" + info.getSuggestAuthority() + (path == null ? "" : "/" + path)
                + "/search_suggest_query" + (selection == null ? "/" + Uri.encode(query) : ""));
        return context.getContentResolver().query(uri, null, selection, selection == null ? null : new String[] {query}, null);
    }

    @Override
    public void bindView(View view, Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(column(cursor, SUGGEST_COLUMN_TEXT_1));
    }

    @Override
    public String convertToString(Cursor cursor) {
        String query = column(cursor, SUGGEST_COLUMN_QUERY);
        // Always falls back to text 1, while appcompat does so only when the searchable asks to
        // rewrite the query from text, tries intent data first when asked, and otherwise gives
        // null.
        return query != null ? query : column(cursor, SUGGEST_COLUMN_TEXT_1);
    }

    @Override
    public View newView(ViewGroup parent) {
        return inflater.inflate(dropDownLayout, parent, false);
    }

    private static String column(Cursor cursor, String name) {
        int i = cursor == null ? -1 : cursor.getColumnIndex(name);
        return i < 0 ? null : cursor.getString(i);
    }
}
