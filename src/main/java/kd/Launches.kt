package kd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The decompiled code's name for CoroutineScope.launch(context) { block } (the start left at its default). */
object D_2 {
    fun z(scope: CoroutineScope, context: CoroutineContext, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context, block = block)
}

/** The decompiled code's name for the coroutine dispatchers; b = IO. */
object M_2 {
    @JvmField val b: CoroutineContext = Dispatchers.IO
}
