/*
 * Holds the suspension state for fetchPublicIp on AppServices. When resumed it stores the incoming
 * result and calls fetchPublicIp again with itself, so that call can read label and result.
 */
package app.net.response;

import app.services.AppServices;

import coroutine.Continuation2;

public final class SuspendingContinuation extends Continuation2 {
    public int label;
    public Object result;

    public final AppServices owner;

    public SuspendingContinuation(AppServices owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits; fetchPublicIp receives this object
        // and can read both.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPublicIp(this);
    }
}
