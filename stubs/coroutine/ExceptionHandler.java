package coroutine;

import context.TaskContext;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (handleException) as the merged code implements it. */
public interface ExceptionHandler extends CoroutineContext.Element {
    void uncaughtException(TaskContext context, Throwable exception) throws ReflectiveOperationException;
}
