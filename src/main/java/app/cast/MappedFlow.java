/*
 * Flow that re-exposes a StateFlowImpl through a MappingCollector picked by kind. collect wraps
 * the downstream collector in a MappingCollector whose mode comes from kind, hands it to the state
 * flow, then reports suspension to the caller.
 */
package app.cast;

import collectors.MappingCollector;

import coroutines.Continuation;

import flow.Flow;
import flow.FlowCollector;
import flow.StateFlowImpl;

import intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow
{
    public final StateFlowImpl flow;
    public final int kind;

    public MappedFlow(StateFlowImpl flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 uses mode 2 and kind 1 uses mode 5. Every other kind, negative ones included,
        // uses mode 6.
        switch (kind) {
            case 0: {
                MappingCollector mappingCollector = new MappingCollector(collector, 2);
                this.flow.collect(mappingCollector, continuation);
                // The inner collect's return value is discarded, and each branch returns the
                // suspended marker.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                MappingCollector mappingCollector = new MappingCollector(collector, 5);
                this.flow.collect(mappingCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                MappingCollector mappingCollector = new MappingCollector(collector, 6);
                this.flow.collect(mappingCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
