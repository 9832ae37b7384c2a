/*
 * Reacts to media3 player callbacks by writing into the shared StreamPlayer. When tracks change,
 * it rebuilds the controller's playlist of VideoTrack entries and its listeners list of AudioTrack
 * entries. It marks which video entry matches the rendered frame size, and mirrors loading and
 * buffering into bufferingFlow and mediaSourceListener. On playback errors it runs a retry ladder.
 * The retry budget lives in controller.maxRetries: onPlayerError spends it, and onVideoSizeChanged
 * refills it to 3 once real video has a size. Rebuilding tracks drops the old entries, so any size
 * marks set before the rebuild are lost.
 */
package app.playback

import android.content.Context

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import com.rallerel.R

/**
 * Keeps no state of its own; everything it learns is written straight into fields of the
 * controller it was given.
 */
class PlayerEventListener(val controller: StreamPlayer, val context: Context) : Player.Listener {
  override fun onVideoSizeChanged(videoSize: VideoSize) {
    val width: Int = videoSize.width
    val height: Int = videoSize.height

    // A 0x0 size carries no real dimensions, so it neither refills retries nor changes marks; any
    // non-zero dimension counts as video being rendered.
    if (width != 0 || height != 0) {
      // Refills the budget spent by onPlayerError, so a stream that renders again gets a fresh
      // round of three retries.
      controller.maxRetries = 3

      if (controller.playlist.size > 0) {
        for (vt in controller.playlist) {
          // Every entry is rewritten. For a 1280x720 frame, a 1280x720 entry becomes selected and
          // a 1920x1080 entry becomes unselected; entries sharing that size are all marked.
          vt.isSelected = width == vt.width && height == vt.height
        }
      }
    }
  }

  override fun onIsLoadingChanged(enabled: Boolean) {
    // Mirrors the player's loading flag, which can be true while playback continues from buffer,
    // unlike the buffering state reported below.
    controller.bufferingFlow.value = enabled
  }

  override fun onPlaybackStateChanged(state: Int) {
    // 2 is the buffering state
    controller.mediaSourceListener?.invoke(state == 2)
  }

