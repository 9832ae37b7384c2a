/*
 * Acts only when an activity resumes. If the package of the resumed activity's class contains
 * either of two name fragments, it launches a main-thread coroutine. That coroutine finishes the
 * activity after a 30-second delay. Every other lifecycle callback is empty.
 */
package app.magma.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
    override fun onActivityStarted(activity: Activity) {
    }
    override fun onActivityResumed(activity: Activity) {
        // A class with no package object yields an empty name, which contains neither fragment.
        val packageName = activity::class.java.`package`?.name ?: ""
        if (packageName.contains("zenvovel") || packageName.contains("unity")) {
            // Each resume starts its own uncancelled coroutine, so repeated resumes schedule
            // repeated finish attempts. The isFinishing and isDestroyed checks make the later
            // attempts do nothing.
            CoroutineScope(Dispatchers.Main).launch {
                FinishActiveActivityCoroutine(activity)
            }
        }
    }
    override fun onActivityPaused(activity: Activity) {
    }
    override fun onActivityStopped(activity: Activity) {
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    override fun onActivityDestroyed(activity: Activity) {
    }
}

// Finishes the activity after 30 seconds unless it is already finishing or destroyed.
internal suspend fun FinishActiveActivityCoroutine(activity: Activity) {
    delay(30 * 1000L)
    if (!activity.isFinishing && !activity.isDestroyed) {
        activity.finish()
    }
}
