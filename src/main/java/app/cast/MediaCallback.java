package app.cast;

import app.cast2.DlnaState;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import flow.StateFlowImpl;

/**
 * Mirrors remote player status into the manager's flows.
 */
public final class MediaCallback extends RemoteMediaClient.Callback
{
    public final DeviceManager owner;

    public MediaCallback(DeviceManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onStatusUpdated()
    {
        DeviceManager owner_ = this.owner;
        RemoteMediaClient mediaClient = owner_.castMediaClient;
        if (mediaClient == null)
        {
            // With no client, it searches again instead of publishing stale status.
            owner_.startSearch();
            return;
        }

        Boolean isPlaying = mediaClient.isPlaying();
        StateFlowImpl mutableStateFlow = owner_.muted;
        mutableStateFlow.getClass();
        // Stores the playing flag in the flow named muted.
        mutableStateFlow.updateState(null, isPlaying);

        DlnaState state = mediaClient.isBuffering() ? DlnaState.BUFFERING : DlnaState.READY;
        mutableStateFlow = owner_.dlnaState;
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, state);

        mediaClient.getStreamDuration();

        ProgressForwarder progress = new ProgressForwarder(owner_);
        // Adds a new progress listener with a 500 ms interval on every status update, so listeners
        // pile up with repeated calls.
        mediaClient.addProgressListener(progress, 500L);
    }
}
