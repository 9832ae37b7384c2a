package app.cast2

/**
 * Whether a cast stream is handed to the renderer directly (Disabled) or through the local proxy
 * (Base).
 */
enum class ConnectionMode { Disabled, Base }
