package geometry

import androidx.compose.ui.geometry.Offset as ComposeOffset

/** Stand-in for androidx.compose.ui.geometry.Offset boxed on its packed Long; times hands on to the real one. */
class Offset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic @JvmName("times")
        fun times(offset: ComposeOffset, operand: Float): ComposeOffset = offset * operand
    }
}
