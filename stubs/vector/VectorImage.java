package vector;

/** Stand-in for androidx.compose.ui.graphics.vector.ImageVector (the same thing as {@link d0.e_2}). */
public final class VectorImage extends d0.e_2 {
    public VectorImage(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
