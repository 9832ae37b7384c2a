/*
 * Builds a prefixed WorkManager log tag once, when this object initializes.
 */
package app.constraints

import androidx.work.Logger

object BroadcastReceiverTags {
    const val version = 0

    init {
        Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
    }
}
