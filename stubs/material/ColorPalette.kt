// Stand-in for material3 ColorScheme: the colours the project reads, as packed longs.
package material

import androidx.compose.material3.ColorScheme

class ColorPalette(scheme: ColorScheme) {
    @JvmField
    val surface: Long = scheme.surface.value.toLong()
}
