// Stand-in for kotlin.text.StringsKt (its StringsJVM part) under the short name the code uses.
package y2;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean K(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toLongOrNull */
    public static Long M(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
