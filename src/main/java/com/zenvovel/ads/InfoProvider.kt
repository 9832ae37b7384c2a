/*
 * Reads the app id from AppInfoSource into a GoogleAppId; getInfoSafely gives null instead of
 * throwing.
 */
package com.zenvovel.ads

import android.content.Context

object InfoProvider {

    fun getInfoSafely(context: Context): GoogleAppId? = runCatching {
        getInfo(context)
    }.getOrNull()

    fun getInfo(context: Context): GoogleAppId {
        val info = AppInfoSource.get(context)
        return GoogleAppId(
            appId = info.appId(),
        )
    }

}
