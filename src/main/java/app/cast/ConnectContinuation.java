/*
 * Holds the suspended state of DlnaController.refreshSession, which is the last result and an int
 * label. On resuming, it stores the result, sets the label's top bit and re-enters refreshSession
 * with itself.
 */
package app.cast;

import continuation.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl
{
    public final DlnaController owner;
    public Object result;
    public int label;

    public ConnectContinuation(DlnaController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DlnaController.refreshSession(this.owner, null, this);
    }
}
