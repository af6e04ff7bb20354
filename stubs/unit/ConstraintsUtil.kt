package unit

import androidx.compose.ui.unit.Constraints

/** Stand-in for androidx.compose.ui.unit.Constraints on its packed Long; hands on to the real value class. */
object ConstraintsUtil {
    @JvmStatic @JvmName("hasBoundedWidth")
    fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

    @JvmStatic @JvmName("hasBoundedHeight")
    fun hasBoundedHeight(constraints: Constraints): Boolean = constraints.hasBoundedHeight

    @JvmStatic @JvmName("hasFixedWidth")
    fun hasFixedWidth(constraints: Constraints): Boolean = constraints.hasFixedWidth

    @JvmStatic @JvmName("hasFixedHeight")
    fun hasFixedHeight(constraints: Constraints): Boolean = constraints.hasFixedHeight

    @JvmStatic @JvmName("getMinWidth")
    fun getMinWidth(constraints: Constraints): Int = constraints.minWidth

    @JvmStatic @JvmName("getMinHeight")
    fun getMinHeight(constraints: Constraints): Int = constraints.minHeight

    @JvmStatic @JvmName("getMaxWidth")
    fun getMaxWidth(constraints: Constraints): Int = constraints.maxWidth

    @JvmStatic @JvmName("getMaxHeight")
    fun getMaxHeight(constraints: Constraints): Int = constraints.maxHeight

    /** Constraints.copy with Kotlin's default mask: bits 1, 2, 4, 8 keep minWidth, maxWidth, minHeight, maxHeight. */
    @JvmStatic @JvmName("copy")
    fun copy(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
        constraints.copy(
            if (mask and 1 != 0) constraints.minWidth else minWidth,
            if (mask and 2 != 0) constraints.maxWidth else maxWidth,
            if (mask and 4 != 0) constraints.minHeight else minHeight,
            if (mask and 8 != 0) constraints.maxHeight else maxHeight,
        )
}
