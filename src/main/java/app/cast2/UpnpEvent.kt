/*
 * Represents one UPnP event notification: the subscription id, the sequence number, the changed
 * property's name and value, the LastChange text and the raw payload. All six fields take part in
 * equality and hashing.
 */
package app.cast2

class UpnpEvent(
    val sid: String,
    val sequenceNumber: Int,
    val propertyName: String,
    val propertyValue: String,
    val lastChange: String,
    val rawPayload: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpnpEvent) return false

        if (sid != other.sid) return false
        if (sequenceNumber != other.sequenceNumber) return false
        if (propertyName != other.propertyName) return false
        if (propertyValue != other.propertyValue) return false
        if (lastChange != other.lastChange) return false
        if (rawPayload != other.rawPayload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sid.hashCode()
        // The sequence number is added as the Int itself, which is the same value its hashCode
        // would give.
        result = 31 * result + sequenceNumber
        result = 31 * result + propertyName.hashCode()
        result = 31 * result + propertyValue.hashCode()
        result = 31 * result + lastChange.hashCode()
        result = 31 * result + rawPayload.hashCode()
        return result
    }

    override fun toString(): String {
        // The text form leaves out propertyName and rawPayload, so two unequal events can print
        // the same.
        return "Event sid: $sid($sequenceNumber) / $propertyValue / $lastChange"
    }

}
