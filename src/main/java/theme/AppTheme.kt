package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.ui.emit
import app.ui.show

/** The app's Material3 theme. */
object AppTheme {
    private val light = lightColorScheme(primary = Color(0xFF00A5C8), secondary = Color(0xFF7C4DFF))
    private val dark = darkColorScheme(primary = Color(0xFF00D9FF), secondary = Color(0xFFB388FF))

    /** Runs [content] in the app theme ([darkTheme] picks the dark colours). */
    @JvmStatic
    fun apply(darkTheme: Boolean, content: composable.ComposableBlock, composer: runtime.Composer, changed: Int) =
        emit(composer) { MaterialTheme(colorScheme = if (darkTheme) dark else light) { content.show() } }
}
