package coroutine;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (handleException) as the merged code implements it. */
public interface ExceptionHandler extends CoroutineContext.Element {
    void uncaughtException(CoroutineContext context, Throwable exception) throws ReflectiveOperationException;
}
