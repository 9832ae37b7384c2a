package app.magma.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.device.DeviceType
import app.device.DeviceTypeDetector
import com.rallerel.App
import kotlinx.coroutines.launch

/**
 * Lifecycle callbacks that start and cancel the app's TV job for activities outside the app
 * package. (The notification-open logging of the library's own copy of this class is in
 * FcmNotificationOpenLogging.kt, outside the build.)
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    val app: App?

    constructor(app: App) {
        this.app = app
    }

    private fun onActivityAttached(activity: Activity) {
    }

    private fun onActivityRestored(activity: Activity, savedInstanceState: Bundle?) {
    }

    private fun onActivityHidden(activity: Activity) {
    }

    private fun onActivityShown(activity: Activity) {
    }

    private fun onActivityDetached(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        val app = app ?: return
        // Only activities whose class name is outside "com.rallerel" cancel the job; the app's
        // own screens leave it running.
        if (!activity.javaClass.getName().startsWith("com.rallerel")) {
            // A failing cancel is only printed, so the field below is still cleared.
            try {
                val backgroundScope = app.initializer
                backgroundScope?.cancel(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            app.initializer = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        val app = app ?: return
        // Each qualifying resume on a TV replaces app.initializer with a new job without
        // cancelling the previous one.
        if (!activity.javaClass.getName().startsWith("com.rallerel")) {
            if (DeviceTypeDetector.detect(activity) == DeviceType.TV) {
                app.initializer = app.appScope.launch {
                    FinishActivityCoroutine(
                        activity
                    )
                }
            }
        }
    }

}
