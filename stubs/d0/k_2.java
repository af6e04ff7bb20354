package d0;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo: holds the real node. */
public final class k_2 {
    public final androidx.compose.ui.graphics.vector.PathNode real;

    public k_2(float x, float y) {
        real = new androidx.compose.ui.graphics.vector.PathNode.LineTo(x, y);
    }
}