  override fun onPlayerError(error: PlaybackException) {
    // Errors with no current stream are dropped without retrying or reporting; this check also
    // backs the non-null assertions further down.
    if (controller.currentStream == null) return
    error.printStackTrace()
    val errorCode = error.errorCode

    // Reset the position of the current item and prepare again
    if (errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
      // Seeking to the window's default position comes before prepare restarts loading. Returning
      // here leaves maxRetries untouched, so this error never uses up the budget.
      controller.exoPlayer?.seekToDefaultPosition()
      controller.exoPlayer?.prepare()
      return
    }

    // Trace from a full budget of 3: the first error leaves 2 and reloads; the second leaves 1 and
    // reloads with a forced type; the third leaves 0 and reloads; the fourth leaves -1 and
    // reports.
    controller.maxRetries--
    if (controller.maxRetries < 0) {
      // Resetting before reporting means the next error after a report starts a new round of three
      // retries.
      controller.maxRetries = 3
      // The listener receives the constant's name as text. Codes not listed are reported as custom
      // when at or above CUSTOM_ERROR_CODE_BASE, and as invalid otherwise.
      controller.stateListener?.invoke(
        when (errorCode) {
          PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
          PlaybackException.ERROR_CODE_REMOTE_ERROR -> "ERROR_CODE_REMOTE_ERROR"
          PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
          PlaybackException.ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"
          PlaybackException.ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"
          PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
          PlaybackException.ERROR_CODE_AUTHENTICATION_EXPIRED -> "ERROR_CODE_AUTHENTICATION_EXPIRED"
          PlaybackException.ERROR_CODE_CONCURRENT_STREAM_LIMIT -> "ERROR_CODE_CONCURRENT_STREAM_LIMIT"
          PlaybackException.ERROR_CODE_CONTENT_ALREADY_PLAYING -> "ERROR_CODE_CONTENT_ALREADY_PLAYING"
          PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> "ERROR_CODE_DECODER_INIT_FAILED"
          PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> "ERROR_CODE_DECODER_QUERY_FAILED"
          PlaybackException.ERROR_CODE_DECODING_FAILED -> "ERROR_CODE_DECODING_FAILED"
          PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
          PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
          PlaybackException.ERROR_CODE_DECODING_RESOURCES_RECLAIMED -> "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"
          PlaybackException.ERROR_CODE_DISCONNECTED -> "ERROR_CODE_DISCONNECTED"
          PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR -> "ERROR_CODE_DRM_CONTENT_ERROR"
          PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED -> "ERROR_CODE_DRM_DEVICE_REVOKED"
          PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
          PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
          PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> "ERROR_CODE_DRM_LICENSE_EXPIRED"
          PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
          PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
          PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR -> "ERROR_CODE_DRM_SYSTEM_ERROR"
          PlaybackException.ERROR_CODE_DRM_UNSPECIFIED -> "ERROR_CODE_DRM_UNSPECIFIED"
          PlaybackException.ERROR_CODE_END_OF_PLAYLIST -> "ERROR_CODE_END_OF_PLAYLIST"
          PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK -> "ERROR_CODE_FAILED_RUNTIME_CHECK"
          PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
          PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
          PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> "ERROR_CODE_IO_FILE_NOT_FOUND"
          PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
          PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
          PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
          PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> "ERROR_CODE_IO_NO_PERMISSION"
          PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
          PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> "ERROR_CODE_IO_UNSPECIFIED"
          PlaybackException.ERROR_CODE_NOT_AVAILABLE_IN_REGION -> "ERROR_CODE_NOT_AVAILABLE_IN_REGION"
          PlaybackException.ERROR_CODE_NOT_SUPPORTED -> "ERROR_CODE_NOT_SUPPORTED"
          PlaybackException.ERROR_CODE_PARENTAL_CONTROL_RESTRICTED -> "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"
          PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
          PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
          PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
          PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
          PlaybackException.ERROR_CODE_PERMISSION_DENIED -> "ERROR_CODE_PERMISSION_DENIED"
          PlaybackException.ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED -> "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"
          PlaybackException.ERROR_CODE_SKIP_LIMIT_REACHED -> "ERROR_CODE_SKIP_LIMIT_REACHED"
          PlaybackException.ERROR_CODE_SETUP_REQUIRED -> "ERROR_CODE_SETUP_REQUIRED"
          PlaybackException.ERROR_CODE_TIMEOUT -> "ERROR_CODE_TIMEOUT"
          PlaybackException.ERROR_CODE_UNSPECIFIED -> "ERROR_CODE_UNSPECIFIED"
          PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"
          PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
          PlaybackException.ERROR_CODE_BAD_VALUE -> "ERROR_CODE_BAD_VALUE"
          PlaybackException.ERROR_CODE_INVALID_STATE -> "ERROR_CODE_INVALID_STATE"
          else ->
            if (errorCode >= PlaybackException.CUSTOM_ERROR_CODE_BASE) "custom error code"
            else "invalid error code"
        }
      )
    } else when (controller.maxRetries) {
      // Budgets 0 and 2 reload the current stream with load's default arguments.
      0, 2 -> controller.load(controller.currentStream!!)
      1 ->
        when (StreamPlayer.detectStreamType(controller.currentStream!!.url)) {
          StreamType.PROGRESSIVE ->
            controller.load(controller.currentStream!!, StreamType.PROGRESSIVE, true)
          StreamType.HLS -> controller.load(controller.currentStream!!, StreamType.HLS, true)
          else -> controller.load(controller.currentStream!!)
        }
    }
  }

  override fun onTracksChanged(tracks: Tracks) {
    // Both lists are emptied first, so entries from earlier tracks never mix with the new groups;
    // an empty Tracks leaves both lists empty.
    controller.playlist.clear()
    controller.listeners.clear()

    tracks.groups.forEach { trackGroupInfo: Tracks.Group ->
      val group = trackGroupInfo.mediaTrackGroup
      val type = group.type

      // Each index j in a group becomes its own entry, stored together with the group it belongs
      // to.
      for (j in 0 until trackGroupInfo.length) {
        // Read for every track but only stored on audio entries; video entries get their marks
        // from onVideoSizeChanged instead.
        val isSelected = trackGroupInfo.isTrackSelected(j)
        val sampleFormat = group.getFormat(j)

        // Groups of any other type, such as text, add no entries.
        when (type) {
          // video track
          2 -> {
            controller.playlist.add(
              VideoTrack(sampleFormat.id, sampleFormat.width, sampleFormat.height, group, j)
            )
          }
          // audio track
          1 -> {
            controller.listeners +=
              AudioTrack(
                label =
                  sampleFormat.label ?: context.getString(R.string.simple_player_track_unmapped),
                trackGroup = group,
                trackIndex = j,
                isSelected = isSelected,
              )
          }
        }
      }
    }
  }
}
