package math

import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt as kotlinRoundToInt

/** Stand-in for kotlin.math.roundToInt and Compose's IntSize(width, height) packing; hands on to both. */
object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.kotlinRoundToInt()

    @JvmStatic @JvmName("packInts")
    fun packInts(width: Int, height: Int): IntSize = IntSize(width, height)
}
