/*
 * Wraps an upstream flow. Collecting it wraps the downstream collector in a ModeFlowCollector
 * whose mode is chosen from this adapter's mode. Nothing runs until a caller collects.
 */
package app.crash;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;

public final class FlowAdapter implements Flow {
    /**
     * Chooses the collector mode. Values 0, 1 and 2 pass through unchanged, 3 maps to 4, and any
     * other value, negatives included, maps to 5.
     */
    public final int mode;
    public final Flow upstream;

    public FlowAdapter(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector downstream, Continuation continuation) {
        switch (mode) {
            case 0: {
                ModeFlowCollector collector = new ModeFlowCollector(downstream, 0);
                // The caller's continuation is passed straight to upstream, so upstream resumes
                // the caller directly.
                Object result = upstream.collect(collector, continuation);
                // Suspension is forwarded; any other completed result is reported as Unit.INSTANCE.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 1: {
                ModeFlowCollector collector = new ModeFlowCollector(downstream, 1);
                Object result = upstream.collect(collector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 2: {
                ModeFlowCollector collector = new ModeFlowCollector(downstream, 2);
                Object result = upstream.collect(collector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 3: {
                // Case 3 uses collector mode 4, not 3.
                ModeFlowCollector collector = new ModeFlowCollector(downstream, 4);
                Object result = upstream.collect(collector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default: {
                ModeFlowCollector collector = new ModeFlowCollector(downstream, 5);
                Object result = upstream.collect(collector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
