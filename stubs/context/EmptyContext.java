package context;

/** Stand-in for kotlin.coroutines.EmptyCoroutineContext under the name the merged code uses. */
public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
