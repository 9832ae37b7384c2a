package app.cast;

import app.callback.CallbackAdapter;

import base.Unit;

import continuation.SuspendLambda;

import coroutine.CoroutineScope;

import coroutines.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import results.ResultUtils;

import sinks.CallbackSink;

/**
 * Creates a new CallbackSink for the controller's current callback adapter.
 */
public final class PlayerCoroutine extends SuspendLambda implements Function2
{
    public final DlnaController owner;

    public PlayerCoroutine(DlnaController owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PlayerCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PlayerCoroutine playerCoroutine = (PlayerCoroutine) create(
            (CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned directly.
        playerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultUtils.throwIfFailed(obj);
        CallbackAdapter callbackAdapter = this.owner.callback;
        // Replaces any earlier sink; the adapter is read at run time, not at construction.
        this.owner.sink = new CallbackSink(callbackAdapter);
        return Unit.INSTANCE;
    }
}
