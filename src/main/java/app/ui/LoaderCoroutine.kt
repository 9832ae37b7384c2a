package app.ui

import kotlinx.coroutines.CoroutineScope

class LoaderCoroutine(val listState: H.x_2, val index: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs index through listState.j inside the launched coroutine; index is used as given,
        // with no range check.
        listState.j(index)
    }
}
