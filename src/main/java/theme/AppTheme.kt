package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color
import app.ui.emit
import app.ui.show

/** The app's Material3 theme. */
object AppTheme {
    /** The screens draw their titles, texts and icons in white: they stand on dark surfaces. */
    private val colors = darkColorScheme(primary = Color(0xFF00D9FF), secondary = Color(0xFFB388FF))

    /** Runs [content] in the app theme (dark surfaces whatever [darkTheme] says). */
    @JvmStatic
    fun apply(@Suppress("UNUSED_PARAMETER") darkTheme: Boolean, content: composable.ComposableBlock, composer: runtime.Composer, changed: Int) =
        emit(composer) { MaterialTheme(colorScheme = colors) { content.show() } }
}
