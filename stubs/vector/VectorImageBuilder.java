package vector;

/** Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (the same thing as {@link d0.d_2}). */
public final class VectorImageBuilder extends d0.d_2 {
    public VectorImageBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    public static void addPath(VectorImageBuilder builder, java.util.List nodes, graphics.SolidFill fill) {
        d0.d_2.a(builder, nodes, fill);
    }

    public VectorImage build() {
        return new VectorImage(b().real);
    }
}
