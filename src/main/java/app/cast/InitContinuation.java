/*
 * Suspended state for DlnaController.pollPlaybackState, whose controller is kept in owner2. On
 * resuming, it stores the result, sets the top bit of label and calls pollPlaybackState again with
 * this continuation.
 */
package app.cast;

import continuation.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl
{
    public final DlnaController owner2;
    public Object result;
    public int label;
    public DlnaController owner;

    public InitContinuation(DlnaController owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        DlnaController owner_ = this.owner2;
        return owner_.pollPlaybackState(this);
    }
}
