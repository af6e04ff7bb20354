package m;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

import app.suggest.c_2;

/** Stand-in for appcompat's SuggestionsAdapter: s = search view, t = searchable, g = suggestions query, c = convertToString, b = changeCursor. */
public abstract class g1_2 extends c_2 {
    public View s;
    public SearchableInfo t;

    public abstract Cursor g(SearchableInfo searchable, String query);

    public abstract CharSequence c(Cursor cursor);

    public abstract void b(Cursor cursor);
}
