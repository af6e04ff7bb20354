package s2;

import androidx.compose.material.icons.Icons;

/** Stand-in for merged statics: material icon caches and the about sheet's logo icon. */
public final class a_2 {
    /** Cache of Icons.Filled.Email. */
    public static d0.e_2 e;
    /** Cache of Icons.Filled.PrivacyTip. */
    public static d0.e_2 h;

    private a_2() {
    }

    /** The about sheet's logo icon (a lock, for a VPN). */
    public static d0.e_2 w() {
        return new d0.e_2(androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE));
    }
}
