/*
 * Coroutine body that clears the static selection fields on PlaylistEntity and reads the playlist
 * whose id the view model holds through the delegate's DAO. It then launches
 * SelectPlaylistContinuation on the main dispatcher to publish that playlist. create stores the
 * receiver coroutine scope in L$0 so invokeSuspend can start the child in the same scope, and
 * invoke runs a fresh instance to completion.
 */
package app.playlist3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.PlaylistEntity;
import kotlin.ResultKt;
import com.rallerel.model.Playlist;
import app.delegate.AppDelegate;
import app.dao.PlaylistDao;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoadPlaylistContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AppDelegate $item;
    public final PlaylistViewModel $viewModel;

    public LoadPlaylistContinuation(AppDelegate item, PlaylistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$item = item;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        LoadPlaylistContinuation loadPlaylistContinuation = new LoadPlaylistContinuation(this.$item, this.$viewModel, continuation);
        loadPlaylistContinuation.L$0 = object;
        return loadPlaylistContinuation;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        LoadPlaylistContinuation loadPlaylistContinuation = (LoadPlaylistContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadPlaylistContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        AppDelegate item = this.$item;
        // Only name, url and data are reset here. selectedId keeps its old value until the child
        // sets it, and the child does so only for a found playlist.
        PlaylistEntity.selectedName = null;
        PlaylistEntity.selectedUrl = null;
        PlaylistEntity.selectedData = null;
        PlaylistViewModel playlistViewModel = this.$viewModel;
        int n = playlistViewModel.id;
        // The lookup may return null. It is still passed on, and the child then publishes nothing.
        Playlist playlist = ((PlaylistDao) item.playlistDao).getById(n);
        // publish the loaded playlist on the main dispatcher
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SelectPlaylistContinuation(playlist, playlistViewModel, null));
        return Unit.INSTANCE;
    }
}
