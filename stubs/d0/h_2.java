package d0;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close: holds the real node. */
public final class h_2 {
    public static final h_2 b = new h_2();
    public final androidx.compose.ui.graphics.vector.PathNode real = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;

    private h_2() {
    }
}
