package d0;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo: holds the real node. */
public final class p {
    public final androidx.compose.ui.graphics.vector.PathNode real;

    public p(float dx, float dy) {
        real = new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(dx, dy);
    }
}
