// Stand-in for kotlin.text.StringsKt.toIntOrNull.
package text;

import kotlin.text.StringsKt;

public final class NumberUtil {
    private NumberUtil() {}

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
