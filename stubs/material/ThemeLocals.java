package material;

/** Stand-in for material3 ColorSchemeKt.LocalColorScheme. */
public final class ThemeLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal COLOR_PALETTE =
            androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();

    private ThemeLocals() {
    }
}
