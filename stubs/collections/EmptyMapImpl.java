package collections;

import java.util.Map;

/** Stand-in for kotlin.collections.EmptyMap: its INSTANCE is the real emptyMap(). */
public final class EmptyMapImpl {
    public static final Map<Object, Object> INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapImpl() {
    }
}
