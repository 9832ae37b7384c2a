/*
 * Coroutine body that sends a Cast media load request through the DeviceManager's
 * RemoteMediaClient. It captures the manager and a MediaLoadRequestData builder. The request is
 * built from that builder only when the body runs, so changes made to the builder before then are
 * included.
 */
package app.cast;

import kotlin.Unit;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class LoadMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final MediaLoadRequestData.Builder builder;
    public final DeviceManager owner;

    public LoadMediaCoroutine(DeviceManager owner, MediaLoadRequestData.Builder builder, Continuation completion) {
        super(2, completion);

        this.owner = owner;
        this.builder = builder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadMediaCoroutine(this.owner, this.builder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadMediaCoroutine loadMediaCoroutine = (LoadMediaCoroutine) create(
            (CoroutineScope) p1, (Continuation) p2);
        // Returns invokeSuspend's result directly, so the caller receives either the load's
        // pending result or null.
        return loadMediaCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RemoteMediaClient remoteMediaClient = this.owner.getCastMediaClient();
        // With no Cast client nothing is sent and null is returned. Otherwise the result is the
        // PendingResult from RemoteMediaClient.load.
        return remoteMediaClient != null ? remoteMediaClient.load(this.builder.build()) : null;
    }
}
