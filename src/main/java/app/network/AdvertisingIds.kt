/*
 * Produces an advertising id result and a fallback device id. getAdvertisingIdInfo branches on the
 * build manufacturer: on Amazon devices it reads secure settings through amazonAdvertisingId's
 * content resolver, and on other devices it delegates to googleAdvertisingId.readAdvertisingId.
 * The static getUniqueId2 uses the Android id only below API 26. Otherwise it falls back to a
 * random UUID kept in shared preferences, so repeat calls return the same value.
 */
package app.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import java.util.UUID

public class AdvertisingIds constructor(
        public val googleAdvertisingId: GoogleAdvertisingId,
        public val amazonAdvertisingId: AmazonAdvertisingId
) {
    public val manufacturer: String = Build.MANUFACTURER

    public fun getAdvertisingIdInfo(): AdvertisingIdResult {
        // Any exception from either branch gives state 1 with an empty id, while a missing setting
        // gives state 1 with a null id.
        return try {
            if ("Amazon".equals(manufacturer, ignoreCase = true)) {
                val contentResolver = amazonAdvertisingId.contentResolver
                var advertisingId: String? = null
                // State 1 survives only when a setting is missing. State 2 means the stored id is
                // returned, and state 3 means tracking is limited and no id is returned.
                var state = 1
                try {
                    // getInt throws SettingNotFoundException when the key is absent, which jumps
                    // to the catch and leaves state 1.
                    val limitAdTracking = Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0
                    val storedId = Settings.Secure.getString(contentResolver, "advertising_id")
                    // All three checks must pass: the settings flag is off, the id differs from
                    // the fixed all-zero constant, and the wrapper's own isTrackingLimited is
                    // false.
                    if (!limitAdTracking &&
                            storedId != "00000000-0000-0000-0000-000000000000" &&
                            !amazonAdvertisingId.isTrackingLimited()) {
                        state = 2
                        advertisingId = storedId
                    } else {
                        state = 3
                    }
                } catch (e: Settings.SettingNotFoundException) {
                    // Setting missing: keep the initial state without an id
                }
                AdvertisingIdResult(state, advertisingId)
            } else {
                googleAdvertisingId.readAdvertisingId()
            }
        } catch (e: Exception) {
            SdkUtils.logError("getAdvertisingId error", e)
            AdvertisingIdResult(1, "")
        }
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun getUniqueId2(context: Context, isTrackingLimited: Boolean): String {
            var deviceId: String? = null
            // From API 26 on, deviceId stays null here, so the stored UUID is always used.
            if (Build.VERSION.SDK_INT < 26) {
                var aidLimited = false
                try {
                    val ai =
                            context.packageManager.getApplicationInfo(
                                    context.packageName, PackageManager.GET_META_DATA)
                    val value = ai.metaData["cb.limit.aid"]
                    // Only an Int equal to 1 in the manifest metadata opts out; a string or any
                    // other number does not.
                    if (value is Int && value == 1) {
                        aidLimited = true
                    }
                } catch (ignored: Exception) {
                    // Ignore
                }
                if (!aidLimited) {
                    try {
                        val androidId =
                                context.contentResolver?.let {
                                    Settings.Secure.getString(it, Settings.Secure.ANDROID_ID)
                                }
                        // One fixed id value is treated as absent, and so is a null from a missing
                        // content resolver.
                        if ("9774d56d682e549c" != androidId) {
                            deviceId = androidId
                        }
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
            }
            // Limited tracking overrides any Android id found above.
            if (isTrackingLimited || deviceId == null) {
                val prefs = context.getSharedPreferences("cbPrefs", Context.MODE_PRIVATE)
                if (prefs == null) {
                    deviceId = UUID.randomUUID().toString()
                } else {
                    deviceId = prefs.getString("cbUUID", null)
                    // The first call generates a UUID and saves it with apply, so later calls
                    // reuse it. With no preferences, a new UUID is returned each time and nothing
                    // is saved.
                    if (deviceId == null) {
                        deviceId = UUID.randomUUID().toString()
                        val editor = prefs.edit()
                        editor?.putString("cbUUID", deviceId)?.apply()
                    }
                }
            }
            // Every branch above assigns a non-null value, so the assertion holds.
            return deviceId!!
        }
    }
}
