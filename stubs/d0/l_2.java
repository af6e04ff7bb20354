package d0;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo: holds the real node. */
public final class l_2 {
    public final androidx.compose.ui.graphics.vector.PathNode real;

    public l_2(float x, float y) {
        real = new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y);
    }
}
