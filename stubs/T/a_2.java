package T;

import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.ui.Alignment.Companion's constants. */
public final class a_2 {
    public static final d_2 l = new d_2(Alignment.Companion.getCenter());
    public static final c_2 n = new c_2(Alignment.Companion.getCenterVertically());
    public static final b_2 p = new b_2(Alignment.Companion.getStart());
    public static final b_2 q = new b_2(Alignment.Companion.getCenterHorizontally());

    private a_2() {
    }
}
