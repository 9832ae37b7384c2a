/*
 * Reading initToken loads this object, and its init block sets the worker log tag.
 */
package app.worker

import androidx.work.Logger

object WorkerConstants {
    @JvmField
    val initToken: Int = 0

    init {
        Logger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
