package app.magma.startup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.e0_2
import app.device.DeviceType
import app.device.DeviceTypeDetector
import com.rallerel.App
import java.util.Collections
import java.util.WeakHashMap

/**
 * Lifecycle callbacks with two roles, chosen by the constructor:
 *  - no-arg: logs notification opens for intents of newly created activities
 *  - [App]: starts and cancels the app's TV job for activities outside the app package
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    // Exactly one of these is set, depending on the constructor used.
    val trackedIntents: MutableSet<Intent>?
    val app: App?

    constructor() {
        // Weak keys let an Intent drop out of the set once its activity is gone, even if
        // onActivityPaused never removed it.
        this.trackedIntents = Collections.newSetFromMap<Intent>(WeakHashMap())
        this.app = null
    }

    constructor(app: App) {
        this.trackedIntents = null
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
        val trackedIntents = trackedIntents ?: return
        val intent: Intent? = activity.getIntent()
        // add returns false for an Intent already in the set, so a recreated activity with the
        // same Intent logs the notification open only once.
        if (intent != null && trackedIntents.add(intent)) {
            // On API 25 and below the logging is posted to the main looper instead of running
            // inside onActivityCreated.
            if (Build.VERSION.SDK_INT <= 25) {
                Handler(Looper.getMainLooper())
                    .post(com.vungle.ads.internal.util.a_2(this, intent))
            } else {
                Companion.trackNotificationOpen(intent)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val app = app ?: return
        // Only activities whose class name is outside "com.rallerel" cancel the job; the app's
        // own screens leave it running.
        if (!id.s_2.L(activity.javaClass.getName(), "com.rallerel", false)) {
            // A failing cancel is only printed, so the field below is still cleared.
            try {
                val backgroundScope = app.initializer
                backgroundScope?.a(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            app.initializer = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val trackedIntents = trackedIntents ?: return
        // The Intent is forgotten only when the activity is finishing, so a pause that keeps the
        // activity keeps its Intent marked as logged.
        if (activity.isFinishing) {
            trackedIntents.remove(activity.getIntent())
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val app = app ?: return
        // Each qualifying resume on a TV replaces app.initializer with a new job without
        // cancelling the previous one.
        if (!id.s_2.L(activity.javaClass.getName(), "com.rallerel", false)) {
            if (DeviceTypeDetector.detect(activity) == DeviceType.TV) {
                app.initializer = coroutine.D_2.z(
                    app.appScope,
                    null,
                    0,
                    FinishActivityCoroutine(
                        activity,
                        null
                    ), 3
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun trackNotificationOpen(intent: Intent?) {
            // Stays null when the Intent is null or reading extras throws; the RuntimeException is
            // swallowed and nothing is logged.
            var extras: Bundle? = null
            try {
                val extrasBundle = intent!!.getExtras()
                if (extrasBundle != null) {
                    extras = extrasBundle.getBundle("gcm.n.analytics_data")
                }
            } catch (ignored: RuntimeException) {
            }

            // Both flags are compared as the string "1"; a missing flag counts as off.
            if (extras != null && "1" == extras.getString("google.c.a.e")) {
                // Campaign attribution is sent only when the analytics component resolves; the
                // open event below is sent either way.
                if ("1" == extras.getString("google.c.a.tc")) {
                    val analytics = e8.g_2.e().c(i8.d_2::class.java) as i8.d_2?
                    if (analytics != null) {
                        val campaignId = extras.getString("google.c.a.c_id")
                        analytics.a("fcm", campaignId)
                        val eventParams = Bundle()
                        eventParams.putString("source", "Firebase")
                        eventParams.putString("medium", "notification")
                        eventParams.putString("campaign", campaignId)
                        analytics.c("fcm", "_cmp", eventParams)
                    }
                }
                e0_2.G(extras, "_no")
            }
        }
    }
}
