/*
 * Coroutine body that publishes a Movie and its MediaDetails together into a DetailViewModel.
 * create binds a copy to the continuation, invoke runs it at once, and invokeSuspend sets both
 * holders without suspending.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.media.MediaDetails;
import app.model.Movie;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SourceSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailViewModel viewModel;

    public final Movie movie;

    /**
     * Details paired with movie; both are published by the same run.
     */
    public final MediaDetails details;

    public SourceSyncCollector(DetailViewModel detailViewModel, Movie movie, MediaDetails mediaDetails, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailViewModel;
        this.movie = movie;
        this.details = mediaDetails;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is discarded, and all three captured values pass to the copy
        // unchanged.
        return new SourceSyncCollector(this.viewModel, this.movie, this.details, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SourceSyncCollector sourceSyncCollector = (SourceSyncCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sourceSyncCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The order is fixed: playlistData first, then itemData. Nothing is set if the Result
        // passed in was a failure.
        this.viewModel.playlistData.setValue(this.movie);
        this.viewModel.itemData.setValue(this.details);
        return Unit.INSTANCE;
    }
}
