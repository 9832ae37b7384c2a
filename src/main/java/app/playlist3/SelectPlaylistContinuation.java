/*
 * Coroutine body that publishes a loaded playlist. It sets the playlist on the view model's
 * selectedPlaylist and records its id in the static PlaylistEntity.selectedId. create copies the
 * playlist and view model into a new instance, and invoke runs it to completion and returns Unit.
 */
package app.playlist3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.PlaylistEntity;
import kotlin.ResultKt;
import com.rallerel.model.Playlist;

public final class SelectPlaylistContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Playlist $playlist;
    public final PlaylistViewModel $viewModel;

    public SelectPlaylistContinuation(Playlist playlist, PlaylistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$playlist = playlist;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SelectPlaylistContinuation(this.$playlist, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        SelectPlaylistContinuation selectPlaylistContinuation = (SelectPlaylistContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        selectPlaylistContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        Playlist playlist = this.$playlist;
        // A null playlist, as when the lookup found nothing, changes neither field, so both keep
        // their earlier values. setValue needs the main thread, which LoadPlaylistContinuation
        // provides by launching this body on the main dispatcher.
        if (playlist != null) {
            this.$viewModel.selectedPlaylist.setValue(playlist);
            int n2 = playlist.getId();
            PlaylistEntity.selectedId = new Integer(n2);
        }
        return Unit.INSTANCE;
    }
}
