package app.suggest;

import android.database.Cursor;
import android.widget.BaseAdapter;

/** Stand-in for androidx.cursoradapter.widget.CursorAdapter: i = data valid, j = auto-requery, k = the cursor. */
public abstract class c_2 extends BaseAdapter implements d_2 {
    public boolean i;
    public boolean j;
    public Cursor k;
}
