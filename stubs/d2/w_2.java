// Stand-in for kotlin.collections.MapsKt (toMap, mapOf).
package d2;

import java.util.Map;

public final class w_2 {
    private w_2() {
    }

    /** toMap: a snapshot copy. */
    public static Map u0(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    /** mapOf(vararg pairs) */
    public static Map q0(c2.e_2... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int k = 0; k < pairs.length; k++) {
            real[k] = pairs[k].pair;
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
