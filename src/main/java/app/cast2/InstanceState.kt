package app.cast2

/**
 * One AVTransport instance as reported by a GENA LastChange event.
 */
class InstanceState(
    val id: String,
    val actions: List<TransportAction>,
    val transportUri: String,
    val trackUri: String,
    val transportState: DeviceDescription?
)
