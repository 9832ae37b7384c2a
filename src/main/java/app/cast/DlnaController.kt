/*
 * Controls DLNA/UPnP media renderers: it discovers them over SSDP, sends AVTransport SOAP requests
 * (set URI, play, stop, transport and media info) and keeps GENA event subscriptions. The usual
 * path is startSearch, then connectToDevice to set currentDevice, then setMedia. setMedia can
 * route the stream through the background service's local server and picks a MIME format before a
 * job carries it on. setTransportUri launches play once the renderer accepts a URI, and play
 * retries itself up to MAX_FAILURES times. currentDevice, currentMedia, mimeIndex, playAttempts,
 * subscription and renewJob are shared by these methods and by the coroutines launched on scope,
 * so currentDevice should be set before setMedia for a format to be chosen.
 */
package app.cast

import android.content.Context
import android.os.Build
import app.callback.SsdpResponseHandler
import app.cast2.ConnectionMode
import app.cast2.DeviceDescription
import app.cast2.DlnaDevice
import app.cast2.DlnaMediaFormat
import app.cast2.Media
import app.cast2.MediaInfo
import app.cast2.Subscription
import app.cast2.TransportAction
import app.connection.DlnaServiceConnection
import app.net.HttpClient
import app.io.readResponse
import app.dlna.DlnaListener
import app.net.response.ApiError
import app.net.response.SuccessResponse
import app.services.XmlParser
import app.socket.SocketHolder
import app.details.getLocalIpAddress
import app.details.parseUrl
import app.text.decodeMarkup
import app.upnp.SoapAvTransport
import com.rallerel.dlna.services.BackgroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.ServerSocket
import java.net.Socket

/**
 * Constructing an instance has side effects: it stores a persistent id in shared preferences and
 * launches three background coroutines.
 */
class DlnaController(val appContext: Context) {

    companion object {
        var sharedText = ""

        // Port of the GENA event server, and the address renderers reach this device at (empty: the
        // first LAN address). Tests point both at loopback.
        var eventPort = 5789
        var localAddress = ""

        fun localIpAddress() = localAddress.ifEmpty { getLocalIpAddress() }
    }

    private val xmlParser = XmlParser(15)
    /**
     * The init block replaces this empty user agent with one carrying the SDK level.
     */
    val soapTransport = SoapAvTransport(6).also { it.userAgent = "" }
    /**
     * Reset to TRANSITIONING whenever a Play request succeeds.
     */
    private var transportState = DeviceDescription.TRANSITIONING
    var socketHolder: SocketHolder? = null
    var serverSocket: ServerSocket? = null
    var subscription: Subscription? = null

    // seconds requested in the SUBSCRIBE TIMEOUT header
    private val max = 60

    /**
     * Caps play attempts; pollPlaybackState also stops asking for play once this is reached.
     */
    private val MAX_FAILURES = 5
    /**
     * Reset to zero by setMedia and by a successful play.
     */
    var playAttempts = 0

    /**
     * subscribe writes the new SID onto the entry here with the same id as currentDevice, falling
     * back to currentDevice itself.
     */
    val devices = ArrayList<DlnaDevice>()
    var currentDevice: DlnaDevice? = null
    var currentMedia: Media? = null

    var tag: Any? = null

    // index into mimeTypes tried by setTransportUri
    var mimeIndex = 0
    /**
     * List order is the fallback order setTransportUri walks for HLS or .ts URLs, and the
     * preference order setMedia uses for hls media.
     */
    private val mimeTypes = listOf(
        "application/vnd.apple.mpegurl",
        "video/vnd.dlna.mpeg-tts",
        "video/mpeg",
        "video/mp4",
        "video/h264")

    /**
     * Used only by setMedia to match non-hls media against the device's codecs.
     */
    private val videoMimeTypes = listOf(
        "video/mp4",
        "video/mpeg")

    /**
     * Every job in this class is launched on this IO scope, so the jobs run concurrently with
     * their callers.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * subscribe cancels this before each new SUBSCRIBE, so at most one renewal job started by this
     * class stays active.
     */
    var renewJob: Job? = null
    var initialized = false
    var connected = false

