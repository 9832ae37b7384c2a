/*
 * Coroutine body that sets a captured ArrayList of playlists as the value of mutablePlaylists on
 * PlaylistViewModel3. create copies the view model and list into a new instance, and invoke runs
 * it to completion and returns Unit.
 */
package app.playlist3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class PublishPlaylistsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistViewModel3 this$0;
    public final ArrayList $playlists;

    public PublishPlaylistsContinuation(PlaylistViewModel3 viewModel, ArrayList playlists, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$playlists = playlists;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ArrayList playlists = this.$playlists;
        return new PublishPlaylistsContinuation(this.this$0, playlists, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishPlaylistsContinuation publishPlaylistsContinuation = (PublishPlaylistsContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishPlaylistsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // setValue needs the main thread and notifies active observers of playlists at once. The
        // new list replaces the whole current value, including a list that deletePlaylist filtered
        // in memory.
        this.this$0.mutablePlaylists.setValue(this.$playlists);
        return Unit.INSTANCE;
    }
}
