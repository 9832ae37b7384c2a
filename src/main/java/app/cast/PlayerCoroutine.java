/*
 * Coroutine body that installs a new CallbackSink on the DlnaController, wrapping the controller's
 * current SsdpResponseHandler. It runs without suspending, and each run replaces the sink set
 * before.
 */
package app.cast;

import app.callback.SsdpResponseHandler;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class PlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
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
        // invokeSuspend's result is ignored, and Unit is returned instead.
        playerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        // The handler is read when the body runs, so a callback changed after this coroutine was
        // created is still used.
        SsdpResponseHandler callbackAdapter = this.owner.getCallback();
        this.owner.setSink(new CallbackSink(callbackAdapter));
        return Unit.INSTANCE;
    }
}
