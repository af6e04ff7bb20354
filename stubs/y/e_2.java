package y;

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape). */
public final class e_2 {
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    private e_2() {
    }
}