    var service: BackgroundService? = null
    var listener: DlnaListener? = null

    val callback = SsdpResponseHandler(this)
    val serviceConnection = DlnaServiceConnection(this, 3)
    var sink: CallbackSink? = null
    var lastResult: List<TransportAction> = emptyList()
    var paused = false

    init {
        soapTransport.userAgent = "Android/${Build.VERSION.SDK_INT} UPnP/2.0 PLPro/1.0.3"

        val sharedPreferences = appContext.getSharedPreferences("my_prefs", 0)
        // The id is generated only when it is missing, so it stays the same for later instances
        // and launches.
        if (sharedPreferences.getString("uuid_key", null) == null) {
            // random hex id laid out as 8-4-4-4-12
            val hex = "0123456789abcdef"
            val builder = StringBuilder()
            // Each iteration appends two hex digits, one byte, so the repeat counts 4, 2, 2, 2 and
            // 6 produce groups of 8, 4, 4, 4 and 12 characters.
            repeat(4) {
                builder.append(hex.random())
                builder.append(hex.random())
            }
            builder.append('-')
            repeat(2) {
                builder.append(hex.random())
                builder.append(hex.random())
            }
            builder.append('-')
            repeat(2) {
                builder.append(hex.random())
                builder.append(hex.random())
            }
            builder.append('-')
            repeat(2) {
                builder.append(hex.random())
                builder.append(hex.random())
            }
            builder.append('-')
            repeat(6) {
                builder.append(hex.random())
                builder.append(hex.random())
            }
            sharedPreferences.edit().putString("uuid_key", builder.toString()).apply()
        }

        initialized = true

        // The three jobs start concurrently with no ordering between them.
        scope.launch(Dispatchers.IO) { PlayerCoroutine(this@DlnaController, null).invokeSuspend(Unit) }
        scope.launch(Dispatchers.IO) { ServerStartJob(this@DlnaController) }
        scope.launch(Dispatchers.IO) { DlnaPoller(this@DlnaController).run() }
    }

    /**
     * Selects the device, then subscribes to its events and reports it (DeviceInitJob); the
     * notification service is started for it.
     */
    fun connectToDevice(device: DlnaDevice) {
        currentDevice = device
        // A device without a name is passed to the service as an empty string.
        DlnaServiceConnection.startBackgroundService(appContext, serviceConnection, device.name ?: "")
        scope.launch(Dispatchers.IO) { DeviceInitJob(this@DlnaController) }
    }

    /**
     * Asks the renderer to play again, then checks a second later whether it plays (StatePollJob).
     */
    suspend fun pollPlaybackState() {
        // Once playAttempts reaches MAX_FAILURES, no further play or state check is started.
        if (currentDevice == null || playAttempts >= MAX_FAILURES) return
        play()
        scope.launch(Dispatchers.IO) { StatePollJob(this@DlnaController) }
    }

    /**
     * Sends GetMediaInfo, decodes the response markup and takes the first dc:creator and dc:title
     * found in the decoded text. For example, <dc:title>Clip</dc:title> yields "Clip". Because
     * [^<]+ needs at least one character, an empty tag, a missing tag, a failed response or any
     * exception all return null.
     */
    suspend fun parseMetadata(device: DlnaDevice?): MediaInfo? {
        if (device == null) return null
        try {
            val message = SoapAvTransport.getMediaInfoRequest()
            val request = HttpClient()
            request.headers = message.headers
            request.body = message.body
            val response = request.send(device.avTransportControlURL)
            if (response !is ApiError && response is SuccessResponse) {
                val markup = decodeMarkup(response.body)
                val creator = Regex("<dc:creator>([^<]+)</dc:creator>").find(markup)
                val title = Regex("<dc:title>([^<]+)</dc:title>").find(markup)
                return if (creator != null && title != null) {
                    MediaInfo(
                        creator.groups[1]?.value ?: return null,
                        title.groups[1]?.value ?: return null)
                } else {
                    null
                }
            }
            return null
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
            return null
        }
    }

