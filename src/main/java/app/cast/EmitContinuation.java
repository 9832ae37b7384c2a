/*
 * Suspended state for MappingCollector.emit that keeps the collector, the last result and a label.
 * On resuming, it stores the result, sets the label's top bit and calls emit again with a null
 * value and itself.
 */
package app.cast;

import collectors.MappingCollector;

import continuation.ContinuationImpl;

import coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl
{
    public final MappingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
