/*
 * Reports whether Google Play services are usable: only a SUCCESS status counts, so missing,
 * disabled or outdated services all give false.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

internal object GooglePlayServicesChecker {

    private val googleApiAvailability
        get() = GoogleApiAvailability.getInstance()

    fun isAvailable(context: Context) = googleApiAvailability.run {
        isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
