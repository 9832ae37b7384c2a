package app.cast2

/**
 * State of one cast target as shown in the device list.
 */
enum class ConnectionState { DISCONNECTED, CONNECTING, CONNECTED, FAILED, READY }
