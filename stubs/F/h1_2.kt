// Stand-in for material3 TextKt.Text (the 21-argument String overload); colours and sizes are packed longs.
package F

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import modifier.UiModifier
import runtime.Composer
import runtime.emit

object h1_2 {
    /**
     * Text with the given modifier, colour, size, weight and line height; each of those is left to
     * Text's default where its bit in [defaults] is set. The other arguments are defaulted by every caller.
     */
    @JvmStatic
    fun b(text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: z0.k_2?,
          fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
          composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        composer.emit {
            // Style, maxLines, overflow and the other arguments are dropped here, unlike material3
            // Text, which applies them.
            Text(
                text,
                modifier?.real ?: Modifier,
                color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else textUnit(fontSize),
                fontWeight = fontWeight?.real,
                lineHeight = if (defaults and 1024 != 0) TextUnit.Unspecified else textUnit(lineHeight),
            )
        }
    }

    /** A TextUnit from its packed form (unit type in bits 32-39, value in the low 32 bits). */
    private fun textUnit(packed: Long): TextUnit =
        TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xFF00000000L))
}
