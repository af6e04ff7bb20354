/*
 * One ContentObserver class with two behaviours, chosen by kind in the constructor. The adapter
 * constructor sets kind 0 and a new Handler: it accepts its own notifications, and on a change it
 * requeries the adapter's cursor k while flag j is set and k is open, storing the result in i. The
 * channel constructor sets kind 1: the Uri form of onChange passes Unit to g on the owner. Any
 * call a kind does not handle goes to the base class.
 */
package app.suggest;

import B2.g_2;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import app.suggest.c_2;

import kotlin.Unit;

public final class CursorObserver extends ContentObserver {

    public final int kind;

    public final Object owner;

    public CursorObserver(B2.c_2 channel, Handler handler) {
        super(handler);
        this.kind = 1;
        this.owner = channel;
    }

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        // Kind 0 also reacts to changes that it caused itself; kind 1 keeps the base default.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange, Uri uri) {
        Unit unit;

        switch (this.kind) {
            case 1:

                unit = Unit.INSTANCE;
                ((g_2) this.owner).g(unit);
                return;
            default:
                // For kind 0 the base Uri form forwards to onChange(boolean), which does the
                // requery below.
                super.onChange(selfChange, uri);
                return;
        }
    }

    public CursorObserver(c_2 adapter) {
        super(new Handler());
        this.kind = 0;
        this.owner = adapter;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                c_2 adapter = (c_2) this.owner;
                // No requery happens when j is false, k is null or k is already closed; the change
                // is then dropped.
                if (adapter.j && adapter.k != null && !adapter.k.isClosed()) {
                    adapter.i = adapter.k.requery();
                    return;
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }
}
