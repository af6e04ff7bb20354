// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg).
package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListBuilder {
    private ListBuilder() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
