/*
 * Builds UserApp records for installed packages, but only when ConsentManager allows data
 * collection. The list overload reads the installed packages and keeps those that UserAppFilter
 * accepts. It then maps each one through the per-package overload, dropping any package that
 * throws. Any other failure, including denied consent, gives null rather than an exception.
 */
package com.zenvovel.ads

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.zenvovel.ads.api.submodels.UserAppCategory
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.extensions.compatVersionCode
import com.zenvovel.ads.extensions.getCompatInstalledPackages
import java.util.Date
import coroutine.M_2
import kotlinx.coroutines.withContext

object UserAppFactory {

    suspend fun create(context: Context): List<UserApp>? = runCatching {
        // A false consent check throws here, and the outer runCatching turns that into null rather
        // than an empty list.
        require(ConsentManager.canCollectData(context))

        // Falls back to an empty list if the installed packages cannot be read
        val packages = runCatching {
            context.packageManager.getCompatInstalledPackages(flags = 0)
        }.getOrNull() ?: emptyList()

        packages
            .filter(UserAppFilter::accept)
            .mapNotNull {
                // A failure while building one app skips only that package, not the whole list.
                runCatching {
                    create(context, it)
                }.getOrNull()
            }
    }.getOrNull()

    suspend fun create(
        context: Context,
        info: PackageInfo
    ): UserApp = withContext(M_2.b) {
        // The category is read only on API 26 and later; older devices report null.
        val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            UserAppCategory.from(info.applicationInfo.category)
        } else {
            null
        }

        // Inactivity is known only on API 23 and later. It is null below that or when the usage
        // stats service is unavailable.
        val isInactive = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
            } else {
                null
            }
            manager?.isAppInactive(info.packageName)
        } else {
            null
        }

        // A label that fails to load leaves the name null instead of dropping the app.
        val name = runCatching {
            info.applicationInfo.loadLabel(context.packageManager)
        }.getOrNull()

        UserApp(
            bundleId = info.packageName,
            category = category,
            firstInstallTime = Date(info.firstInstallTime),
            flaggedInactive = isInactive,
            lastUpdateTime = Date(info.lastUpdateTime),
            name = name,
            versionCode = info.compatVersionCode,
            versionName = info.versionName
        )
    }

}
