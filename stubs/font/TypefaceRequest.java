package font;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for androidx.compose.ui.text.font.TypefaceRequest (the fields read; fontStyle is FontStyle's int). */
public final class TypefaceRequest {
    public FamilySpec fontFamily;
    public FontWeight fontWeight;
    public int fontStyle;
}
