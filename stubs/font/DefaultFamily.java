package font;

/** Stand-in for androidx.compose.ui.text.font.DefaultFontFamily. */
public final class DefaultFamily extends FamilySpec {
}
