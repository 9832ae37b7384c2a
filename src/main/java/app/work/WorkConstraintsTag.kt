/*
 * Builds a prefixed WorkManager logging tag, private to this file.
 */
package app.work

import androidx.work.Logger

private val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
