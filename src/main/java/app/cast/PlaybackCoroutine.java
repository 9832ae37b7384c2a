/*
 * Coroutine body that takes a found DLNA device together with its media info and playback
 * description. It first registers the device with the listener's DeviceManager. If the current
 * media's creator contains plpro and the device is PLAYING, it adopts the session as connected: it
 * sets the controller's current device, notifies the listener, subscribes when no subscription
 * exists and starts the background service. Nothing suspends, and the return value only tells
 * whether media info was present.
 */
package app.cast;

import app.connection.DlnaServiceConnection;

import kotlin.Unit;

import com.rallerel.dlna.services.BackgroundService;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.dlna.DlnaListener;

import kotlin.ResultKt;


public final class PlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final app.cast2.DeviceDescription playerState;
    public final app.cast2.MediaInfo state;
    public final app.cast2.DlnaDevice session;
    public final DlnaController owner;

    public PlaybackCoroutine(DlnaController  owner,
                             app.cast2.DlnaDevice device,
                             app.cast2.MediaInfo state,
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
        ResultKt.throwOnFailure(obj);

        DlnaListener dlnaListener = this.owner.getListener();

        // The listener's target is cast to DeviceManager, so it has to be one. The device is added
        // whether or not media info exists.
        if (dlnaListener != null) {
            ((DeviceManager) dlnaListener.target).addDevice(this.session);
        }

        app.cast2.MediaInfo mediaInfo = this.state;
        if (mediaInfo != null)
        {
            // The match ignores case, so a creator written as PLPro also counts.
            if (kotlin.text.StringsKt.contains(mediaInfo.getCreator(), "plpro", true))
            {
                if (this.playerState == app.cast2.DeviceDescription.PLAYING)
                {
                    this.session.setState(app.cast2.ConnectionState.CONNECTED);
                    this.owner.setCurrentDevice(this.session);

                    dlnaListener = this.owner.getListener();
                    if (dlnaListener != null) {
                        dlnaListener.onDeviceConnected(this.session);
                    }
                    // Skipped when a subscription already exists, so repeated runs do not
                    // subscribe twice.
                    if (this.owner.getSubscription() == null) {
                        this.owner.subscribe(false);
                    }
                    // The service is named after the device and is started only when it is not
                    // already running.
                    if (!BackgroundService.Companion.isRunning()) {
                        DlnaServiceConnection service = this.owner.getServiceConnection();
                        String string = this.session.getName();

                        DlnaServiceConnection.startBackgroundService(this.owner.getAppContext(), service, string);
                    }
                }
            }
            unit = Unit.INSTANCE;
        } else {
            // Null media info yields null instead of Unit.
            unit = null;
        }
        return unit;
    }
}
