/*
 * Suspended state for DlnaController.getTransportState. On resuming, it records the result, sets
 * the label's top bit and calls getTransportState on the owner again with itself.
 */
package app.cast;

import continuation.ContinuationImpl;

public final class StopContinuation extends ContinuationImpl
{
    public final DlnaController owner;
    public Object result;
    public int label;

    public StopContinuation(DlnaController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getTransportState(null, this);
    }
}
