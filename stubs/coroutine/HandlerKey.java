package coroutine;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key: the context key of exception handlers. */
public final class HandlerKey implements CoroutineContext.Key<ExceptionHandler> {
    public static final HandlerKey INSTANCE = new HandlerKey();

    private HandlerKey() {
    }
}
