/*
 * Holds player view state as LiveData pairs in which each mutable field and its public twin are
 * the same object. Values set through setMutableTrack or setMutableQueue therefore reach observers
 * of track or queue. playPrimary only forwards to setMutableTrack and playSecondary only to
 * setMutableQueue. Nothing in this class writes state or mutableTrackSelected.
 */
package app.playlist3;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.MediaItem;

public final class PlayerStateViewModel extends ViewModel {
  public final MutableLiveData mutableTrack;

  public final MutableLiveData track;

  public final MutableLiveData mutableQueue;

  public final MutableLiveData queue;

  public final MutableLiveData mutableState;

  public final MutableLiveData state;

  /**
   * The playlist the playing item belongs to.
   */
  public final MutableIntState mutableTrackSelected = SnapshotIntStateKt.mutableIntStateOf(0);

  public PlayerStateViewModel() {
    this.mutableTrack = new MutableLiveData();
    this.track = this.mutableTrack;
    this.mutableQueue = new MutableLiveData();
    this.queue = this.mutableQueue;
    this.mutableState = new MutableLiveData();
    this.state = this.mutableState;
  }

  public final void setMutableTrack(MediaItem item) {
    // LiveData.setValue must run on the main thread, so both setters and both play methods need
    // main-thread callers.
    this.mutableTrack.setValue(item);
  }

  public final void setMutableQueue(MediaItem item) {
    this.mutableQueue.setValue(item);
  }

  /**
   * Plays the item in the first player.
   */
  public final void playPrimary(MediaItem item) {
    setMutableTrack(item);
  }

  /**
   * Plays the item in the second player, beside the first.
   */
  public final void playSecondary(MediaItem item) {
    setMutableQueue(item);
  }
}
