/*
 * A CoroutineScope over a given context whose close() cancels that context's Job, if it has one.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ContextScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
	override fun close() {
		coroutineContext[Job]?.cancel(null)
	}
}
