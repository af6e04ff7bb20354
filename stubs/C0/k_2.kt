// Stand-in for a merged companion class (Kotlin companions of the app; Brush.Companion's linear gradient).
package C0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The argument is an R8 merged-class id and carries nothing. */
class k_2(@Suppress("UNUSED_PARAMETER") id: Int) {
    companion object {
        /** A linear gradient through the given colours (boxed as Z.q_2). */
        @JvmStatic
        fun u(colors: List<*>): Brush = Brush.linearGradient(colors.map { Color((it as Z.q_2).value.toULong()) })
    }
}
