/*
 * Coroutine body that assigns an index to a PlaylistViewModel2 and triggers its channel load.
 * playlistId receives the stored int, then loadChannelsIfEmpty runs, the same steps as in the
 * page-index job. create copies the view model and index onto a fresh continuation, and invoke
 * runs that copy at once.
 */
package app.ui;

import app.playlist3.PlaylistViewModel2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetIndexJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlaylistViewModel2 viewModel;
    public final int index;

    public SetIndexJob(PlaylistViewModel2 playlistViewModel2, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel2;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetIndexJob(this.viewModel, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetIndexJob setIndexJob = (SetIndexJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setIndexJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlaylistViewModel2 playlistViewModel2 = this.viewModel;
        // Order matters: reversing these two lines would call loadChannelsIfEmpty while playlistId
        // still holds the old value. Negative or out-of-range values are stored as given.
        playlistViewModel2.playlistId = this.index;
        playlistViewModel2.loadChannelsIfEmpty();
        return Unit.INSTANCE;
    }
}
