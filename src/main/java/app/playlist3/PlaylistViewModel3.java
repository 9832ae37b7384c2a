/*
 * Keeps the playlist list in LiveData and starts loads, deletes and updates as coroutines on the
 * IO dispatcher in the view model scope, so they are cancelled when the view model is cleared. The
 * constructor starts a load at once, and playlists stays null until a list is published.
 * deletePlaylist also filters the list in memory right away instead of waiting for the background
 * work.
 */
package app.playlist3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.delegate.AppDelegate;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.rallerel.model.Playlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaylistViewModel3 extends ViewModel {
  public final AppDelegate repository;

  public final MutableLiveData mutablePlaylists;

  public final MutableLiveData playlists;

  public PlaylistViewModel3(AppDelegate repository) {
    this.repository = repository;
    this.mutablePlaylists = new MutableLiveData(null);
    this.playlists = this.mutablePlaylists;
    this.loadPlaylists();
  }

  /**
   * Calls setValue on the calling thread, so it must be called on the main thread. For example,
   * ids 1, 4, 7 with id 4 leave 1, 7, and a null list becomes empty. The launched delete can
   * finish before or after this filter.
   */
  public final void deletePlaylist(Function0 onDone, int id) {
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DeletePlaylistItemCoroutine(this, id, onDone).run(continuation));
    MutableLiveData liveData = this.mutablePlaylists;
    List current = (List) liveData.getValue();
    Object remaining;
    if (current != null) {
      Iterable iterable = (Iterable) current;
      ArrayList arrayList = new ArrayList<>();
      remaining = arrayList;
      for (Object obj : iterable) {
        if (((Playlist) obj).getId() != id) {
          arrayList.add(obj);
        }
      }
    } else {
      remaining = Collections.emptyList();
    }
    liveData.setValue(remaining);
  }

  public final void loadPlaylists() {
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadPlaylistsCoroutine(this).run(continuation));
  }

  public final void updatePlaylist(int id, Function0 onDone, boolean enabled) {
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SetDefaultPlaylistCoroutine(this, id, enabled, onDone).run(continuation));
  }
}
