// Stand-in for material3 SurfaceKt.Surface (without border); colours are packed longs.
package material

import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import modifier.UiModifier
import runtime.Composer
import runtime.emit

object Surfaces {
    /** Surface; the content colour follows [color] where bit 3 of [defaults] is set. */
    @JvmStatic
    fun surface(modifier: UiModifier, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
                shadowElevation: Float, content: P.a_2, composer: Composer, changed: Int, defaults: Int) {
        composer.emit {
            // Only bit 3 of defaults is read here; where a call leaves color to its default,
            // material3 takes the colour scheme's surface colour, but this stub still uses the
            // passed color.
            val background = Color(color.toULong())
            Surface(
                modifier.real,
                shape ?: RectangleShape,
                background,
                if (defaults and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                tonalElevation.dp,
                shadowElevation.dp,
            ) {
                content.invoke(currentComposer, 0)
            }
        }
    }
}
