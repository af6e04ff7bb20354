// Stand-in for kotlin.coroutines.intrinsics (the real COROUTINE_SUSPENDED marker).
package h2;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
