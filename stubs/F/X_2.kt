// Stand-in for material3 IconKt.Icon (ImageVector overload); the tint is a packed colour.
package F

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import modifier.UiModifier
import runtime.Composer
import runtime.emit

object X_2 {
    /** Icon; the tint is LocalContentColor where bit 8 of [defaults] is set. */
    @JvmStatic
    fun a(icon: d0.e_2, contentDescription: String?, modifier: UiModifier?, tint: Long, composer: Composer,
          changed: Int, defaults: Int) {
        composer.emit {
            Icon(icon.real, contentDescription, modifier?.real ?: Modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
    }
}
