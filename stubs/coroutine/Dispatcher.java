package coroutine;

import scheduling.SerialDispatcher;

/** Stand-in for kotlinx.coroutines.CoroutineDispatcher as the serial dispatcher's worker calls it. */
public abstract class Dispatcher {
    /** isDispatchNeeded: whether work must be handed to this dispatcher instead of running in place. */
    public abstract boolean needsDispatch();

    public abstract void dispatch(SerialDispatcher context, Runnable block);
}
