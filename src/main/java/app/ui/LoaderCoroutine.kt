/*
 * When run in a coroutine, calls j on listState with the stored index.
 */
package app.ui

import H.j
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoaderCoroutine(val listState: H.x_2, val index: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.j(index)
    }
}
