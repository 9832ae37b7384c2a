/*
 * Sealed base for cast targets: an identity plus a mutable connection state, initially
 * DISCONNECTED.
 */
package app.cast2

sealed class MediaDevice(open val id: String, open val name: String?, open val description: String?) {
    var state: ConnectionState = ConnectionState.DISCONNECTED
}
