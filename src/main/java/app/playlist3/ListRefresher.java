/*
 * Coroutine body that publishes one Movie into the playlistData holder of a DetailViewModel.
 * invoke builds a copy with create and runs it through invokeSuspend, which finishes without
 * suspending and returns Unit.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.Movie;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailViewModel viewModel;

    public final Movie movie;

    public ListRefresher(DetailViewModel detailViewModel, Movie movie, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailViewModel;
        this.movie = movie;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope object is dropped. Only the view model, the movie and the new continuation are
        // carried into the copy.
        return new ListRefresher(this.viewModel, this.movie, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListRefresher listRefresher = (ListRefresher) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Runs after the failure check, so a failed Result leaves playlistData unchanged.
        this.viewModel.playlistData.setValue(this.movie);
        return Unit.INSTANCE;
    }
}
