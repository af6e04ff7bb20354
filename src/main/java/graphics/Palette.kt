package graphics

import androidx.compose.ui.graphics.Color

/** The app's named colours (packed Compose colours, as the screens pass them). */
object Palette {
    /** Fill of the vector icon paths (they are tinted when drawn). */
    @JvmField val pathFill: Long = Color.Black.value.toLong()

    /** Tint of the top-bar icons on the dark surface. */
    @JvmField val iconTint: Long = Color.White.value.toLong()

    /** Icon colour of the language settings row. */
    @JvmField val languageColor: Long = Color(0xFF7C4DFF).value.toLong()

    /** Icon colour of the about settings row. */
    @JvmField val infoColor: Long = Color(0xFF4CAF50).value.toLong()
}
