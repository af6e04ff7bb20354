// Stand-in for kotlin.collections.MapsKt (mapOf / mutableMapOf of pairs).
package collect;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import tuples.EntryPair;

@SuppressWarnings("unchecked")
public final class MapBuilder {
    private MapBuilder() {}

    public static <K, V> Map<K, V> mapOf(EntryPair... entries) {
        return MapsKt.mapOf(pairs(entries));
    }

    public static <K, V> Map<K, V> mutableMapOf(EntryPair... entries) {
        return MapsKt.mutableMapOf(pairs(entries));
    }

    private static Pair[] pairs(EntryPair[] entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].pair;
        }
        return pairs;
    }
}
