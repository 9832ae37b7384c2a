/*
 * Shared SDK helpers. Logging tags each message with the caller's class and method, and the
 * level-specific wrappers all route through log. Argument and ad-session checks throw, while JSON
 * building logs put errors instead of throwing. Other helpers bucket progress into quartiles, look
 * up the host app version, and launch a progress-update coroutine once per tracker.
 */
package app.network

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.enums.EnumUnboxing
import app.input.JsonPair
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SdkUtils {

    var logLevel = 2

    fun log(level: Int, msg: String, e: Throwable?) {
        // Prefix the message with the calling class and method name.
        val stack = Thread.currentThread().stackTrace
        // Frame eight is taken as the caller. With eight or fewer frames the tag is empty, and the
        // message starts with a space.
        val callerFrame = if (stack.size > 8) stack[8] else null
        val methodTag = callerFrame?.let {
            // Strips the package, so a.b.Foo becomes Foo. A name with no dot is kept whole.
            val cls = it.className.substringAfterLast('.', it.className)
            "$cls.${it.methodName}():"
        } ?: ""
        val full = "$methodTag $msg"

        // The level passes through an ordinal lookup table. Only a mapped value of 6 is written,
        // via Log.wtf; other mapped values produce no output here.
        when (LogLevelMappings.switchMap[EnumUnboxing.ordinal(level)]) {
            6 -> Log.wtf("[ChartboostMonetization]", full, e)
        }
    }

    fun updateCache(cache: CacheManager, arg1: String? = null, arg2: Boolean = false) {
        // Forwards both optional arguments with a fixed 0 between them.
        cache.updateEntry(arg1, 0x0, arg2)
    }

    /**
     * Log a message at level 4.
     *
     * @param msg Text to log
     */
    fun logInfo(msg: String) = log(4, msg, null)

    /**
     * Log a message at level 3.
     *
     * @param msg Text to log
     */
    fun logDebug(msg: String) = log(3, msg, null)

    /**
     * Log a message at level 1.
     *
     * @param msg Text to log
     * @param e throwable to log
     */
    fun logTrace(msg: String, e: Throwable? = null) = log(1, msg, e)

    /**
     * Log a message at level 2.
     *
     * @param msg Text to log
     * @param e throwable to log
     */
    fun logError(msg: String, e: Throwable? = null) = log(2, msg, e)

    /**
     * Log a message at level 5.
     *
     * @param msg Text to log
     */
    fun logWarning(msg: String) = log(5, msg, null)

    /**
     * An unstarted session fails here, before the finished check runs.
     */
    fun checkStarted(session: AdSessionHandle) {
        if (!session.started) {
            throw IllegalStateException("AdSession is not started")
        }

        checkNotFinished(session)
    }

    fun checkNotFinished(session: AdSessionHandle) {
        if (session.finished) {
            throw IllegalStateException("AdSession is finished")
        }
    }

    fun checkNotNull(value: Any?, message: String) {
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Null and zero-length strings both throw; whitespace-only strings pass.
     */
    fun requireNotEmpty(value: String?, message: String) {
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * A put failure, such as a NaN double, is logged with its key and swallowed, so the object
     * simply lacks that entry.
     */
    fun putJson(json: JSONObject, key: String, value: Any?) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            logError("put ($key)", e)
        }
    }

    /**
     * Exactly 0 gives 0, 0.1 gives 1, 0.25 gives 2, 0.6 gives 3, 0.9 gives 4, and 1 or more gives
     * 5. Negative values land in 1, and NaN lands in 5.
     */
    fun quartile(progress: Float): Int {
        return when {
            progress == 0f -> 0
            progress < 0.25f -> 1
            progress < 0.50f -> 2
            progress < 0.75f -> 3
            progress < 1f -> 4
            else -> 5
        }
    }

    /**
     * Walks the keys in order, so keys a then b return json.a.b. A missing or non-object step
     * yields null, and an empty key list returns json itself.
     */
    fun optNested(json: JSONObject?, vararg keys: String): JSONObject? {
        var current: JSONObject? = json
        for (key in keys) {
            if (current == null) break
            current = current.optJSONObject(key)
        }
        return current
    }

    /**
     * Retrieves the host application's version name.
     * @return The host application's version name.
     */
    fun getAppVersion(): String? {
        try {
            // Prefers the weakly held context and falls back to the stored one. The package name
            // repeats the same lookup.
            val packageManager = (AppContextProvider.weakContext?.get() ?: AppContextProvider.context)?.packageManager
            val packageName = (AppContextProvider.weakContext?.get() ?: AppContextProvider.context)?.packageName
            if (packageManager != null && packageName != null) {
                // API 33 and later use the PackageInfoFlags overload; older releases take an int
                // flags value.
                val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    packageManager.getPackageInfo(packageName, 0)
                }
                if (packageInfo != null) {
                    // Stored in AppInfo, so a later failed lookup still returns the last name
                    // found.
                    AppInfo.versionName = packageInfo.versionName
                }
            }
        } catch (exception: PackageManager.NameNotFoundException) {
            logError("Exception raised while retrieving appVersionName: " + exception.message)
        }
        // Returns the stored value even when the lookup failed or no context existed; this may be
        // null.
        return AppInfo.versionName
    }

    /**
     * Each pair goes through putJson, so a bad value is logged and skipped. A repeated key keeps
     * its last value.
     */
    fun buildJson(vararg pairs: JsonPair): JSONObject {
        val obj = JSONObject()
        for (pair in pairs) {
            putJson(obj, pair.key, pair.value)
        }
        return obj
    }

    fun startProgressUpdate2(tracker: ProgressTracker) {
        logTrace("startProgressUpdate()", null)
        // While a job is stored, repeat calls launch nothing. A new job runs on a scope built from
        // the tracker's own context.
        if (tracker.job == null) {
            tracker.job = CoroutineScope(tracker.scope).launch {
                updateProgress(tracker)
            }
        }
    }
}
