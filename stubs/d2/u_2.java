// Stand-in for kotlin.collections.EmptyMap (u_2.i = emptyMap()).
package d2;

import java.util.Map;

public final class u_2 {
    public static final Map i = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
