package d0;

/** Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType). */
public final class y_2 {
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private y_2() {
    }
}
