package app.network

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import app.appset.AppSetInfo
import app.carrier.CarrierInfo
import app.input.NamedValue
import app.privacy.PrivacyValue
import app.radio.RadioCodes
import app.util.UrlBuilder
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

/**
 * Assembles the device, network, session, privacy, app and carrier details into one PayloadData on
 * each call to build; the preferences constructor parameter is accepted but not stored as a
 * property.
 */
class DeviceBodyBuilder(
    internal val context: Context,
    private val identity: Identity,
    private val reachability: Reachability,
    private val sdkConfig: AtomicReference<*>,
    preferences: SharedPreferences,
    private val timeSource: TimeSource,
    private val carrierBuilder: CarrierBuilder,
    private val session: Session,
    private val privacyApi: ConsentData2,
    private val appSetInfo: AppSetInfo?,
    private val deviceBodyFieldsFactory: DeviceBodyFieldsFactory
) {
    /**
     * Gathers every section in a fixed sequence and returns a new PayloadData; only the display
     * section has its own fallback, so a failure in the other steps (a type outside 1..8, a wrong
     * config type) propagates to the caller.
     */
    fun build(): PayloadData {
        val sdkVersions = AdSdk.versions
        // Missing halves of the SDK version pair become empty strings rather than null.
        val timestamp = sdkVersions.first ?: ""
        val bitrate = sdkVersions.second ?: ""
        val title = identity.identityBody()
        val networkInfo = JsonUtils.activeNetworkInfo(reachability.context)
        // The network subtype is only reported while the active network is connected; with no
        // active network or a disconnected one it is 0.
        val metadata = if (networkInfo != null && networkInfo.isConnected) networkInfo.subtype else 0
        val status = reachability.connectionState()
        val code = RadioCodes.radioCode(status)

        val type = JsonUtils.connectionType(reachability.context)
        val typeCode = JsonUtils.connectionType(reachability.context)
        // Maps the connection type code to its label, e.g. 3 gives "WIFI"; any value outside 1..8
        // throws NullPointerException out of build.
        val label = when (type) {
            1 -> "Unknown"
            2 -> "Ethernet"
            3 -> "WIFI"
            4 -> "Cellular_Unknown"
            5 -> "Cellular_2G"
            6 -> "Cellular_3G"
            7 -> "Cellular_4G"
            8 -> "Cellular_5G"
            else -> throw NullPointerException()
        }
        val connection = ReachabilityBodyFields(typeCode, label, metadata, code)

        // Carrier details are only read with the phone state permission and a ready SIM
        val source: CarrierInfo? = if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == -1) {
            SdkUtils.logWarning("Permission READ_PHONE_STATE not granted", null)
            null
        } else {
            // A failure getting the telephony service is logged and treated like an absent
            // service, so carrier details are null.
            val telephonyManager: TelephonyManager? = try {
                context.getSystemService("phone") as TelephonyManager?
            } catch (e: Exception) {
                SdkUtils.logError("Unable to retrieve TELEPHONY_SERVICE", e)
                null
            }
            // Carrier details need a real phone radio (phoneType not 0) and simState 5; otherwise
            // source is null and the carrier fields below fall back to empty values.
            if (telephonyManager != null && telephonyManager.phoneType != 0 && telephonyManager.simState == 5) {
                val simOperator = telephonyManager.simOperator
                val mobileCountryCode: String?
                val mobileNetworkCode: String?
                if (!TextUtils.isEmpty(simOperator)) {
                    // The SIM operator string is split after its third character, e.g. "310260"
                    // gives country code "310" and network code "260"; an empty operator leaves
                    // both codes null.
                    mobileCountryCode = simOperator.substring(0, 3)
                    mobileNetworkCode = simOperator.substring(3)
                } else {
                    mobileCountryCode = null
                    mobileNetworkCode = null
                }
                val networkOperatorName = telephonyManager.networkOperatorName
                val networkCountryIso = telephonyManager.networkCountryIso
                val phoneType = telephonyManager.phoneType
                CarrierInfo(phoneType, mobileCountryCode, mobileNetworkCode, networkOperatorName, networkCountryIso)
            } else {
                null
            }
        }

        val id = session.sessionId
        // Elapsed milliseconds since the session started, computed against the wall clock.
        val expires = System.currentTimeMillis() - session.startTime
        val sessionTimes = session.sessionCount
        val cellularBearer = session.countFor(CellularBearer)
        val referrerData = session.countFor(ReferrerData)
        val sessionId = session.countFor(WifiBearer)
        val sessionStats = SessionTiming(
            sessionTimes,
            cellularBearer,
            referrerData,
            sessionId,
            expires,
            id
        )

        // Captures wall time, the monotonic nanosecond clock and uptime together, so the three
        // readings come from the same moment.
        val timestamp2 = HttpMethod(
            System.currentTimeMillis(),
            System.nanoTime(),
            SystemClock.uptimeMillis()
        )

        // Two flags come from the same consent string: "1" sets both to 1, "0" gives 0 and 1, and
        // "-1" gives 0 for both.
        val gdpr = privacyApi.gdprConsent() == "1"
        val googlecps = privacyApi.whitelistedStandards()
        val gdpr2 = privacyApi.gdprConsent() != "-1"
        val tfua = privacyApi.privacyValue("coppa") as PrivacyValue?
        val coppa: Boolean? = if (tfua != null) {
            val raw = tfua.consent
            raw as Boolean
        } else {
            null
        }
        val gdpr3 = privacyApi.whitelistedStandards()
        // Each whitelisted standard becomes one JSON key; a JSONException for one entry is printed
        // and the loop continues, and a repeated key keeps the last value put.
        val vendor: JSONObject? = if (gdpr3 != null) {
            val metadata2 = JSONObject()
            for (entry in gdpr3) {
                val key = entry.key
                val value = entry.jsonValue()
                try {
                    metadata2.put(key, value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            metadata2
        } else {
            null
        }
        // The raw consent string and the TCF and GPP strings are read as stored, each null when
        // absent from its preferences.
        val gdprValue = privacyApi.gdprConsent()
        val store = privacyApi.tcfStorage.prefs.getString("IABTCF_TCString", null)
        val container = privacyApi.preferences.prefs.getString("IABGPP_HDR_GppString", null)
        val sectionId = privacyApi.preferences.prefs.getString("IABGPP_GppSID", null)
        val fieldId = PrivacyBodyFields(
            if (gdpr) 1 else 0,
            googlecps,
            if (gdpr2) 1 else 0,
            if (coppa != null) (if (coppa) 1 else 0) else null,
            vendor,
            gdprValue,
            store,
            container,
            sectionId
        )

        val rawConfig = sdkConfig.get()
        // The shared config must hold a ConfigModel at this point; any other type makes the cast
        // throw.
        val config = rawConfig as ConfigModel
        val adEnabled = config.adEnabled
        val sdkLabel = config.sdkLabel
        val sdkKey = config.sdkKey
        val fieldArray = AppInfo(sdkKey, adEnabled, sdkLabel)

        val factoryContext = deviceBodyFieldsFactory.context
        val deviceInfo = deviceBodyFieldsFactory.deviceInfo
        val displayMeasurement = deviceBodyFieldsFactory.displayMeasurement
        // Any exception while measuring the display or resolving orientation is logged and
        // replaced by the fallback body below.
        val result: DeviceBody = try {
            val deviceSize = displayMeasurement.deviceSize()
            val windowSize = displayMeasurement.windowSize()
            val packageName = factoryContext.packageName
            val density = displayMeasurement.density
            val densityDpi = displayMeasurement.densityDpi.toString()
            val displayMetrics: DisplayMetrics = deviceInfo.context.resources.displayMetrics
            // Physical size in inches is pixels divided by dpi per axis, e.g. 2340/400 = 5.85 high
            // and 1080/400 = 2.7 wide give a diagonal of about 6.44, so sizeType is 4.
            val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
            val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
            // Screens with a diagonal of at least 6.5 inches count as tablets
            val sizeType = if (Math.sqrt((heightInches * heightInches + widthInches * widthInches).toDouble()) >= 6.5) 5 else 4
            val deviceType = deviceInfo.deviceType()
            val packageManager = factoryContext.packageManager
            // A package lookup failure only blanks the version name; it does not trigger the outer
            // fallback.
            val versionName: String = try {
                // API 33 and later use the PackageInfoFlags overload; older levels use the int
                // flags overload with the same value.
                val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= 33) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(128L))
                } else {
                    packageManager.getPackageInfo(packageName, 128)
                }
                packageInfo.versionName
            } catch (e: Exception) {
                SdkUtils.logError("Exception raised getting package manager object", e)
                ""
            }
            val orientation = OrientationResolver.resolve(deviceInfo.context, deviceInfo.displayMeasurement)
            // Any of the four portrait variants counts as portrait; every other orientation
            // reports false.
            val isPortrait = orientation == Orientation.PORTRAIT || orientation == Orientation.PORTRAIT_REVERSE ||
                orientation == Orientation.PORTRAIT_LEFT || orientation == Orientation.PORTRAIT_RIGHT
            DeviceBody(
                deviceSize.width,
                deviceSize.height,
                windowSize.width,
                windowSize.height,
                density,
                densityDpi,
                sizeType,
                deviceType,
                packageName,
                versionName,
                isPortrait
            )
        } catch (e: Exception) {
            SdkUtils.logError("Cannot create device body", e)
            // The fallback reports zero sizes, sizeType 4, device type "phone", null package and
            // version, and portrait.
            DeviceBody(0, 0, 0, 0, 0f, "", 4, "phone", null, null, true)
        }

        val mediationType = appSetInfo
        val id2 = mediationType?.name
        // Mediation fields are only sent when app set info exists and has a name.
        val fieldObject: MediationBodyFields? = if (mediationType != null && id2 != null) {
            val adapterVersion = mediationType.adapterVersion
            val version = mediationType.version
            // A non-empty version is appended to the name through UrlBuilder.join with a single
            // space; an empty or null version leaves the name alone.
            val id3 = if (version != null && version.isNotEmpty()) {
                UrlBuilder.join(id2, " ", version)
            } else {
                id2
            }
            // Null version and adapter version are sent as empty strings.
            MediationBodyFields(id3, version ?: "", adapterVersion ?: "")
        } else {
            null
        }

        val bodyArray = PayloadData()
        bodyArray.target = title
        bodyArray.metadata = connection
        bodyArray.context = sessionStats
        bodyArray.cookie = timestamp2
        bodyArray.timestamp = fieldId
        bodyArray.bitrate = timestamp
        bodyArray.purpose = bitrate
        bodyArray.text = fieldArray
        bodyArray.data = result
        bodyArray.callback = fieldObject

        val manufacturer = Build.PRODUCT
        // Emulator products "sdk" and "google_sdk", or a manufacturer containing "Genymotion", are
        // reported as "Android Simulator" instead of the model.
        if ("sdk" == manufacturer || "google_sdk" == manufacturer) {
            bodyArray.title = "Android Simulator"
        } else {
            val manufacturer2 = Build.MANUFACTURER
            if (manufacturer2 != null && manufacturer2.contains("Genymotion")) {
                bodyArray.title = "Android Simulator"
            } else {
                bodyArray.title = Build.MODEL
            }
        }
        val manufacturer3 = Build.MANUFACTURER
        // A null manufacturer is reported as "unknown" here, but is still passed as is to
        // UrlBuilder.spaced on the next line.
        bodyArray.headers = manufacturer3 ?: "unknown"
        bodyArray.extras = UrlBuilder.spaced(manufacturer3, " ").append(Build.MODEL).toString()
        // The device type comes from the display section, so it is "phone" whenever that section
        // fell back.
        bodyArray.sessionId = result.deviceType
        bodyArray.subtitle = "Android " + Build.VERSION.RELEASE
        bodyArray.description = Locale.getDefault().country
        bodyArray.label = Locale.getDefault().language
        bodyArray.status = "9.8.3"
        bodyArray.hint = result.versionName
        bodyArray.byteData = result.packageName
        // The carrier name is empty when carrier details were skipped for permission, SIM state or
        // service reasons.
        bodyArray.retryCount = if (source != null) source.carrierName else ""
        // Without carrier details an empty JSON object is sent rather than null.
        val carrierInfo: JSONObject = if (source != null) {
            val carrierNameField = NamedValue(10, "carrier-name", source.carrierName)
            val sdkLabel2 = NamedValue(10, "mobile-country-code", source.mobileCountryCode)
            val sdkKey2 = NamedValue(10, "mobile-network-code", source.mobileNetworkCode)
            val removeActiveRequest = NamedValue(10, "iso-country-code", source.isoCountryCode)
            val compresult = NamedValue(10, "phone-type", source.phoneType)
            SdkUtils.buildJson(carrierNameField, sdkLabel2, sdkKey2, removeActiveRequest, compresult)
        } else {
            JSONObject()
        }
        bodyArray.tag = carrierInfo
        // The time zone name comes from JsonUtils and is set last, after all other fields.
        bodyArray.errorCode = JsonUtils.getTimeZoneName()
        return bodyArray
    }
}
