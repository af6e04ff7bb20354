package graphics;

/** Stand-in for androidx.compose.ui.graphics.SolidColor (the same thing as {@link Z.J_2}). */
public final class SolidFill extends Z.J_2 {
    public SolidFill(long color) {
        super(color);
    }
}
