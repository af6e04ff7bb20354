package coroutine;

import app.core.HandlerDispatcher;

/** Stand-in for kotlinx.coroutines.CancellableContinuation as the merged code resumes it. */
public interface SuspendedTask {
    /** resumeUndispatched(dispatcher, Unit): resumes right here, on the dispatcher's thread, without dispatching again. */
    void resumeIn(HandlerDispatcher dispatcher);
}
