package material;

/** Stand-in for material3 TextKt.Text (the same function as {@link F.h1_2#b}). */
public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String text, modifier.UiModifier modifier, long color, long fontSize, Object fontStyle,
            z0.k_2 fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, runtime.Composer composer, int changed, int changed1, int defaults) {
        F.h1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
