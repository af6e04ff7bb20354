/*
 * A DataSetObserver with two behaviours, chosen by kind. Kind 0 mirrors data validity into the
 * adapter's flag i and forwards the matching notify call. Any other kind treats the owner as J0_2:
 * on a change it calls e() only while G is showing, and on invalidation it calls dismiss().
 */
package app.suggest;

import android.database.DataSetObserver;

import m.J0_2;

import app.suggest.c_2;

public final class ListObserver extends DataSetObserver {

    public final int kind;

    public final Object owner;

    /**
     * The owner is cast only when a notification arrives, so an owner whose class does not match
     * kind fails with ClassCastException at that point.
     */
    public ListObserver(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        int kind = this.kind;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                c_2 adapter = (c_2) obj;
                adapter.i = true;
                adapter.notifyDataSetChanged();
                return;
            default:
                J0_2 popup = (J0_2) obj;
                // A change while G is hidden does nothing.
                if (popup.G.isShowing()) {
                    popup.e();
                    return;
                }
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                c_2 adapter = (c_2) this.owner;
                adapter.i = false;
                adapter.notifyDataSetInvalidated();
                return;
            default:
                ((J0_2) this.owner).dismiss();
                return;
        }
    }
}
