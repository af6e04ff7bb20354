package Y;

/** Stand-in for androidx.compose.ui.geometry.Size.getMinDimension on a packed size. */
public final class f_2 {
    private f_2() {
    }

    public static float c(long packedSize) {
        return Math.min(Math.abs(androidx.compose.ui.util.InlineClassHelperKt.unpackFloat1(packedSize)),
                Math.abs(androidx.compose.ui.util.InlineClassHelperKt.unpackFloat2(packedSize)));
    }
}
