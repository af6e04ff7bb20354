/*
 * A Filter that runs suggestion queries through the adapter on the worker thread that Filter uses,
 * then hands the resulting cursor back on the UI thread. performFiltering queries only while view
 * s and its window are visible, and turns a RuntimeException from the query into an empty result.
 * publishResults passes the cursor to b only when it is non-null and differs from the adapter's
 * current cursor k. convertResultToString asks the adapter for the text of one row.
 */
package app.suggest;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import app.suggest.c_2;
import app.suggest.d_2;

import m.g1_2;

public final class SuggestionFilter extends Filter {

    /**
     * The methods cast this field to both g1_2 and c_2, so the object must be both.
     */
    public d_2 adapter;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        return ((g1_2) this.adapter).c(cursor);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        g1_2 suggestions = (g1_2) this.adapter;
        // A null constraint becomes an empty string, so the query always receives a string.
        String string = charSequence == null ? "" : charSequence.toString();
        View view = suggestions.s;
        // 0 is View.VISIBLE; a hidden view or window skips the query and yields a count of 0.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = suggestions.g(suggestions.t, string);
                if (cursor != null) {
                    // The count is read here so the cursor does its work on the filtering thread;
                    // the returned value is discarded.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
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

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        d_2 suggestionAdapter = this.adapter;
        Cursor current = ((c_2) suggestionAdapter).k;
        Object obj = filterResults.values;
        // A null result or the cursor already shown leaves k in place, so a hidden view or a
        // failed query keeps the previous suggestions on screen.
        if (obj == null || obj == current) {
            return;
        }
        g1_2 suggestions = (g1_2) suggestionAdapter;
        suggestions.b((Cursor) obj);
    }
}
