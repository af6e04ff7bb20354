// TEMP-DUP (owner: U): i1.k_2.h = kotlin.io.CloseableKt.closeFinally only.
package i1;

import java.io.Closeable;

public final class k_2 {
    private k_2() {
    }

    public static void h(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
