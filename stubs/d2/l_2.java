// Stand-in for kotlin.collections.ArraysKt (asList).
package d2;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static List w0(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
