/*
 * Reacts to Cast media status changes. It copies the playing and buffering state from the
 * DeviceManager's RemoteMediaClient into the manager's state flows and attaches a
 * ProgressForwarder for position updates. When there is no client, it restarts device search
 * instead.
 */
package app.cast;

import app.cast2.DlnaState;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MediaCallback extends RemoteMediaClient.Callback
{
    public final DeviceManager owner;
    private final ProgressForwarder progress;

    public MediaCallback(DeviceManager owner) {
        this.owner = owner;
        // Built once here, so every status update registers the same listener instance.
        this.progress = new ProgressForwarder(owner);
    }

    @Override
    public final void onStatusUpdated()
    {
        DeviceManager owner_ = this.owner;
        RemoteMediaClient mediaClient = owner_.getCastMediaClient();
        if (mediaClient == null)
        {
            owner_.startSearch();
            return;
        }

        Boolean isPlaying = mediaClient.isPlaying();
        MutableStateFlow mutableStateFlow = owner_.getPlaying();
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(isPlaying);

        // Buffering maps to BUFFERING, and any other status, paused or stopped included, maps to
        // READY.
        DlnaState state = mediaClient.isBuffering() ? DlnaState.BUFFERING : DlnaState.READY;
        mutableStateFlow = owner_.getDlnaState();
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(state);

        mediaClient.getStreamDuration();

        // One progress listener with a 500 ms interval; the client ignores adding it again.
        mediaClient.addProgressListener(this.progress, 500L);
    }
}
