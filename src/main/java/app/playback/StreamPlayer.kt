/*
 * Wraps one ExoPlayer that plays a single media item at a time, building an HLS, DASH or
 * progressive source from the item's URL or from an explicit type. initialize must run first;
 * until it has, load, reload, selectTrack, setVolume and refreshPlaylist do nothing. Each source
 * gets a data source factory that receives this player, and addHeaders and getUserAgent read
 * currentStream to fill in request headers and the user agent. load and reload call each other:
 * load hands the same item to reload, and reload rebuilds through load with forceRebuild when the
 * player is idle or has no item.
 */
package app.playback

import android.content.Context
import android.provider.Settings
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.model.MediaItem
import app.model.Stream
import com.rallerel.util.Native
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.media3.common.MediaItem as Media3Item

/**
 * hashKey and appName are sent as request headers by addHeaders, each only when it is non-empty.
 */
class StreamPlayer(
    val hashKey: String,
    val appName: String
) {
    /**
     * Stays null until initialize builds the player, and initialize never replaces it afterwards.
     */
    var exoPlayer: ExoPlayer? = null
    val playlist = ArrayList<VideoTrack>()
    /**
     * Set by load before the source is built; addHeaders and getUserAgent read it, and reload
     * rebuilds from it.
     */
    var currentStream: MediaItem? = null
    /**
     * Stays empty if the settings lookup throws, and addHeaders then leaves out X-Did.
     */
    var deviceId = ""
    var fullResolution = false
    val bufferingFlow = MutableStateFlow<Boolean>(false)
    val listeners = ArrayList<AudioTrack>()
    var stateListener: ((String) -> Unit)? = null
    var mediaSourceListener: ((Boolean) -> Unit)? = null
    var maxRetries = 3
    /**
     * Receives whole seconds from refreshPlaylist, e.g. 61500 ms is reported as 61.
     */
    var positionListener: ((Int) -> Unit)? = null

    companion object {
        /**
         * Detects the stream type from the file extension of the URL's path.
         */
        fun detectStreamType(url: String): StreamType {
            var extension: String
            try {
                val path = URL(url).path
                // Only the URL's path is checked, so a query string is ignored: "/live/a.mpd?x=1"
                // gives the extension "mpd".
                val fileName = path.substring(path.lastIndexOf('/') + 1)
                val lastDotIndex = fileName.lastIndexOf('.')
                // A name with no dot, or ending in a dot such as "video.", gets an empty extension
                // and is treated as HLS, as is a malformed URL.
                extension = if (lastDotIndex >= 0 && lastDotIndex < fileName.length - 1) {
                    fileName.substring(lastDotIndex + 1)
                } else ""
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                extension = ""
            }
            return when {
                extension.isEmpty() -> StreamType.HLS
                extension.startsWith("m3u") -> StreamType.HLS
                extension.startsWith("mpd") -> StreamType.DASH
                else -> StreamType.PROGRESSIVE
            }
        }
    }

    fun initialize(context: Context, fullResolution: Boolean) {
        // Calling initialize more than once is a no-op; the first fullResolution value and
        // listener stay in effect.
        if (exoPlayer != null) return
        this.fullResolution = fullResolution
        try {
            deviceId = Settings.Secure.getString(context.contentResolver, "android_id")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Buffer settings in milliseconds: at least 6 s and at most 90 s buffered, 2 s needed to
        // start playback and 6 s to resume after a rebuffer.
        val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(6000, 90000, 2000, 6000).build()
        val trackSelector = DefaultTrackSelector(context)
        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context))
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .build()
        player.playWhenReady = true
        // Repeats the current item when it ends.
        player.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer = player
        // Prefers Spanish ("es") audio tracks when the stream offers them.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setPreferredAudioLanguages("es").build()
        val listener = PlayerEventListener(this, context)
        player.addListener(listener)
    }

    fun load(mediaItem: MediaItem?, streamType: StreamType? = null, forceRebuild: Boolean = false) {
        // Read before the null checks; the comparison below relies on MediaItem's equals.
        val prevStream = currentStream
        if (mediaItem == null) return
        if (exoPlayer == null) return
        // The same item without forceRebuild is resumed through reload instead of being rebuilt;
        // reload always passes forceRebuild as true, so this cannot loop.
        if (prevStream != null && prevStream == mediaItem && !forceRebuild) {
            reload()
            return
        }
        // Stops the player, reports the old item's position and clears its items before the new
        // source is set.
        refreshPlaylist()
        // The 1280x720 cap is applied only when fullResolution is false and the item is a Stream;
        // other items keep the previous size limits.
        if (!fullResolution && mediaItem is Stream) {
            exoPlayer!!.trackSelectionParameters = exoPlayer!!.trackSelectionParameters.buildUpon().setMaxVideoSize(1280, 720).build()
        }
        currentStream = mediaItem
        exoPlayer!!.playWhenReady = true
        val type = streamType ?: detectStreamType(mediaItem.url)
        val player = exoPlayer!!
        if (player.isPlaying) {
            player.stop()
        }
        val itemBuilder = Media3Item.Builder().setUri(mediaItem.url)
        // Each StreamType gets its own source factory; getUserAgent is read here, so the user
        // agent is fixed for the life of the source.
        val source = when (type) {
            // Chunkless preparation lets HLS prepare from the playlist without first loading media
            // segments when the playlist carries enough format information.
            StreamType.HLS -> HlsMediaSource.Factory(UserAgentDataSourceFactory(getUserAgent(), this, 1))
                .setAllowChunklessPreparation(true)
                .createMediaSource(itemBuilder.build())
            StreamType.PROGRESSIVE -> ProgressiveMediaSource.Factory(UserAgentDataSourceFactory(getUserAgent(), this, 0))
                .createMediaSource(itemBuilder.build())
            StreamType.DASH -> {
                // DASH streams are protected with ClearKey; the item's headers go with the licence
                // requests.
                val drm = Media3Item.DrmConfiguration.Builder(C.CLEARKEY_UUID)
                val headers = mediaItem.headers
                if (headers != null && headers.isNotEmpty()) {
                    drm.setLicenseRequestHeaders(headers)
                }
                // currentStream was just set to mediaItem, so this checks the item being loaded.
                val stream = currentStream
                if (stream is Stream) {
                    val licenseUrl = stream.licenseUrl
                    if (licenseUrl != null) {
                        // A licence URL that does not start with "http" is replaced by an empty
                        // string on the Stream itself, so later loads of that item see the empty
                        // value.
                        if (!licenseUrl.startsWith("http")) {
                            stream.licenseUrl = ""
                        }
                        drm.setLicenseUri(stream.licenseUrl)
                    }
                }
                DashMediaSource.Factory(UserAgentDataSourceFactory(getUserAgent(), this, 2))
                    .setManifestParser(StreamManifestParser())
                    .createMediaSource(itemBuilder.setDrmConfiguration(drm.build()).build())
            }
        }
        player.playWhenReady = true
        // setMediaSource replaces any items, and prepare starts loading; playWhenReady starts
        // playback once enough is buffered.
        player.setMediaSource(source)
        player.prepare()
    }

    fun reload() {
        val player = exoPlayer
        // With no player, or when the player is idle (stopped or failed), the current item is
        // rebuilt from scratch with forceRebuild.
        if (player == null || player.playbackState == Player.STATE_IDLE) {
            val stream = currentStream
            if (stream == null) return
            load(stream, null, true)
            return
        }
        // If the player is already playing, only playWhenReady is set and the source is left
        // alone.
        if (player.isPlaying) {
            player.playWhenReady = true
            return
        }
        // Paused or buffering with no item loaded: the current stream is rebuilt.
        if (player.currentMediaItem == null) {
            val stream = currentStream
            if (stream == null) return
            load(stream, null, true)
            return
        }
        // Paused or buffering with an item already loaded: playback just resumes.
        player.playWhenReady = true
    }

    fun selectTrack(track: TrackGroup, trackIndex: Int) {
        val player = exoPlayer ?: return
        // setOverrideForType replaces any existing override for the same track type, so picking a
        // new audio track drops the earlier audio choice.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setOverrideForType(TrackSelectionOverride(track, trackIndex))
            .build()
    }

    /**
     * Item headers are set first and the fixed headers after, so a fixed header overwrites an item
     * header with the same name. X-Hash, X-App, X-Did and X-Hash2 are added only when their value
     * is non-empty, and X-Version is always added.
     */
    fun addHeaders(factory: HttpDataSource) {
        val stream = currentStream
        val headers = stream?.let { it.headers }
        if (headers != null && headers.isNotEmpty()) {
            for ((key, value) in headers) {
                factory.setRequestProperty(key, value)
            }
        }
        if (hashKey.length > 0) {
            factory.setRequestProperty("X-Hash", hashKey)
        }
        if (appName.length > 0) {
            factory.setRequestProperty("X-App", appName)
        }
        if (deviceId.length > 0) {
            factory.setRequestProperty("X-Did", deviceId)
        }
        if (Native.hashValue.length > 0) {
            factory.setRequestProperty("X-Hash2", Native.hashValue)
        }
        factory.setRequestProperty("X-Version", "10/1.0.9")
    }

    /**
     * The first item header named "user-agent", in any letter case, wins; with no current stream
     * or no such header the fixed default is returned.
     */
    fun getUserAgent(): String {
        val stream = currentStream
        val headers = stream?.let { it.headers }
        if (headers != null) {
            for ((key, value) in headers) {
                if (key.equals("user-agent", ignoreCase = true)) {
                    return value
                }
            }
        }
        return "Magma Player/10"
    }

    fun setVolume(volume: Float) {
        val player = exoPlayer ?: return
        // The volume is clamped to 0..1, e.g. 1.5 becomes 1.0.
        player.volume = volume.coerceIn(0.0f, 1.0f)
    }

    fun refreshPlaylist() {
        if (exoPlayer == null) return
        exoPlayer?.stop()
        // Read after stop; integer division drops the milliseconds, e.g. 61999 ms gives 61.
        val positionSeconds = (exoPlayer!!.currentPosition / 1000).toInt()
        positionListener?.invoke(positionSeconds)
        // Every media item is removed.
        exoPlayer?.clearMediaItems()
    }

    /** The player the screens read position and duration from. */
    val player: ExoPlayer?
        get() = exoPlayer

    /** The second player's ExoPlayer, which the first player's controls play and pause; null before it is set up. */
    val secondaryVideoPlayer: ExoPlayer?
        get() = try { PlayerRegistry.player2.exoPlayer } catch (e: UninitializedPropertyAccessException) { null }

    /**
     * Safe call: before initialize this does nothing.
     */
    fun stop() {
        exoPlayer?.stop()
    }

    fun pause() {
        exoPlayer?.pause()
    }
}
