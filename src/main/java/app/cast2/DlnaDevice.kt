/*
 * Holds what is needed to drive one DLNA renderer: the AVTransport control and event URLs,
 * optional ConnectionManager URLs, a serial number, the formats it accepts and the event
 * subscription id, plus the shared MediaDevice identity. Equality, hashing and the text form are
 * written out by hand over all ten constructor properties, in declaration order.
 */
package app.cast2

data class DlnaDevice(
    val avTransportControlURL: String,
    val avTransportEventUrl: String,
    var subscriptionId: String?,
    val connectionManagerControlURL: String?,
    val connectionManagerEventURL: String?,
    val serialNumber: String?,
    val codecList: List<DlnaMediaFormat>,
    override val id: String,
    override val name: String?,
    override val description: String?
) : MediaDevice(id, name, description) {

    /**
     * The inherited connection state is not compared, so a device equals a copy of itself that is
     * in another state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DlnaDevice) return false

        if (avTransportControlURL != other.avTransportControlURL) return false
        if (avTransportEventUrl != other.avTransportEventUrl) return false
        if (subscriptionId != other.subscriptionId) return false
        if (connectionManagerControlURL != other.connectionManagerControlURL) return false
        if (connectionManagerEventURL != other.connectionManagerEventURL) return false
        if (serialNumber != other.serialNumber) return false
        if (codecList != other.codecList) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = avTransportControlURL.hashCode()
        result = 31 * result + avTransportEventUrl.hashCode()
        result = 31 * result + (subscriptionId?.hashCode() ?: 0)
        result = 31 * result + (connectionManagerControlURL?.hashCode() ?: 0)
        result = 31 * result + (connectionManagerEventURL?.hashCode() ?: 0)
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        // A list's hash depends on element order and on each DlnaMediaFormat's own hashCode, so
        // the same formats in another order give a different result.
        result = 31 * result + codecList.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DlnaDevice(avTransportControlURL=$avTransportControlURL, avTransportEventUrl=$avTransportEventUrl, subscriptionId=$subscriptionId, connectionManagerControlURL=$connectionManagerControlURL, connectionManagerEventURL=$connectionManagerEventURL, serialNumber=$serialNumber, codecList=$codecList, id=$id, name=$name, description=$description)"
    }
}
