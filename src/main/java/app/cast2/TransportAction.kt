package app.cast2

/**
 * UPnP AVTransport CurrentTransportActions values.
 */
enum class TransportAction { Play, Stop, Pause, Seek, Next, Previous, Record }
