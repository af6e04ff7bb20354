// Stand-in for kotlin.text.StringsKt under the short name the code uses.
package y2;

import java.util.List;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    /** contains(other, ignoreCase = false) */
    public static boolean O(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** isBlank */
    public static boolean V(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lines */
    public static List X(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** substringAfter(delimiter) */
    public static String i0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** trim */
    public static CharSequence m0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
