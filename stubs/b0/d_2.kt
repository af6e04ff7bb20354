// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: holds the real scope; sizes and colours are packed.
package b0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.packFloats

/** Wrap the real scope (`b0.d_2(this)`) before handing it to a project draw lambda. */
class d_2(@JvmField val real: DrawScope) {
    /** The size, packed as two floats (width, height). */
    fun R(): Long = packFloats(real.size.width, real.size.height)

    /** Dp to pixels. */
    fun A(dp: Float): Float = with(real) { dp.dp.toPx() }

    companion object {
        /** drawCircle(color, radius, style = stroke) about the centre; [center] and the rest are defaulted. */
        @JvmStatic
        fun k(scope: d_2, color: Long, radius: Float, center: Long, style: g_2, defaults: Int) {
            // center is ignored; Compose would draw about it instead.
            scope.real.drawCircle(Color(color.toULong()), radius, style = style.real)
        }
    }
}
