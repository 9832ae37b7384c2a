package app.cast;

import background.ServiceBridge;

import base.Unit;

import cache.ContentCache;

import com.rallerel.dlna.services.BackgroundService;

import continuation.SuspendLambda;

import coroutine.CoroutineScope;

import coroutines.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import listeners.DlnaListener;

import results.ResultUtils;

import text.TextMatching;

/**
 * Registers a found device, and when its media came from this app and is playing, it reconnects to
 * it.
 */
public final class PlaybackCoroutine extends SuspendLambda implements Function2
{
    public final app.cast2.DeviceDescription playerState;
    public final app.cast2.MediaInfo2 state;
    public final app.cast2.DlnaDevice session;
    public final DlnaController owner;

    public PlaybackCoroutine(DlnaController  owner,
                             app.cast2.DlnaDevice device,
                             app.cast2.MediaInfo2 state,
                             app.cast2.DeviceDescription playerState, Continuation completion)
    {
        super(2, completion);
        this.owner       = owner;
        this.session     = device;
        this.state       = state;
        this.playerState = playerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PlaybackCoroutine(this.owner, this.session, this.state, this.playerState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PlaybackCoroutine playbackCoroutine = (PlaybackCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);

        return playbackCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        Unit unit;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailed(obj);

        DlnaListener dlnaListener = this.owner.listener;

        // The device is added to the manager even when no media info is present.
        if (dlnaListener != null) {
            ((DeviceManager) dlnaListener.target).addDevice(this.session);
        }

        app.cast2.MediaInfo2 mediaInfo = this.state;
        if (mediaInfo != null)
        {
            // The match ignores case; only media whose creator matches "plpro" is resumed.
            if (TextMatching.matches(mediaInfo.creator, "plpro", true))
            {
                if (this.playerState == app.cast2.DeviceDescription.PLAYING)
                {
                    // Set before the listener callback, so the listener sees a connected device
                    // that is current on the controller.
                    this.session.state = app.cast2.ConnectionState.CONNECTED;
                    this.owner.device = this.session;

                    dlnaListener = this.owner.listener;
                    if (dlnaListener != null) {
                        dlnaListener.onDeviceConnected(this.session);
                    }
                    // Subscribes only once, so repeated discoveries do not add subscriptions.
                    if (this.owner.subscription == null) {
                        this.owner.subscribe(false);
                    }
                    // Starts the background service only if it is not already running, labelled
                    // with the device's name2.
                    if (!BackgroundService.isRunning) {
                        ServiceBridge service = this.owner.serviceConnection;
                        String string = this.session.name2;

                        ContentCache.startBackgroundService(this.owner.context, service, string);
                    }
                }
            }
            unit = Unit.INSTANCE;
        } else {
            // Returns null instead of Unit when no media info was given.
            unit = null;
        }
        return unit;
    }
}
