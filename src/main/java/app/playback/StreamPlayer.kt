package app.playback

import Aa.k
import B2.n_2
import K.y_2
import L2.i_2
import L2.o_2
import M2.p_2
import Q.u_2
import X7.H_2
import X7.b0_2
import X7.g0_2
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.util.Pair
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.model.MediaItem
import app.model.Stream
import com.rallerel.util.Native
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import p2.A_2
import p2.N_2
import p2.P_2
import p2.Q_2
import p2.t
import p2.v_2
import p2.w_2
import w2.q_2

class StreamPlayer(
    val hashKey: String,
    val appName: String
) {
    var exoPlayer: q_2? = null
    val playlist = ArrayList<Any>()
    var currentStream: MediaItem? = null
    var deviceId = ""
    var limitResolution = false
    val bufferingFlow = MutableStateFlow<Boolean>(false)
    val listeners = ArrayList<Any>()
    var stateListener: ((Int) -> Unit)? = null
    var mediaSourceListener: k? = null
    var maxRetries = 3
    var positionListener: ((Int) -> Unit)? = null

    companion object {
        /**
         * Detects the stream type from the file extension of the URL's path.
         */
        fun detectStreamType(url: String): StreamType {
            var extension: String
            try {
                val path = URL(url).path
                val fileName = path.substring(path.lastIndexOf('/') + 1)
                val lastDotIndex = fileName.lastIndexOf('.')
                // A trailing dot yields no extension: "video." gives "", while "a/b.mpd" gives
                // "mpd".
                extension = if (lastDotIndex >= 0 && lastDotIndex < fileName.length - 1) {
                    fileName.substring(lastDotIndex + 1)
                } else ""
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                // A malformed URL is treated like a URL with no extension, so it falls through to
                // HLS below.
                extension = ""
            }
            // Order matters: an empty extension is checked first and defaults to HLS; "m3u" also
            // matches "m3u8", and "mpd" is matched by prefix, so only other extensions become
            // progressive.
            return when {
                extension.isEmpty() -> StreamType.HLS
                extension.startsWith("m3u") -> StreamType.HLS
                extension.startsWith("mpd") -> StreamType.DASH
                else -> StreamType.PROGRESSIVE
            }
        }
    }

    fun initialize(context: Context, limitResolution: Boolean) {
        // Calling initialize more than once is a no-op; the first limitResolution value and
        // listener stay in effect.
        if (exoPlayer != null) return
        this.limitResolution = limitResolution
        try {
            // On failure deviceId stays "", and addHeaders then omits the X-Did header.
            deviceId = Settings.Secure.getString(context.contentResolver, "android_id")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each check takes a value, a lower bound and the two names used in its error message; the
        // pairs mirror the arguments passed to the load control below, e.g. min buffer 6000 must
        // be at least 2000 and max buffer 90000 at least the 6000 minimum.
        w2.e_2.a(2000, 0, "bufferForPlaybackMs", "0")
        w2.e_2.a(6000, 0, "bufferForPlaybackAfterRebufferMs", "0")
        w2.e_2.a(6000, 2000, "minBufferMs", "bufferForPlaybackMs")
        w2.e_2.a(6000, 6000, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        w2.e_2.a(90000, 6000, "maxBufferMs", "minBufferMs")
        val allocator = M2.f_2(0)
        // Buffer values passed here are, in order, 6000 ms minimum, 90000 ms maximum, 2000 ms to
        // start playback and 6000 ms to resume after a rebuffer.
        val loadControl = w2.e_2(allocator, 6000, 90000, 2000, 6000, true)
        val trackSelector = o_2(context)
        val selectorParams = trackSelector.d()
        val paramsBuilder = L2.h_2(selectorParams)
        paramsBuilder.A = true
        paramsBuilder.t = true
        paramsBuilder.w = true
        trackSelector.i(i_2(paramsBuilder))
        val builder = w2.g_2(context)
        val audioFactory = u_2(context, 28)
        Q2.l_2()
        val audioRenderers = I2.h_2(audioFactory)
        // Each builder assignment is preceded by a check on builder.t, and builder.t is set to
        // true only after the last one, so the builder is configured fully before the player is
        // built.
        s2.a_2.i(!builder.t)
        builder.d = W6.k(audioRenderers, 6)
        s2.a_2.i(!builder.t)
        builder.f = W6.k(loadControl, 4)
        s2.a_2.i(!builder.t)
        builder.e = W6.k(trackSelector, 5)
        s2.a_2.i(!builder.t)
        builder.t = true
        val player = q_2(builder)
        player.d0(true)
        player.e0(1)
        exoPlayer = player
        val currentParams = exoPlayer!!.R()
        val languageBuilder = L2.h_2(currentParams)
        // Sets "es" as the preferred language on top of the parameters already applied by the
        // track selector.
        languageBuilder.c(arrayOf("es"))
        exoPlayer!!.f0(i_2(languageBuilder))
        val listener = PlayerListener(this, context)
        exoPlayer!!.l.a(listener)
    }

    fun load(mediaItem: MediaItem?, streamType: StreamType? = null, forceRebuild: Boolean = false) {
        val prevStream = currentStream
        if (mediaItem == null) return
        if (exoPlayer == null) return
        // Loading the same item again without forceRebuild only resumes through reload and keeps
        // the current source.
        if (prevStream != null && prevStream == mediaItem && !forceRebuild) {
            reload()
            return
        }
        refreshPlaylist()
        // The 1280x720 cap is applied only when limitResolution is false and the item is a Stream;
        // other items keep the previous size limits.
        if (!limitResolution && mediaItem is Stream) {
            val selectorParams = exoPlayer!!.R()
            val params = L2.h_2(selectorParams)
            params.a = 1280
            params.b = 720
            exoPlayer!!.f0(i_2(params))
        }
        currentStream = mediaItem
        exoPlayer!!.d0(true)
        // An explicit streamType overrides detection from the URL.
        val type = streamType ?: detectStreamType(mediaItem.url)
        val player = exoPlayer
        if (player?.o() == true) {
            exoPlayer!!.h0()
        }

        when (type) {
            StreamType.HLS -> {
                val userAgent = getUserAgent()
                val httpFactory = HeaderDataSourceFactory(userAgent, this, 1)
                val hlsFactory = HlsMediaSource.Factory(httpFactory as C2.j_2)
                hlsFactory.g = true
                val clippingBuilder = W6.i_2(22)
                val drmFactory = y_2()
                val streamKeys = Collections.emptyList<Nothing>()
                val subtitles = b0_2.e
                val liveBuilder = A2.t()
                val requestMetadata = w_2.a
                val url = currentStream!!.url
                // A null URL leaves localConfiguration null, and the later non-null assertion then
                // throws.
                val uri: Uri? = if (url == null) null else Uri.parse(url)
                // A license URI without a DRM scheme UUID fails this check.
                s2.a_2.i((drmFactory.d as Uri?) == null || (drmFactory.c as UUID?) != null)
                var localConfiguration: v_2? = null
                if (uri != null) {
                    val drmConfig = if ((drmFactory.c as UUID?) != null) t(drmFactory) else null
                    localConfiguration = v_2(uri, drmConfig, streamKeys, subtitles)
                }
                val item = p2.y_2("", p2.s_2(clippingBuilder), localConfiguration, p2.u_2(liveBuilder), A_2.y, requestMetadata)
                val streamKeyList = localConfiguration!!.d_4
                val baseParserFactory = hlsFactory.b
                // With stream keys, the playlist parser is wrapped so that only the keyed
                // renditions are parsed.
                val playlistParserFactory: D2.o_2 = if (!streamKeyList.isEmpty()) p4.j_2(2, baseParserFactory, streamKeyList) else baseParserFactory
                val extractorFactory = hlsFactory.a
                val drmSessionManager = hlsFactory.e.M(item)
                checkNotNull(hlsFactory.c)
                val trackerFactory = D2.c_2.o
                val loadErrorPolicy = hlsFactory.f
                val playlistTracker = D2.c_2(httpFactory, loadErrorPolicy, playlistParserFactory)
                val hlsFlag = hlsFactory.g
                val loaderFactory = hlsFactory.d
                val hlsLongSetting = hlsFactory.i
                val hlsIntSetting = hlsFactory.h
                val hlsSource = C2.n_2(item, httpFactory, extractorFactory, loaderFactory, drmSessionManager, loadErrorPolicy, playlistTracker, hlsLongSetting, hlsFlag, hlsIntSetting)
                exoPlayer?.d0(true)
                exoPlayer?.b0(hlsSource)
                exoPlayer?.W()
            }
            StreamType.PROGRESSIVE -> {
                val userAgent = getUserAgent()
                val httpFactory = HeaderDataSourceFactory(userAgent, this, 0)
                val extractorsFactory = Q2.l_2()
                val extractorFactory = A3.j0_2(extractorsFactory, 10)
                val lock = Any()
                val loadErrorPolicy = K7.e_2(13)
                val clippingBuilder = W6.i_2(22)
                val drmFactory = y_2()
                val streamKeys = Collections.emptyList<Nothing>()
                val subtitles = b0_2.e
                val liveBuilder = A2.t()
                val requestMetadata = w_2.a
                val url = currentStream!!.url
                val uri: Uri? = if (url == null) null else Uri.parse(url)
                s2.a_2.i((drmFactory.d as Uri?) == null || (drmFactory.c as UUID?) != null)
                val localConfiguration: v_2?
                if (uri != null) {
                    val drmConfig = if ((drmFactory.c as UUID?) != null) t(drmFactory) else null
                    localConfiguration = v_2(uri, drmConfig, streamKeys, subtitles)
                } else {
                    localConfiguration = null
                }
                val item = p2.y_2("", p2.s_2(clippingBuilder), localConfiguration, p2.u_2(liveBuilder), A_2.y, requestMetadata)
                localConfiguration!!
                val drmConfig = item.b!!.c
                val drmSessionManager: n_2
                if (drmConfig == null) {
                    drmSessionManager = n_2.T0
                } else {
                    synchronized(lock) {
                        var createdManager: B2.e_2? = null
                        // drmConfig is non-null on this branch, so a manager is always created
                        // here.
                        if (!drmConfig.equals(null)) {
                            createdManager = ca.c_2.J(drmConfig)
                        }
                        drmSessionManager = createdManager!!
                    }
                }
                val progressiveSource = I2.H_2(item, httpFactory, extractorFactory, drmSessionManager, loadErrorPolicy)
                exoPlayer?.d0(true)
                exoPlayer?.b0(progressiveSource)
                exoPlayer?.W()
            }
            StreamType.DASH -> {
                val userAgent2 = getUserAgent()
                val httpFactory2 = HeaderDataSourceFactory(userAgent2, this, 2)
                val dashFactory = DashMediaSource.Factory(httpFactory2)
                dashFactory.h = StreamManifestParser()
                // The UUID is converted to a scheme name and mapped back; names other than the
                // three listed are parsed as a UUID string, and a parse failure leaves null, which
                // the assertion below turns into an exception.
                var drmUuid: UUID? = p2.g_2.c
                val drmUuidString = drmUuid.toString()
                val sdkInt = s2.q_2.a
                val drmScheme = U3.i_2.N(drmUuidString)
                val schemeIndex = when (drmScheme) {
                    "playready" -> 0
                    "widevine" -> 1
                    "clearkey" -> 2
                    else -> -1
                }
                when (schemeIndex) {
                    0 -> drmUuid = p2.g_2.e
                    1 -> drmUuid = p2.g_2.d
                    2 -> {}
                    else -> drmUuid = try {
                        UUID.fromString(drmUuidString)
                    } catch (e: RuntimeException) {
                        null
                    }
                }
                val drmFactory = y_2()
                drmFactory.c = drmUuid!!
                val currentMediaItem = currentStream
                if (currentMediaItem != null) {
                    val headers = currentMediaItem.getHeaders()
                    if (headers != null && headers.isNotEmpty()) {
                        drmFactory.e = g0_2.b(headers)
                    }
                }
                val stream = currentStream
                if (stream is Stream) {
                    val licenseUrl = stream.licenseUrl
                    if (licenseUrl != null) {
                        // A license URL that does not start with "http" is replaced by "", which
                        // is then parsed as the license URI.
                        if (!licenseUrl.startsWith("http")) {
                            stream.licenseUrl = ""
                        }
                        val checkedLicenseUrl = stream.licenseUrl
                        drmFactory.d = if (checkedLicenseUrl == null) null else Uri.parse(checkedLicenseUrl)
                    }
                }
                val clippingBuilder = W6.i_2(22)
                val emptyHeaders = H_2.b
                val emptyList = b0_2.e
                val streamKeys = Collections.emptyList<Nothing>()
                val subtitles = b0_2.e
                val liveBuilder = A2.t()
                val requestMetadata = w_2.a
                val drmConfig = t(drmFactory)
                // The DRM settings are copied into a fresh builder so the media item is built from
                // the values of the configuration just made.
                val drmCopy = y_2(false)
                val drmCopyUuid = drmConfig.a
                drmCopy.c = drmCopyUuid
                drmCopy.d = drmConfig.b
                drmCopy.e = drmConfig.c
                drmCopy.b = drmConfig.d_4
                drmCopy.f = drmConfig.e
                drmCopy.g = drmConfig.f
                val url = currentStream!!.url
                val uri: Uri? = if (url == null) null else Uri.parse(url)
                s2.a_2.i((drmCopy.d as Uri?) == null || drmCopyUuid != null)
                var localConfiguration: v_2? = null
                if (uri != null) {
                    val itemDrmConfig = if (drmCopyUuid != null) t(drmCopy) else null
                    localConfiguration = v_2(uri, itemDrmConfig, streamKeys, subtitles)
                }
                val item = p2.y_2("", p2.s_2(clippingBuilder), localConfiguration, p2.u_2(liveBuilder), A_2.y, requestMetadata)
                localConfiguration!!
                var manifestParser = dashFactory.h
                if (manifestParser == null) {
                    manifestParser = A2.e_2()
                }
                val streamKeyList = localConfiguration.d_4
                // With stream keys, the manifest parser is wrapped to keep only those
                // representations.
                val parser: p_2 = if (!streamKeyList.isEmpty()) p4.d_2(5, manifestParser, streamKeyList) else manifestParser
                val drmSessionManager = dashFactory.c.M(item)
                val dashLongSettingG = dashFactory.g
                val loaderFactory = dashFactory.d
                val loadErrorPolicy = dashFactory.e
                val dashLongSettingF = dashFactory.f
                val baseFactory = dashFactory.b
                val chunkFactory = dashFactory.a
                val dashSource = z2.h_2(item, baseFactory, parser, chunkFactory, loaderFactory, drmSessionManager, loadErrorPolicy, dashLongSettingF, dashLongSettingG)
                exoPlayer?.d0(true)
                exoPlayer?.b0(dashSource)
                exoPlayer?.W()
            }
        }
    }

    fun reload() {
        exoPlayer?.o()
        var item: p2.y_2? = null
        if (exoPlayer != null) {
            val timeline = exoPlayer?.K()
            if (timeline != null) {
                if (!timeline.p()) {
                    item = timeline.m(exoPlayer!!.G(), exoPlayer!!.a as N_2, 0L).c
                } else {
                    item = null
                }
            }
        }
        // With no player, or when the state check is true, the current item is rebuilt from
        // scratch with forceRebuild.
        if (exoPlayer == null || exoPlayer?.O() == true) {
            val stream = currentStream
            if (stream == null) return
            load(stream, null, true)
            return
        }
        val player1 = exoPlayer ?: return
        // If the player already reports true here, only playWhenReady is set and the source is
        // left alone.
        if (exoPlayer != null && exoPlayer?.o() == true) {
            player1.d0(true)
            return
        }
        if (exoPlayer == null) {
            item = null
        } else {
            val timeline = exoPlayer?.K()
            item = if (timeline != null && !timeline.p()) {
                timeline.m(exoPlayer!!.G(), exoPlayer!!.a as N_2, 0L).c
            } else null
        }
        // An empty timeline has no current item, so the stream is loaded again rather than
        // resumed.
        if (item == null) {
            val stream = currentStream
            if (stream == null) return
            load(stream, null, true)
            return
        }
        player1.d0(true)
    }

    fun selectTrack(track: P_2, trackIndex: Int) {
        val player = exoPlayer ?: return
        val selector = player.R()
        val builder = L2.h_2(selector)
        builder.f(Q_2(track, trackIndex))
        player.f0(i_2(builder))
    }

    fun addHeaders(factory: u2.j_2) {
        val stream = currentStream
        val headers = stream?.let { it.getHeaders() }
        if (headers != null && headers.isNotEmpty()) {
            // Per-item headers are sent first; the fixed X- headers after them are set with the
            // same call, so a key present in both takes the later value.
            for ((key, value) in headers) {
                factory.u(key, value)
            }
        }
        if (hashKey.length > 0) {
            factory.u("X-Hash", hashKey)
        }
        if (appName.length > 0) {
            factory.u("X-App", appName)
        }
        if (deviceId.length > 0) {
            factory.u("X-Did", deviceId)
        }
        if (Native.hashValue.length > 0) {
            factory.u("X-Hash2", Native.hashValue)
        }
        // X-Version is sent on every request, even when the other identity values are empty.
        factory.u("X-Version", "10/1.0.9")
    }

    fun getUserAgent(): String {
        val stream = currentStream
        val headers = stream?.let { it.getHeaders() }
        if (headers != null) {
            for ((key, value) in headers) {
                // Header names are matched case-insensitively; the first match wins, otherwise a
                // fixed default agent is returned.
                if (key.equals("user-agent", ignoreCase = true)) {
                    return value
                }
            }
        }
        return "Magma Player/10"
    }

    fun setVolume(volume: Float) {
        val player = exoPlayer ?: return
        player.n0()
        // The volume is clamped to 0..1, e.g. 1.5 becomes 1.0; an unchanged value sends no update
        // to the renderers or listeners.
        val clampedVolume = s2.q_2.h(volume, 0.0f, 1.0f)
        if (player.Y != clampedVolume) {
            player.Y = clampedVolume
            player.a0(1, 2, player.z.e * clampedVolume)
            val message = s6.s_2(clampedVolume, 1)
            player.l.g(22, message)
        }
    }

    fun refreshPlaylist() {
        if (exoPlayer == null) return
        exoPlayer?.h0()
        // Position is reported in whole seconds, e.g. 12 999 ms gives 12.
        val positionSeconds = (exoPlayer!!.I() / 1000).toInt()
        positionListener?.invoke(positionSeconds)
        exoPlayer?.let { player ->
            player.n0()
            val mediaSources = player.o
            val newMediaItemCount = mediaSources.size
            val itemCount = newMediaItemCount
            // Does nothing when there are no media sources; otherwise every source is removed.
            if (newMediaItemCount > 0 && itemCount != 0) {
                val currentPlaybackState = player.g0
                val currentWindowIndex = player.M(currentPlaybackState)
                val currentPositionMs = player.D(currentPlaybackState)
                val newNumberOfMediaItems = mediaSources.size
                player.F++
                player.Y(itemCount)
                val newTimeline = w2.N_2(mediaSources, player.J)
                val oldTimeline = currentPlaybackState.a
                var newPositionMs: Long
                var positionAndWindow: Pair<Any, Long>? = null
                if (!oldTimeline.p() && !newTimeline.p()) {
                    val clampedPosition = s2.q_2.M(currentPositionMs)
                    positionAndWindow = oldTimeline.i(player.a as N_2, player.n, currentWindowIndex, clampedPosition)
                    val newWindowIndex = newTimeline.b(positionAndWindow!!.first)
                    // If the current period is gone from the new timeline, playback moves to the
                    // next window chosen by repeat and shuffle mode, or to an unset position when
                    // there is none.
                    if (newWindowIndex == -1) {
                        val repeatMode = player.D
                        val shuffle = player.E
                        val nextWindowIndex = w2.u_2.G(player.a as N_2, player.n, repeatMode, shuffle, positionAndWindow!!.first, oldTimeline, newTimeline)
                        if (nextWindowIndex != -1) {
                            newTimeline.m(nextWindowIndex, player.a as N_2, 0L)
                            newPositionMs = s2.q_2.Z((player.a as N_2).l)
                            positionAndWindow = player.U(newTimeline, nextWindowIndex, newPositionMs)
                        } else {
                            positionAndWindow = player.U(newTimeline, -1, -9223372036854775807L)
                        }
                    }
                } else {
                    val shouldResetPosition = if (!oldTimeline.p() && newTimeline.p()) 1 else 0
                    val windowIdxArg = if (shouldResetPosition != 0) -1 else currentWindowIndex
                    newPositionMs = if (shouldResetPosition != 0) -9223372036854775807L else currentPositionMs
                    positionAndWindow = player.U(newTimeline, windowIdxArg, newPositionMs)
                }
                var modifiedState = player.T(currentPlaybackState, newTimeline, positionAndWindow)
                val playbackState = modifiedState.e
                // When the removal covers every item and the old index is beyond the new timeline,
                // the state becomes ended (4) unless it is already idle (1) or ended.
                if (playbackState != 1 && playbackState != 4 && itemCount > 0 && itemCount == newNumberOfMediaItems && currentWindowIndex >= modifiedState.a.o()) {
                    modifiedState = modifiedState.f(4)
                }
                val message = player.J
                val handler = player.k_3.h
                val messageHandler = s2.n_2.b()
                // The internal player is told to remove items 0 to itemCount on its own thread
                // before the new state is published.
                messageHandler.a = handler.a.obtainMessage(20, 0, itemCount, message)
                messageHandler.b()
                player.l0(modifiedState, 0, !modifiedState.b.a.equals(player.g0.b.a), 4, player.J(modifiedState), -1, false)
            }
        }
    }
}
