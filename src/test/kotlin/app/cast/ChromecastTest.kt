package app.cast

import android.app.Activity
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouter
import app.cast2.ChromeCastDevice
import app.cast2.DlnaState
import app.cast2.Media
import app.magma.startup.CastInitCoroutine
import app.socket.SocketHolder
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.internal.zzas
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import com.rallerel.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChromecastTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // DLNA discovery, started alongside, searches on loopback.
        SocketHolder.ssdpHost = "127.0.0.1"
    }

    @Test
    fun castFrameworkTakesTheOptionsOfTheManifestProvider() {
        val name = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
        val options = (Class.forName(name!!).getDeclaredConstructor().newInstance() as OptionsProvider).getCastOptions(context)
        assertEquals("CC1AD845", options.receiverApplicationId)
        assertTrue(options.launchOptions.androidReceiverCompatible)
    }

    @Test
    fun startWithoutPlayServicesKeepsCastRoutesInTheDeviceList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = DeviceManager()
        CastInitCoroutine(manager, activity).run()
        shadowOf(Looper.getMainLooper()).idle()
        // No Play services here: the Cast context can't be had, the app carries on with discovery.
        assertFalse(manager.isCastAvailable())
        assertEquals(ConnectionState.SEARCHING, manager.connectionState.value)

        // A Chromecast on the network, as the Cast framework's route provider publishes it.
        val provider = object : MediaRouteProvider(context) {}
        val route = MediaRouteDescriptor.Builder("cast-1", "Living room")
            .addControlFilter(IntentFilter().apply { addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK) })
            .setEnabled(true).build()
        MediaRouter.getInstance(context).addProvider(provider)
        provider.descriptor = MediaRouteProviderDescriptor.Builder().addRoute(route).build()
        idleUntil("Cast route listed") { manager.deviceList.value.any { it.name == "Living room" } }
        val device = manager.deviceList.value.single { it.name == "Living room" }
        assertTrue(device is ChromeCastDevice)

        manager.connect(device)
        assertEquals(ConnectionState.CONNECTING, manager.connectionState.value)
        assertSame(device, manager.selectedDevice.value)

        // The device goes away: it leaves the list and the selection, and the search starts again.
        provider.descriptor = MediaRouteProviderDescriptor.Builder().build()
        idleUntil("Cast route removed") { manager.deviceList.value.none { it.name == "Living room" } }
        assertNull(manager.selectedDevice.value)
        assertEquals(ConnectionState.SEARCHING, manager.connectionState.value)
    }

    /** A Cast session's media client: records what the app asks of it, reports a playing stream. */
    private class SessionClient : RemoteMediaClient(zzas(null)) {
        val loads = mutableListOf<MediaLoadRequestData>()
        val progressListeners = mutableListOf<ProgressListener>()
        val unregistered = mutableListOf<Callback>()
        override fun load(request: MediaLoadRequestData): PendingResult<MediaChannelResult> {
            loads += request
            return PendingResults.immediatePendingResult(object : MediaChannelResult {
                override fun getStatus() = Status.RESULT_SUCCESS
                override fun getMediaError() = null
                override fun getCustomData() = null
            })
        }
        override fun isPlaying() = true
        override fun isBuffering() = false
        override fun getStreamDuration() = 120_000L
        override fun addProgressListener(listener: ProgressListener, periodMillis: Long): Boolean {
            progressListeners += listener
            return super.addProgressListener(listener, periodMillis)
        }
        override fun unregisterCallback(callback: Callback) {
            unregistered += callback
            super.unregisterCallback(callback)
        }
    }

    @Test
    fun castSessionLoadsTheItemAndReportsItsStatus() {
        val manager = DeviceManager()
        CastInitCoroutine(manager, Robolectric.buildActivity(Activity::class.java).setup().get()).run()
        shadowOf(Looper.getMainLooper()).idle()
        // What the session listener sets on state 4 (CONNECTED), which needs Play services.
        val client = SessionClient()
        manager.selectedDevice.value = ChromeCastDevice(MediaRouter.getInstance(context).defaultRoute)
        manager.connectionState.value = ConnectionState.CONNECTED
        manager.castMediaClient = client
        client.registerCallback(manager.mediaCallback)

        val url = "http://127.0.0.1:9/film.m3u8"
        DeviceManager.applyRequest(manager, Media("Film", "", url))
        idleUntil("load sent") { client.loads.isNotEmpty() }
        val info: MediaInfo = client.loads.single().mediaInfo!!
        assertEquals(url, info.contentId)
        assertEquals(MediaInfo.STREAM_TYPE_BUFFERED, info.streamType)
        assertEquals("Film", info.metadata!!.getString(MediaMetadata.KEY_TITLE))
        assertTrue(client.loads.single().autoplay!!)

        // Status updates: the playing flag, the state, one progress listener for all updates.
        manager.mediaCallback.onStatusUpdated()
        manager.mediaCallback.onStatusUpdated()
        assertTrue(manager.playing.value)
        assertEquals(DlnaState.READY, manager.dlnaState.value)
        assertEquals(1, client.progressListeners.distinct().size)
        client.progressListeners.first().onProgressUpdated(30_000, 120_000)
        assertEquals(120_000, manager.duration.value)
        assertEquals(30_000, manager.position.value)
        assertEquals(0.25f, manager.progress.value)

        // The session ends (state 2): the registered callback goes and the playback values reset.
        manager.discoveryCallback.onCastStateChanged(2)
        assertSame(manager.mediaCallback, client.unregistered.single())
        assertNull(manager.castMediaClient)
        assertFalse(manager.playing.value)
        assertEquals(0, manager.duration.value)
    }
}
