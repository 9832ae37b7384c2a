/*
 * Suspended state for DlnaController.fetchMetadata. On resuming, it stores the result, sets the
 * top bit of label and re-enters fetchMetadata with the owner, a null argument and itself.
 */
package app.cast;

import continuation.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl
{
    public final DlnaController owner;
    public Object result;
    public int label;

    public StateContinuation(DlnaController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DlnaController.fetchMetadata(owner, null, this);
    }
}
