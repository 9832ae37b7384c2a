package app.playlist3;

import Mc.Unit;
import Qc.Continuation;
import Sc.SuspendLambda;
import Zc.Function2;
import app.ui.compose.ComposeScreens;

import java.util.ArrayList;

/**
 * Coroutine body that publishes a loaded playlist list into mutablePlaylists, which is the same
 * object as the public playlists field.
 */
public final class PublishPlaylistsContinuation extends SuspendLambda implements Function2 {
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
        // Rethrows a failed resume value, so no partial list is published.
        ComposeScreens.throwIfFailed(object);
        this.this$0.mutablePlaylists.i(this.$playlists);
        return Unit.INSTANCE;
    }
}
