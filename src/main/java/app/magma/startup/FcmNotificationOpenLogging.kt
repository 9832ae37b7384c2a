// Firebase Messaging's notification-open logging, moved here from ActivityLifecycleTracker (its
// no-arg role; the other role's app field stays there). Nothing in the app constructs that role,
// and it calls the messaging library's internals, so this file stays out of the build
// (build-excludes.txt).
package app.magma.startup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.e0_2
import java.util.Collections
import java.util.WeakHashMap

class FcmNotificationOpenLogging {
    val trackedIntents: MutableSet<Intent>?

    constructor() {
        // Weak keys let an Intent drop out of the set once its activity is gone, even if
        // onActivityPaused never removed it.
        this.trackedIntents = Collections.newSetFromMap<Intent>(WeakHashMap())
    }

    fun onActivityCreated(activity: android.app.Activity) {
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

    fun onActivityPaused(activity: android.app.Activity) {
        val trackedIntents = trackedIntents ?: return
        // The Intent is forgotten only when the activity is finishing, so a pause that keeps the
        // activity keeps its Intent marked as logged.
        if (activity.isFinishing) {
            trackedIntents.remove(activity.getIntent())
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
