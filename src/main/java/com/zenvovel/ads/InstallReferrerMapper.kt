package com.zenvovel.ads

import com.android.installreferrer.api.ReferrerDetails
import java.util.Date

internal object InstallReferrerMapper {

    /**
     * Seconds are multiplied by 1000 because Date takes milliseconds; clickTimestamp reads
     * the referrer click time.
     */
    fun toInstallReferrer(details: ReferrerDetails) = ReferrerData(
        beginTimestamp = Date(details.installBeginTimestampSeconds * 1000),
        clickTimestamp = Date(details.referrerClickTimestampSeconds * 1000),
        referrer = details.installReferrer,
        version = details.installVersion
    )
}
