// Stand-in for kotlin.text.StringsKt (isBlank, take, trim, split, contains).
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringsUtil {
    private StringsUtil() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** {@code s.take(n)}; the callers pass the count first. */
    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static List<String> split(String s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static boolean contains(String s, String other) {
        return StringsKt.contains(s, other, false);
    }
}
