// Stand-in for kotlin.Pair (final, so held rather than extended): the `key to value` entries of the config maps.
package tuples;

import kotlin.Pair;

public final class EntryPair {
    public final Pair<Object, Object> pair;

    public EntryPair(Object first, Object second) {
        pair = new Pair<>(first, second);
    }
}
