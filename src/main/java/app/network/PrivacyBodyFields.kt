/*
 * Holds the privacy and consent values for a request body as nine nullable fields.
 */
package app.network

import org.json.JSONObject

data class PrivacyBodyFields(
    val openRtbConsent: Int?,
    val whitelistedPrivacyStandardsList: ArrayList<*>?,
    val openRtbGdpr: Int?,
    val openRtbCoppa: Int?,
    val privacyListAsJson: JSONObject?,
    val piDataUseConsent: String?,
    val tcfString: String?,
    val gppString: String?,
    val gppSid: String?
) {
    /**
     * Mixes all nine fields in declaration order, multiplying by 31 at each step and counting null
     * as 0. Because it uses the same fields as the generated equals, equal instances get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = openRtbConsent.hashCode()
        result = 31 * result + (whitelistedPrivacyStandardsList?.hashCode() ?: 0)
        result = 31 * result + openRtbGdpr.hashCode()
        result = 31 * result + (openRtbCoppa?.hashCode() ?: 0)
        result = 31 * result + (privacyListAsJson?.hashCode() ?: 0)
        result = 31 * result + (piDataUseConsent?.hashCode() ?: 0)
        result = 31 * result + (tcfString?.hashCode() ?: 0)
        result = 31 * result + (gppString?.hashCode() ?: 0)
        result = 31 * result + (gppSid?.hashCode() ?: 0)
        return result
    }
}
