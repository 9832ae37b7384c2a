/*
 * Probes for a WorkManager network-state proxy class, and fetches the WorkManager instance, giving
 * null if getInstance throws.
 */
package com.zenvovel.ads

import android.content.Context
import androidx.work.WorkManager

internal fun isNetworkStateProxyEnabled(context: Context) = ClassUtils.isAvailable(
    context, "androidx.work.impl.background.systemalarm.ConstraintProxy\$NetworkStateProxy", false
)

internal fun getWorkManager(context: Context) = runCatching { WorkManager.getInstance(context) }.getOrNull()
