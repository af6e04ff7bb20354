// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (width given, the rest defaulted).
package b0

import androidx.compose.ui.graphics.drawscope.Stroke

class g_2(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) {
    /**
     * Miter, cap and join are ignored, unlike Compose's Stroke.
     */
    @JvmField
    val real = Stroke(width = width)
}
