/*
 * Turns an IAB consent value, parsed from a raw string or already wrapped, into ConsentData tagged
 * with the IAB source and a resolved status.
 */
package com.zenvovel.ads

import com.zenvovel.ads.consent.models.ConsentData
import com.zenvovel.ads.consent.models.ConsentSource

internal object ConsentMapper {

    fun toConsentData(consent: IabConsent) = ConsentData(
        consentString = consent.consentString(),
        status = ConsentStatusResolver.resolve(consent),
        timestamp = consent.timestamp(),
        source = ConsentSource.IAB
    )

    fun parse(value: String) = toConsentData(IabConsent(value))
}
