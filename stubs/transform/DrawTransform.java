package transform;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform as the painter node translates. */
public interface DrawTransform {
    void translate(float left, float top);
}
