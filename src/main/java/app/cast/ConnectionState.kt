package app.cast

/**
 * State of the device manager: searching for devices, connecting to one, or connected.
 */
enum class ConnectionState { IDLE, SEARCHING, CONNECTING, CONNECTED }
