/*
 * Keeps the process Application in a shared holder. init takes it from any context's
 * applicationContext, or logs an error and stores nothing when that is not an Application;
 * isInitialized reports whether one was stored.
 */
package app.network

import android.app.Application
import android.content.Context
import android.util.Log
import app.holders.ValueHolder

// App Holder
object AppHolder {
    @JvmField
    val holder: ValueHolder = ValueHolder(1)

    fun init(context: Context) {
        val app = (context.applicationContext as? Application)
        if (app == null) {
            Log.e(
                "[ChartboostMonetization]",
                "Failed to initialize Chartboost SDK. Application is null.",
                 null
            )
        } else {
            holder.value = app
        }
    }

    val isInitialized: Boolean
        get() = (holder.value as Application?) != null
}
