package node;

import androidx.compose.ui.unit.LayoutDirection;

import transform.DrawTransform;

/** Stand-in for Compose's LayoutNodeDrawScope as a ContentDrawScope: its canvas draw scope, layout direction and content. */
public abstract class DrawContentScope {
    public CanvasScope canvasScope;

    public abstract void drawContent();

    public abstract LayoutDirection getLayoutDirection();

    /** Compose's CanvasDrawScope: its size (a packed Size) and draw context. */
    public abstract static class CanvasScope {
        public DrawContext drawContext;

        public abstract long getSize();
    }

    /** Compose's DrawContext: its transform. */
    public static final class DrawContext {
        public DrawTransform transform;
    }
}
