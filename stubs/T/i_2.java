package T;

/** Stand-in for androidx.compose.ui.Modifier.Companion. */
public final class i_2 extends l_2 {
    public static final i_2 b = new i_2();

    private i_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
