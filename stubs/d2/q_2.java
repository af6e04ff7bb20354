// Stand-in for kotlin.collections.CollectionsKt (addAll).
package d2;

import java.util.Collection;

public final class q_2 {
    private q_2() {
    }

    public static boolean A0(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
