package graphics;

/** Stand-in for androidx.compose.ui.graphics.ColorKt.Color(long) (see {@link Z.m_2}). */
public final class ColorValues {
    private ColorValues() {
    }

    public static long fromArgb(long argb) {
        return Z.m_2.b(argb);
    }
}
