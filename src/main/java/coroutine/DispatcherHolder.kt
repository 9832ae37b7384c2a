package coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The dispatchers the app's jobs are launched on; main = the main thread's. */
object DispatcherHolder {
    @JvmField
    val main: MainCoroutineDispatcher = Dispatchers.Main
}
