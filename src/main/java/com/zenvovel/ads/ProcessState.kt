package com.zenvovel.ads

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Utility object to determine the state of the current process.
 */
internal object ProcessState {

    /**
     * Returns the RunningAppProcessInfo for the current process, or null if not found.
     */
    fun getCurrentProcessInfo(context: Context): ActivityManager.RunningAppProcessInfo? {
        // A failed cast or a missing service gives null, and the process is then treated as
        // foreground.
        val mgr = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processes = mgr?.runningAppProcesses ?: return null
        val pid = Process.myPid()
        // Matching on our own pid picks this process out of every running process of the app.
        return processes.firstOrNull { it.pid == pid }
    }

    /**
     * Determines if the current process is in the foreground.
     * Returns true when the process information is not available.
     */
    fun isForeground(context: Context) = getCurrentProcessInfo(context)
        ?.let { it.isForegroundProcess(context) }
        ?: true

}
