/*
 * Treats a timestamped value as expired once its age reaches the duration.
 */
package com.zenvovel.ads

import java.util.Date
import java.util.concurrent.TimeUnit

internal fun TimestampedValue.isExpired(duration: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) = (
        Date().time - timestamp.time >= unit.toMillis(duration)
)
