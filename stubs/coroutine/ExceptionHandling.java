package coroutine;

import context.EmptyContext;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Stand-in for kotlinx.coroutines' handleCoroutineException; hands on to it. */
public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    public static void handle(EmptyContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, exception);
    }
}
