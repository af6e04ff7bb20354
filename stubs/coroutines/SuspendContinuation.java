package coroutines;

/** Stand-in for kotlin.coroutines.Continuation. */
public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {
    /** A real continuation under this name (resumes go to it). */
    static SuspendContinuation wrap(kotlin.coroutines.Continuation real) {
        if (real == null || real instanceof SuspendContinuation) {
            return (SuspendContinuation) real;
        }
        return new SuspendContinuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
