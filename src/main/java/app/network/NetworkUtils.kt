/*
 * Top-level helpers for connectivity checks, a connection-type code, time-zone text, error JSON,
 * loading database rows, listing files recursively and sizing a surface. getConnectivityManager
 * feeds getActiveNetworkInfo, and both feed isConnected and getConnectionType. Each connectivity
 * lookup runs inside runCatching, so a throw is logged through SdkUtils.logTrace and comes back as
 * null.
 */
package app.network

import android.app.UiModeManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.view.SurfaceView
import android.widget.FrameLayout
import database.CursorProvider
import database.QueryRequest
import database.ResultWrapper
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

var uiModeManager: UiModeManager? = null

fun ResultWrapper.toWrapper(): ContextWrapper2 {
    return ContextWrapper2(this)
}

/**
 * Returns null when context is null, when no manager is available, or when the query throws.
 */
fun getActiveNetworkInfo(context: Context?): NetworkInfo? {
    var usedObject: NetworkInfo? = null
    if (context != null) {
        val connectivityManager = getConnectivityManager(context)
        if (connectivityManager != null) {
            val networkInfo = runCatching {
                connectivityManager.activeNetworkInfo
            }
            val throwable = networkInfo.exceptionOrNull()
            if (throwable != null) {
                SdkUtils.logTrace("Cannot retrieve active network info", throwable)
            }
            usedObject = networkInfo.getOrNull()
        }
    }
    return usedObject
}

/**
 * Formats the current instant in the default zone, so the offset follows daylight saving at call
 * time. A new formatter per call means no SimpleDateFormat state is shared.
 */
fun getTimeZoneName(): String {
    val timezoneFormat: DateFormat = SimpleDateFormat("ZZZZ", Locale.US)
    timezoneFormat.timeZone = TimeZone.getDefault()
    return timezoneFormat.format(Date())
}

/**
 * Mutates the caller's object. Under org.json put rules, a null response removes the key rather
 * than storing it. A failed put is logged, and the partly updated object is still returned.
 */
fun buildErrorJson(json: JSONObject, error: String, response: String?): String {
    try {
        json.put("error", error)
        json.put("response", response)
    } catch (e: Exception) {
        SdkUtils.logError("Cannot create error json for the event", e)
    }
    return json.toString()
}

fun queryAll(q: QueryRequest): ArrayList<ContextWrapper2> {
    val provider = q.provider
    provider.prepare()
    val cursor = provider.query(CursorProvider.buildQuery(*IntArray(0)), null)
    val arrayList = ArrayList<ContextWrapper2>()
    try {
        // A fresh cursor sits at -1, so the first step lands on row 0. moveToPosition returns
        // false past the last row, which ends the loop, and an empty result gives an empty list;
        // finally closes the cursor even if reading a row throws.
        while (cursor.moveToPosition(cursor.position + 1)) {
            arrayList.add(CursorProvider.readRow(cursor).toWrapper())
        }
    } finally {
        cursor.close()
    }
    return arrayList
}

/**
 * Collects files depth-first in listFiles order and drops any named .nomedia. listFiles returns
 * null for a non-directory or on an I/O error, which gives an empty list.
 */
fun listFilesRecursive(file: File): List<File> {
    val files = ArrayList<File>()
    val children = file.listFiles() ?: return files
    for (child in children) {
        if (child.isFile) {
            if (child.name != ".nomedia") {
                files.add(child)
            }
        } else if (child.isDirectory) {
            files.addAll(listFilesRecursive(child))
        }
    }
    return files
}

// Resizes the view so the content keeps its aspect ratio inside width x height, centered.
fun fitSurfaceView(surfaceView: SurfaceView?, contentWidth: Int, contentHeight: Int, width: Int, height: Int) {
    var layoutParams: FrameLayout.LayoutParams? = null
    if (surfaceView != null) {
        val widthRatio: Float = (width.toFloat() / contentWidth.toFloat())
        val heightRatio: Float = (height.toFloat() / contentHeight.toFloat())
        val aspectRatio: Float = (contentWidth.toFloat() / contentHeight.toFloat())
        val currentParams = surfaceView.layoutParams
        val frameParams = currentParams as? FrameLayout.LayoutParams
        if (frameParams != null) {
            // For example, content 1920x1080 in a 1000x1000 box gives widthRatio 0.52 and
            // heightRatio 0.93, so the else branch keeps width 1000 and sets height to 1000/1.78 =
            // 562.
            if (widthRatio > heightRatio) {
                frameParams.width = (height.toFloat() * aspectRatio).toInt()
                frameParams.height = height
            } else {
                frameParams.width = width
                frameParams.height = (width.toFloat() / aspectRatio).toInt()
            }
            // Gravity.CENTER
            frameParams.gravity = 17
            layoutParams = frameParams
        }
        // When the params are not FrameLayout.LayoutParams, null is assigned here.
        surfaceView.layoutParams = layoutParams
    }
}

/**
 * Keeps index order; JSON null entries come back as JSONObject.NULL, so elements are non-null.
 */
fun JSONArray.toList(): List<Any> {
    return (0 until length()).map { get(it) }
}

fun getConnectivityManager(context: Context?): ConnectivityManager? {
    var usedObject: ConnectivityManager? = null
    if (context != null) {
        val cm = runCatching {
            // This string is the value of Context.CONNECTIVITY_SERVICE; a failed cast is caught
            // and yields null.
            val systemService = context.getSystemService("connectivity")
            systemService as ConnectivityManager
        }
        val throwable = cm.exceptionOrNull()
        if (throwable != null) {
            SdkUtils.logTrace("Cannot retrieve connectivity manager", throwable)
        }
        usedObject = cm.getOrNull()
    }
    return usedObject
}

/**
 * From API 23, a non-null capabilities object decides the result alone through the validated flag.
 * NetworkInfo.isConnected is used below 23, or when the capability lookup throws or returns null.
 */
fun isConnected(context: Context?): Boolean {
    val activeNetworkInfo = getActiveNetworkInfo(context)

    if (Build.VERSION.SDK_INT >= 23) {

        var usedObject: NetworkCapabilities? = null
        if (context != null) {
            val connectivityManager = getConnectivityManager(context)
            if (connectivityManager != null) {
                val networkCapabilities = runCatching {
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                }
                val throwable = networkCapabilities.exceptionOrNull()
                if (throwable != null) {
                    SdkUtils.logTrace("Cannot retrieve network capabilities", throwable)
                }
                usedObject = networkCapabilities.getOrNull()
            }
        }
        if (usedObject != null) {
            // 16 = NetworkCapabilities.NET_CAPABILITY_VALIDATED
            return usedObject.hasCapability(16)
        }
    }
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

// Maps the active network's type and subtype to a connection type code; 1 when not connected.
fun getConnectionType(context: Context?): Int {
    val activeNetworkInfo = getActiveNetworkInfo(context)
    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
        return 1
    }
    val type = activeNetworkInfo.type
    val subtype = activeNetworkInfo.subtype
    // Type 0 is TYPE_MOBILE and 1 is TYPE_WIFI. Wi-Fi gives 3, and any other non-mobile type gives
    // 1, the same as being disconnected.
    if (type != 0) {
        return if (type == 1) 3 else 1
    }
    // Subtypes are TelephonyManager network types: 13 (LTE) gives 7, 20 (NR) gives 8, and an
    // unlisted value such as 0 falls through to 4.
    return when (subtype) {
        1, 2, 4, 7, 11 -> 5
        3, 5, 6, 8, 9, 10, 12, 14, 15 -> 6
        13 -> 7
        20 -> 8
        else -> 4
    }
}
