// Stand-in for androidx.compose.ui.graphics.Color (boxed value, Black/White, copy(alpha)); colours are packed longs.
package Z

import androidx.compose.ui.graphics.Color

class q_2(@JvmField val value: Long) {
    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val c: Long = Color.White.value.toLong()

        @JvmStatic
        fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
