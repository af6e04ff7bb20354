package Z;

/** Stand-in for androidx.compose.ui.graphics.ColorKt.Color(long): ARGB to a packed colour. */
public final class m_2 {
    private m_2() {
    }

    public static long b(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
