/*
 * Continuation used with ModeFlowCollector.emit. On resume it stores the value, sets the top bit
 * of state, and calls emit again with itself as the continuation.
 */
package app.crash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CrashReportContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final ModeFlowCollector owner;

    public CrashReportContinuation(ModeFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 标记为从挂起点恢复
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
