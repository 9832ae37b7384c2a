package app.playlist3;

import Nc.EmptyList;
import Zc.Function0;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;
import data.DlnaListener;
import coroutine.D_2;
import coroutine.M_2;

import com.rallerel.model.Playlist;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads all playlists on construction. The repository calls run on the M_2.b dispatcher through
 * launches scoped to this view model.
 */
public final class PlaylistViewModel3 extends ViewModel {
  public final DlnaListener repository;

  public final MutableLiveData mutablePlaylists;

  public final MutableLiveData playlists;

  public PlaylistViewModel3(DlnaListener repository) {
    this.repository = repository;
    this.mutablePlaylists = new MutableLiveData(null);
    this.playlists = this.mutablePlaylists;
    this.loadPlaylists();
  }

  public final void deletePlaylist(Function0 onDone, int id) {
    // The local list is filtered at once, without waiting for the delete to finish. A failed
    // delete leaves the UI without a row that still exists.
    D_2.z(Q_2.j(this), M_2.b, 0, new DeletePlaylistContinuation(this, id, onDone, null), 2);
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
      // With no list loaded yet, publishes an empty list instead of leaving null.
      remaining = EmptyList.INSTANCE;
    }
    liveData.i(remaining);
  }

  public final void loadPlaylists() {
    D_2.z(Q_2.j(this), M_2.b, 0, new LoadPlaylistsContinuation(this, null), 2);
  }

  public final void updatePlaylist(int id, Function0 onDone, boolean enabled) {
    D_2.z(Q_2.j(this), M_2.b, 0, new UpdatePlaylistContinuation(this, id, enabled, onDone, null), 2);
  }
}
