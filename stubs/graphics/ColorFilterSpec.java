package graphics;

/** Stand-in for androidx.compose.ui.graphics.ColorFilter (only passed along). */
public final class ColorFilterSpec {
}
