package app.cast2

/**
 * UPnP AVTransport TransportState values, named as the renderer sends them.
 */
enum class DeviceDescription {
    STOPPED, PLAYING, TRANSITIONING, PAUSED_PLAYBACK, PAUSED_RECORDING, RECORDING, NO_MEDIA_PRESENT
}
