package layout

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.times as composeTimes

/** Stand-in for Compose's Size times ScaleFactor on packed Longs; hands on to it. */
object ScaleMath {
    @JvmStatic @JvmName("times")
    fun times(size: Size, scaleFactor: ScaleFactor): Size = size.composeTimes(scaleFactor)
}
