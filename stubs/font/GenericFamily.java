package font;

/** Stand-in for androidx.compose.ui.text.font.GenericFontFamily. */
public final class GenericFamily extends FamilySpec {
}
