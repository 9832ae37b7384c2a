/*
 * Holds the shared casting state: the discovered device list, the selected device, connection and
 * DLNA state, and the playback duration, position, progress and playing values, each exposed as a
 * read-only StateFlow beside its mutable source. Chromecast devices are driven through MediaRouter
 * and castMediaClient, and DLNA devices through dlnaManager. applicationContext and dlnaManager
 * are lateinit and must be assigned before connect, disconnect, startSearch, reset or applyRequest
 * reach them. Those methods return early while active is false.
 */
package app.cast

import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import android.app.UiModeManager
import android.content.Context
import app.cast2.ChromeCastDevice
import app.cast2.DlnaDevice
import app.cast2.DlnaState
import app.cast2.Media
import app.dlna.DlnaListener
import app.listener.DiscoveryCallback
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DeviceManager() {
    // region -----------------------------------
    // VARIABLE
    // ------------------------------------------

    val mediaRouterCallback: RouteCallback = RouteCallback(this)
    val discoveryCallback = DiscoveryCallback(this, 1)
    val mediaCallback = MediaCallback(this)
    /**
     * Background scope; startSearch overrides its dispatcher with Main for route discovery, and
     * applyRequest runs Chromecast loads here on IO.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    lateinit var applicationContext: Context
    var dlnaListener: DlnaListener? = null

    var castMediaClient: RemoteMediaClient? = null
    var castReady = false

    /**
     * While false, connect, disconnect, startSearch, reset and applyRequest do nothing, and
     * isConnected reports false.
     */
    var active = false

    val connectionState =
        MutableStateFlow(ConnectionState.IDLE)
    val connectionStateFlow: StateFlow<ConnectionState> =
        connectionState.asStateFlow()

    /**
     * Each change replaces the list with a new one rather than mutating it, so collectors see
     * every update. addDevice and removeDevice synchronize on this object.
     */
    val deviceList = MutableStateFlow<List<app.cast2.MediaDevice>>(mutableListOf())
    val deviceListFlow: StateFlow<List<app.cast2.MediaDevice>> = deviceList.asStateFlow()

    val selectedDevice = MutableStateFlow<app.cast2.MediaDevice?>(null)
    val selectedDeviceFlow: StateFlow<app.cast2.MediaDevice?> = selectedDevice.asStateFlow()

    val dlnaState = MutableStateFlow(DlnaState.IDLE)
    val dlnaStateFlow: StateFlow<DlnaState> = dlnaState.asStateFlow()


    /**
     * Becomes true only while connectionState is CONNECTED. Eager sharing starts collecting at
     * construction, and false is the value until the first mapped value arrives.
     */
    val castState = connectionState.map { it == ConnectionState.CONNECTED }.stateIn(
        scope,
        SharingStarted.Eagerly,
        false
    )

    /**
     * Holds the latest media passed to applyRequest, even when no device is selected.
     */
    private val _playbackRequest = MutableStateFlow<Media?>(null)
    val duration = MutableStateFlow(0)
    val durationFlow: StateFlow<Int> = duration.asStateFlow()


    val position = MutableStateFlow(0)
    val positionFlow: StateFlow<Int> = position.asStateFlow()

    val progress = MutableStateFlow(0f)

    val playing = MutableStateFlow(false)
    val playingFlow: StateFlow<Boolean> = playing.asStateFlow()

    /**
     * Uninitialized access throws, so this must be set before any DLNA path or startSearch runs.
     */
    lateinit var dlnaManager: DlnaController
    // endregion

    init {
        // The most recently constructed manager replaces any earlier one here.
        instance = this
    }

    companion object {
        var instance: DeviceManager? = null

        /**
         * Records the media, then routes it by the selected device's type. A Chromecast load runs
         * MediaLoader on IO. A DLNA device gets setMedia on the caller's thread. With no
         * selection, only the record is kept.
         */
        fun applyRequest(manager: DeviceManager, media: Media) {
            if (!manager.active) return

            manager._playbackRequest.value = media

            when (manager.selectedDevice.value) {
                is ChromeCastDevice -> {
                    manager.scope.launch(Dispatchers.IO) { MediaLoader(manager, media).run() }
                }
                is DlnaDevice -> {
                    manager.dlnaManager.setMedia(media)
                }
                null -> {}
            }
        }
    }


    /**
     * Duplicate ids are ignored and the first entry is kept. For example, adding two devices with
     * the same id leaves one entry.
     */
    fun addDevice(device: app.cast2.MediaDevice) {
        synchronized(deviceList) {
            if (deviceList.value.none { it.id == device.id }) {
                deviceList.value = deviceList.value + device
            }
        }
    }

    /**
     * Marks the device and the overall state CONNECTING before starting the route or DLNA
     * connection; this method never sets CONNECTED. A device of any other type is still selected
     * and marked CONNECTING, but nothing connects it.
     */
    fun connect(device: app.cast2.MediaDevice) {
        if (!active) return
        device.state = app.cast2.ConnectionState.CONNECTING
        selectedDevice.value = device
        connectionState.value = ConnectionState.CONNECTING
        when (device) {
            is ChromeCastDevice -> {
                MediaRouter.getInstance(applicationContext).selectRoute(device.route)
            }
            is DlnaDevice -> {
                dlnaManager.connectToDevice(device)
            }
        }
    }

    /**
     * For Chromecast, this stops playback, unselects the route and removes the stored
     * currentCastDevice preference. For DLNA, it delegates to the controller. In every case it
     * then marks all listed devices DISCONNECTED, clears the selection and restarts discovery.
     */
    fun disconnect() {
        if (!active) return
        when (selectedDeviceFlow.value) {
            is ChromeCastDevice -> {
                castMediaClient?.stop()
                MediaRouter.getInstance(applicationContext).unselect(MediaRouter.UNSELECT_REASON_STOPPED)
                val prefs = applicationContext.getSharedPreferences("plpro", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.remove("currentCastDevice")
                editor.apply()
            }
            is DlnaDevice -> {
                dlnaManager.disconnect()
            }
            else -> {}
        }

        // This locks deviceListFlow, while addDevice and removeDevice lock deviceList, so it does
        // not exclude them.
        synchronized(deviceListFlow) {
            val list = deviceListFlow.value
            for (device in list) {
                device.state = app.cast2.ConnectionState.DISCONNECTED
            }
        }

        selectedDevice.value = null
        // This must be set before startSearch, which skips while the state is CONNECTED or
        // SEARCHING.
        connectionState.value = ConnectionState.IDLE
        startSearch()
    }

    fun isConnected(): Boolean {
        return active && connectionState.value == ConnectionState.CONNECTED
    }

    /**
     * Returns false on a television UI mode or when Play services is not available. CastContext is
     * requested only to see whether it throws; if it does, the result is false regardless.
     */
    fun isCastAvailable(): Boolean {
        val uiModeService = applicationContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val isNotTv = uiModeService.currentModeType != android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
        val result = isNotTv && GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
        return try {
            CastContext.getSharedInstance(applicationContext)
            result
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * An unknown id leaves the list unchanged. Removing the selected device drops the state to
     * IDLE and restarts the search.
     */
    fun removeDevice(deviceId: String) {
        synchronized(deviceList) {
            val list = deviceList.value
            val index = list.indexOfFirst { it.id == deviceId }
            if (index >= 0 && index < list.size) {
                val updated = list.toMutableList()
                updated.removeAt(index)
                deviceList.value = updated
            }
        }

        if (selectedDevice.value?.id == deviceId) {
            selectedDevice.value = null
            connectionState.value = ConnectionState.IDLE
            startSearch()
        }
    }

    fun startSearch() {
        if (!active) return
        // The search is skipped while already SEARCHING or CONNECTED; from IDLE or CONNECTING, a
        // new search starts.
        if (connectionState.value != ConnectionState.SEARCHING && connectionState.value != ConnectionState.CONNECTED) {
            val selector = MediaRouteSelector.Builder()
                .addControlCategory("android.media.intent.category.LIVE_VIDEO")
                .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
                .build()
            // MediaRouter calls must run on the main thread, hence the Main dispatcher.
            scope.launch(Dispatchers.Main) { DiscoveryStarter(this@DeviceManager, selector).run() }

            dlnaManager.startSearch()
            // The state is set at once, before the launched coroutine has registered the route
            // callback.
            connectionState.value = ConnectionState.SEARCHING
        }
    }

    /**
     * Unselects the Chromecast route whatever the selected type, zeroes all playback values and
     * sets IDLE before startSearch so that a new search begins. selectedDevice and deviceList are
     * left unchanged.
     */
    fun reset() {
        if (!active) return
        castMediaClient?.stop()
        MediaRouter.getInstance(applicationContext).unselect(MediaRouter.UNSELECT_REASON_STOPPED)
        castMediaClient = null

        dlnaState.value = DlnaState.IDLE
        connectionState.value = ConnectionState.IDLE
        playing.value = false
        duration.value = 0
        position.value = 0
        progress.value = 0f
        startSearch()
    }
}
