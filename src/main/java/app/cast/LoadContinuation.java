/*
 * Suspended state for DlnaController.setStreamUri. On resuming, it records the result, sets the
 * top bit of label and re-enters setStreamUri on the captured owner with a null argument and
 * itself.
 */
package app.cast;

import continuation.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final DlnaController owner;
    public DlnaController controller;

    public LoadContinuation(DlnaController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.setStreamUri(null, this);
    }
}