    /**
     * Sends the AVTransport stop request to the current device; failures are printed and
     * swallowed, and nothing happens when no device is selected.
     */
    suspend fun sendCommand(value: String) {
        if (currentDevice != null) {
            try {
                val message = soapTransport.getStopRequest()
                val request = HttpClient()
                request.headers = message.headers
                request.body = message.body
                request.send(currentDevice!!.avTransportControlURL)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun unsubscribe(device: DlnaDevice) {
        val target = parseUrl(device.avTransportEventUrl)
        val path = target.path ?: return
        val host = target.ip ?: return
        val port = target.port
        if (port < 1) return
        val builder = StringBuilder().append("UNSUBSCRIBE $path HTTP/1.1").append("\r\n")
            .append("Host: $host:$port").append("\r\n").append("SID: uuid:${device.subscriptionId}")
            .append("\r\nContent-Length: 0\r\n\r\n")
        // Connection or write failures are printed and otherwise ignored.
        try {
            Socket(host, port).use { socket ->
                val outputStream = socket.getOutputStream()
                outputStream.write(builder.toString().toByteArray())
                outputStream.write("".toByteArray())
                outputStream.flush()
                socket.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setMedia(media: Media) {
        var processedMedia = media
        val mode = media.proxyLevel
        mode.toString()

        val useBase = mode != ConnectionMode.Disabled

        val type = media.type

        if (useBase) {
            val channel = service
            if (channel != null) {
                val url = media.url
                val headers = media.headers
                val server = channel.server
                // register the stream with the local server and build its address
                val localUrl = if (server != null) {
                    val requests = server.requests
                    // Ids follow the list size, so they come out as 1, 2, 3 in insertion order;
                    // the last Request argument is true only for ConnectionMode.Base.
                    val requestId = requests.size + 1
                    requests.add(Request(requestId, url, headers.toMutableMap(), mode == ConnectionMode.Base))
                    "http://${localIpAddress()}:${server.port}/$requestId"
                } else {
                    null
                }
                if (localUrl != null) {
                    val baseUrl = "$localUrl.${if (type == "hls") "m3u8" else "mp4"}"
                    processedMedia = Media(media.name, media.image, baseUrl, type,
                        mode, media.headers)
                }
            }
        }

        currentMedia = processedMedia
        mimeIndex = 0
        playAttempts = 0

        // first MIME type from the list that the device supports
        var format: DlnaMediaFormat? = null
        // format stays null when no device is selected or none of its codecList entries matches;
        // it is passed on as null.
        currentDevice?.let { device ->
            val types = if (type == "hls") mimeTypes else videoMimeTypes
            // Each MIME type is split on "/", so "video/mp4" is compared as type "video" and codec
            // "mp4"; the first list entry the device supports wins.
            for (mime in types) {
                val split = mime.split("/")
                if (split.size == 2) {
                    val a = split[0]
                    val b = split[1]
                    val match = device.codecList.firstOrNull { it.type == a && it.codec == b }
                    if (match != null) {
                        format = match
                        break
                    }
                }
            }
            format.toString()
        }

        scope.launch(Dispatchers.IO) { SendCommandJob(format, this@DlnaController) }

        // The notification receives the caller's original media, not the proxied copy, and its
        // failures are ignored so they cannot stop the media change.
        try {
            val svc = service
            svc?.media = media
            svc?.showForegroundNotification()
        } catch (e: Exception) {}
    }

    /**
     * Builds an SSDP M-SEARCH for upnp:rootdevice with MX 2, which lets devices delay their
     * replies by up to two seconds. SearchSender does the actual send on IO. A null Android
     * release string becomes "1".
     */
    fun startSearch() {
        val androidVersion = Build.VERSION.RELEASE ?: "1"
        val str = StringBuilder("M-SEARCH * HTTP/1.1\r\n" +
                "HOST: ${SocketHolder.ssdpHost}:${SocketHolder.ssdpPort}\r\n" +
                "MAN: \"ssdp:discover\"\r\n" +
                "MX: 2\r\n" +
                "ST: upnp:rootdevice\r\n")
            .append("USER-AGENT: Android/$androidVersion UPnP/2.0 PLPro/1.0.3")
            .append("\r\nCPFN.UPNP.ORG: PLPro\r\n" +
                "CPUUID.UPNP.ORG: a772f797-5777-4593-ac5f-a57bb91b004c\r\n" +
                "\r\n")

        scope.launch(Dispatchers.IO) { SearchSender.send(this@DlnaController, str) }
    }

    /**
     * If the listener's DeviceManager has this device selected, it clears the selection, sets the
     * state to IDLE and searches again. It then runs DeviceDisconnector in the background and
     * unbinds the service, ignoring the exception thrown when the service is not bound. Finally it
     * stops the local server and the service.
     */
    fun disconnect() {
        val device = currentDevice
        if (device != null) {
            val activeListener = listener
            if (activeListener != null) {
                val caster = activeListener.target as DeviceManager
                val selected = caster.selectedDevice.value
                if (selected?.id == device.id) {
                    caster.selectedDevice.value = null
                    caster.connectionState.value = ConnectionState.IDLE
                    caster.startSearch()
                }
            }
        }

        scope.launch(Dispatchers.IO) { DeviceDisconnector(this@DlnaController).run() }

        try {
            appContext.unbindService(serviceConnection)
        } catch (e: Exception) {
            e.message
        }
        val svc = service
        if (svc != null) {
            val server = svc.server
            if (server != null) {
                // Detaching the server from the service means a later setMedia finds no server and
                // leaves the media URL unproxied.
                server.running = false
                server.serverSocket?.close()
                svc.server = null
            }
            svc.stopSelf()
        }
    }

    /**
     * Sends GetTransportInfo and maps CurrentTransportState to a DeviceDescription by name, so
     * "PLAYING" becomes DeviceDescription.PLAYING. A name that is not in the enum makes valueOf
     * throw; the exception is caught and null is returned.
     */
    suspend fun getTransportState(device: DlnaDevice?): DeviceDescription? {
        if (device == null) return null
        try {
            val message = soapTransport.getTransportInfoRequest()
            val request = HttpClient()
            request.headers = message.headers
            request.body = message.body
            val response = request.send(device.avTransportControlURL)
            if (response !is ApiError && response is SuccessResponse) {
                val match = Regex("<CurrentTransportState>([^<]+)</CurrentTransportState>")
                    .find(response.body)
                if (match != null) {
                    val state = match.groups[1]?.value
                    return if (state != null) DeviceDescription.valueOf(state) else null
                }
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Play counts as successful only with status 200 and a successful parse of the body. On
     * failure it increments playAttempts, waits 1.5 s and calls itself again. Starting from zero
     * attempts, that means at most 5 requests and 4 waits, about 6 s in all. An exception ends the
     * retries without counting an attempt.
     */
    suspend fun play() {
        if (currentDevice == null) return
        try {
            val message = soapTransport.getPlayRequest()
            val request = HttpClient()
            request.headers = message.headers
            request.body = message.body
            val response = request.send(currentDevice!!.avTransportControlURL)
            if (response is SuccessResponse) {
                response.body.replace("\n", "").replace("\r", "")
                if (response.statusCode == 200 && xmlParser.parse(response.body).isSuccessful) {
                    transportState = DeviceDescription.TRANSITIONING
                    playAttempts = 0
                    val device = currentDevice
                    if (device != null) {
                        listener?.onPlaying(device)
                    }
                    return
                }
            }
            // retry until MAX_FAILURES attempts have failed
            if (++playAttempts >= MAX_FAILURES) return
            delay(1500L)
            play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the MIME type three ways: from an explicit format; from mimeTypes[mimeIndex] for .m3u8
     * or .ts URLs; or as video/mp4, with mimeIndex set to the list size so no fallback follows. An
     * ApiError reports onLoadFailed and stops. Acceptance launches play. Any other reply advances
     * mimeIndex and retries with no format.
     */
    suspend fun setTransportUri(format: DlnaMediaFormat?) {
        if (currentDevice == null) return
        if (currentMedia == null) return
        try {
            val mime = if (format != null) {
                format.type + "/" + format.codec
            } else if (currentMedia!!.url.endsWith(".m3u8") || currentMedia!!.url.endsWith(".ts")) {
                mimeTypes[mimeIndex]
            } else {
                mimeIndex = mimeTypes.size
                "video/mp4"
            }
            val message = soapTransport.getSetUriRequest(currentMedia!!, mime)
            val request = HttpClient()
            request.headers = message.headers
            request.body = message.body
            val response = request.send(currentDevice!!.avTransportControlURL)
            if (response is ApiError) {
                listener?.onLoadFailed(currentDevice!!)
                return
            }
            if (response is SuccessResponse && response.statusCode == 200 &&
                xmlParser.parse(response.body).isSuccessful) {
                scope.launch { play() }
                return
            }
            // fall back to the next MIME type in the list
            if (++mimeIndex < mimeTypes.size) {
                setTransportUri(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a GENA SUBSCRIBE asking for 60-second events delivered to this device's event server
     * at /ssdp. When update is true and a subscription exists, it renews by SID; otherwise it
     * sends CALLBACK and NT for a new subscription. The SID is stored on the device, and a renewal
     * job is scheduled only while the returned expiry, in epoch seconds, is still in the future.
     */
    fun subscribe(update: Boolean) {
        if (currentDevice == null) return

        renewJob?.cancel(null)
        val readUrl = "http://${localIpAddress()}:$eventPort/ssdp"
        val target = parseUrl(currentDevice!!.avTransportEventUrl)
        val path = target.path ?: return
        val host = target.ip ?: return
        val port = target.port
        if (port < 1) return
        val body = """<?xml version='1.0' encoding='UTF-8' standalone='yes' ?>
        <s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" s:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/">
        <s:Body>
        <u:Subscribe xmlns:u="urn:schemas-upnp-org:service:serviceType:v">
        <e:URL>$readUrl</e:URL>
        </u:Subscribe>
        </s:Body>
        </s:Envelope>
        """.trimIndent()

        val existingSubscription = subscription

        val request = StringBuilder()
        request.append("SUBSCRIBE $path HTTP/1.1")
        request.append("\r\n")
        request.append("Host: $host:$port")
        request.append("\r\n")
        if (update && existingSubscription != null) {
            request.append("SID: uuid:${existingSubscription.sid}")
            request.append("\r\n")
        } else {
            request.append("CALLBACK: <$readUrl>")
            request.append("\r\nNT: upnp:event\r\n")
        }
        // Content-Length is the body's character count, which equals its byte count only while the
        // body stays ASCII.
        request.append("TIMEOUT: Second-$max").append("\r\n")
            .append("Content-Length: ${body.length}").append("\r\n\r\n")
        try {
            // The reply is read inside the output-stream block because closing a socket's output
            // stream closes the socket.
            val result = Socket(host, port).use { socket ->
                socket.getOutputStream().use { os ->
                    os.write(request.toString().toByteArray())
                    os.write(body.toByteArray())
                    os.flush()
                    socket.getInputStream().use { it.readResponse() }
                }
            }

            val newSubscription = Subscription.parseSubscription(result)
            if (newSubscription != null) {
                (devices.firstOrNull { it.id == currentDevice!!.id } ?: currentDevice!!).subscriptionId = newSubscription.sid
                if (newSubscription.expiresAt > (System.currentTimeMillis() / 1000).toInt()) {
                    renewJob =
                        scope.launch(Dispatchers.IO) { SubscriptionRenewJob(newSubscription, this@DlnaController) }
                }
            }

            // A reply that cannot be parsed replaces the stored subscription with null; an
            // exception leaves the old one in place, with its renewal job already cancelled.
            subscription = newSubscription
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
