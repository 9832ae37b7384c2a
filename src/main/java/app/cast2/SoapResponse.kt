/*
 * Records the outcome of a SOAP call: which action it was, whether it succeeded and, on failure,
 * an optional error code and description.
 */
package app.cast2

/**
 * With no arguments it describes an unsuccessful Unknown action with no error details; action can
 * still be passed as null explicitly.
 */
class SoapResponse(val action: SoapAction? = SoapAction.Unknown, val isSuccessful: Boolean = false, val errorCode: Int? = null, val errorDescription: String? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoapResponse) return false

        if (action != other.action) return false
        if (isSuccessful != other.isSuccessful) return false
        if (errorCode != other.errorCode) return false
        if (errorDescription != other.errorDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // A null action starts the hash at 0, the same as for the other nullable fields.
        var result = action?.hashCode() ?: 0
        // the flag contributes 1 or 0
        result = 31 * result + (if (isSuccessful) 1 else 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SoapResponse(action=$action, isSuccessful=$isSuccessful, errorCode=$errorCode, errorDescription=$errorDescription)"
    }
}
