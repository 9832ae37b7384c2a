/*
 * Reads the real screen size in pixels, preferring the context's own display above API level R and
 * otherwise using the window manager's default display; returns null when neither can be obtained.
 */
package com.zenvovel.ads

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.zenvovel.ads.device.Dimensions

internal object DisplayDimensions {

    fun getDisplayDimensions(context: Context): Dimensions? {
        val display = kotlin.runCatching {
            val activityDisplay = try {
                // Any error here falls through to the window manager lookup.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) context.display
                else null
            } catch (_: Throwable) { null }

            activityDisplay ?: (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                ?.defaultDisplay
        }.getOrNull() ?: return null

        return DisplayMetrics().apply {
            display.getRealMetrics(this)
        }.run {
            Dimensions(widthPixels, heightPixels)
        }
    }

}
