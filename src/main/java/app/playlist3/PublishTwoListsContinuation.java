/*
 * Coroutine body that sets two captured lists on the playlist id view model: the filtered list on
 * mutableItems and the favorites list on mutableSelection. create copies the view model and both
 * lists into a new instance, and invoke runs it to completion and returns Unit.
 */
package app.playlist3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.List;

public final class PublishTwoListsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistIdViewModel this$0;
    public final List $filtered;
    public final List $favorites;

    public PublishTwoListsContinuation(PlaylistIdViewModel viewModel, List filtered, List favorites, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$filtered = filtered;
        this.$favorites = favorites;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        List filtered = this.$filtered;
        List favorites = this.$favorites;
        PublishTwoListsContinuation publishTwoListsContinuation = new PublishTwoListsContinuation(this.this$0, filtered, favorites, continuation);
        return publishTwoListsContinuation;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishTwoListsContinuation publishTwoListsContinuation = (PublishTwoListsContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishTwoListsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        PlaylistIdViewModel playlistIdViewModel = this.this$0;
        // The two setValue calls run back to back on the main thread, items first. An observer of
        // mutableItems is therefore called before mutableSelection holds the new favorites.
        playlistIdViewModel.mutableItems.setValue(this.$filtered);
        playlistIdViewModel.mutableSelection.setValue(this.$favorites);
        return Unit.INSTANCE;
    }
}
