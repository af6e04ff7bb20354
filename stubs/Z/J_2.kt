// Stand-in for androidx.compose.ui.graphics.SolidColor: holds the real brush for a packed colour.
package Z

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class J_2(color: Long) {
    @JvmField
    val real = SolidColor(Color(color.toULong()))
}
