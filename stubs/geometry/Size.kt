package geometry

import androidx.compose.ui.geometry.Size as ComposeSize

/** Stand-in for androidx.compose.ui.geometry.Size on its packed Long; the functions hand on to the real value class. */
object Size {
    /** Size.Unspecified packed: width and height NaN. */
    const val UNSPECIFIED: Long = 0x7fc000007fc00000L

    /** Size.Zero packed. */
    const val ZERO: Long = 0L

    @JvmStatic @JvmName("equal")
    fun equal(a: ComposeSize, b: ComposeSize): Boolean = a == b

    @JvmStatic @JvmName("getWidth")
    fun getWidth(size: ComposeSize): Float = size.width

    @JvmStatic @JvmName("getHeight")
    fun getHeight(size: ComposeSize): Float = size.height
}
