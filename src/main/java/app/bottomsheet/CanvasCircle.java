/*
 * Supplies the draw block for a canvas that strokes one circle in the captured color, with the
 * radius reduced so the stroke stays within the canvas size.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CanvasCircle extends Lambda implements Function1 {
    public final long $strokeColor;

    public CanvasCircle(long j) {
        super(1);
        this.$strokeColor = j;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        b0.d_2 drawScope = (b0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Radius is half the canvas size minus half of the 3-unit stroke width
        float fMin = (Y.f_2.c(drawScope.R()) / 2) - drawScope.A(1.5f);
        long j = this.$strokeColor;
        // The stroke width A(3) is twice the A(1.5) inset. For instance, if c(...) gives 100 and A
        // returns its input, the radius is 50 - 1.5 = 48.5 with a stroke of 3.
        b0.d_2.k(drawScope, j, fMin, 0L, new b0.g_2(drawScope.A(3), 0.0f, 0, 0, 30), 108);
        return Unit.INSTANCE;
    }
}
