/*
 * Gson model for an app id; toString prints it as Google(appId=...).
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class GoogleAppId(
    @SerializedName("appId") val appId: String?
) {
    override fun toString() = "Google(appId=$appId)"
}
