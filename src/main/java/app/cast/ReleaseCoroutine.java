/*
 * Coroutine body that clears the DeviceManager's selected device by setting its flow to null. It
 * does not suspend and leaves the connection state flow unchanged.
 */
package app.cast;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final DeviceManager owner;

    public ReleaseCoroutine(DeviceManager owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReleaseCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ReleaseCoroutine releaseCoroutine = (ReleaseCoroutine) create(
            (CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        releaseCoroutine.invokeSuspend(unit);
        // Whatever invokeSuspend returns, invoke reports Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        // Collectors of the selected-device flow receive null after this, unless it was already
        // null, because a state flow skips equal values.
        this.owner.getSelectedDevice().setValue(null);
        return Unit.INSTANCE;
    }
}
