package scheduling;

import coroutine.Dispatcher;

/** Stand-in for kotlinx.coroutines' LimitedDispatcher (internal): runs its queued tasks on the underlying dispatcher. */
public abstract class SerialDispatcher {
    public Dispatcher dispatcher;

    /** obtainTaskOrDeallocateWorker: the next queued task, or null when the queue is empty. */
    public abstract Runnable nextTask();
}
