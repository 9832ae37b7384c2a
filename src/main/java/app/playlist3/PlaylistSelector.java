package app.playlist3;

import com.rallerel.model.Playlist;
import app.ui.compose.ComposeScreens;
import core.Unit;
import coroutine.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;

/**
 * Coroutine body that pushes the chosen playlist into mutableSearchResults.
 */
public final class PlaylistSelector extends SuspendLambda implements Function2 {

    public final PlaylistViewModel2 viewModel;

    public final Playlist playlist;

    public PlaylistSelector(PlaylistViewModel2 playlistViewModel2, Playlist playlist, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel2;
        this.playlist = playlist;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // The scope argument goes unused; only the captured values are copied.
        return new PlaylistSelector(this.viewModel, this.playlist, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaylistSelector playlistSelector = (PlaylistSelector) create((CoroutineScope) obj, (coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playlistSelector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows before the value is set.
        ComposeScreens.throwIfFailed(result);
        this.viewModel.mutableSearchResults.setValue(this.playlist);
        return Unit.INSTANCE;
    }
}
