package painter;

import graphics.ColorFilterSpec;

import node.DrawContentScope;

/** Stand-in for androidx.compose.ui.graphics.painter.Painter: intrinsic size (a packed Size) and drawing. */
public abstract class PainterBase {
    public abstract long getIntrinsicSize();

    public abstract void draw(DrawContentScope scope, long size, float alpha, ColorFilterSpec colorFilter);
}
