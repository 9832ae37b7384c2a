/*
 * Publishes one Playlist to a PlaylistViewModel2 from inside a coroutine. create pairs the view
 * model and playlist with a new continuation, and invoke runs that copy through invokeSuspend
 * immediately, returning Unit because nothing suspends.
 */
package app.playlist3;

import com.rallerel.model.Playlist;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that pushes the chosen playlist into mutablePlaylist, the holder the tab screen
 * waits on.
 */
public final class PlaylistSelector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlaylistViewModel2 viewModel;

    public final Playlist playlist;

    public PlaylistSelector(PlaylistViewModel2 playlistViewModel2, Playlist playlist, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel2;
        this.playlist = playlist;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The CoroutineScope argument is not kept. Every copy shares the same view model and
        // playlist references.
        return new PlaylistSelector(this.viewModel, this.playlist, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create is called rather than reusing this, so each launch runs on its own continuation.
        PlaylistSelector playlistSelector = (PlaylistSelector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playlistSelector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here, so mutablePlaylist is set only on a normal start.
        ResultKt.throwOnFailure(result);
        this.viewModel.mutablePlaylist.setValue(this.playlist);
        return Unit.INSTANCE;
    }
}
