package app.cast2

/**
 * Playback state of the selected renderer.
 */
enum class DlnaState { IDLE, BUFFERING, READY }
