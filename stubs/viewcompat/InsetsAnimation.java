package viewcompat;

/** Stand-in for androidx.core.view.WindowInsetsAnimationCompat (only passed along, never read). */
public final class InsetsAnimation {
}
