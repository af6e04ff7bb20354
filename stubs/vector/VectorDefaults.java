package vector;

/** Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType; see {@link d0.y_2}). */
public final class VectorDefaults {
    public static final int defaultFillType = d0.y_2.a;

    private VectorDefaults() {
    }
}
