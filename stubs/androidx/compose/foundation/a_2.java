package androidx.compose.foundation;

/** Stand-in for androidx.compose.foundation.BackgroundKt.background (brush background, defaulted shape and alpha). */
public final class a_2 {
    private a_2() {
    }

    /** background(brush, shape, alpha 1); a null shape is the default rectangle. */
    public static T.l_2 a(modifier.UiModifier modifier, androidx.compose.ui.graphics.Brush brush,
            androidx.compose.ui.graphics.Shape shape, int defaults) {
        return new T.l_2(BackgroundKt.background(modifier.real, brush,
                shape != null ? shape : androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f));
    }
}
