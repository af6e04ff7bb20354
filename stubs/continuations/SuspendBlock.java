package continuations;

import coroutines.SuspendContinuation;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, with create under the project's continuation name. */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements SuspendContinuation {
    protected SuspendBlock(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    public abstract SuspendContinuation create(Object value, SuspendContinuation completion);

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, SuspendContinuation.wrap(completion));
    }
}
