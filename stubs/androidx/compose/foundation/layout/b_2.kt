// Stand-in for merged foundation-layout statics (SizeKt / PaddingKt): fillMaxWidth/Size, height, padding, size, width.
package androidx.compose.foundation.layout

import T.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modifier.UiModifier

object b_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField
    val a: l_2 = l_2(Modifier.fillMaxWidth())

    /** Modifier.fillMaxSize(). */
    @JvmField
    val b: l_2 = l_2(Modifier.fillMaxSize())

    /** The settings sheet's outer column: as tall as its content allows. */
    @JvmStatic
    fun b(modifier: UiModifier): l_2 = l_2(modifier.real.wrapContentHeight())

    @JvmStatic
    fun e(modifier: UiModifier, height: Float): l_2 = l_2(modifier.real.height(height.dp))

    @JvmStatic
    fun j(modifier: UiModifier, all: Float): l_2 = l_2(modifier.real.padding(all.dp))

    @JvmStatic
    fun k(modifier: UiModifier, horizontal: Float, vertical: Float): l_2 =
        l_2(modifier.real.padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical) with defaults; a defaulted value arrives as 0. */
    @JvmStatic
    fun l(modifier: UiModifier, horizontal: Float, vertical: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): l_2 =
        k(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom) with defaults; a defaulted value arrives as 0. */
    @JvmStatic
    fun m(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float,
          @Suppress("UNUSED_PARAMETER") defaults: Int): l_2 =
        l_2(modifier.real.padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic
    fun n(modifier: UiModifier, size: Float): l_2 = l_2(modifier.real.size(size.dp))

    /** Modifier.width(dp). */
    @JvmStatic
    fun p(width: Float): l_2 = l_2(Modifier.width(width.dp))
}
