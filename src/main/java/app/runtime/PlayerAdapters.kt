package app.runtime

import androidx.compose.runtime.internal.composableLambdaInstance

/** The decompiled code's name for the runtime's composable lambda (key, the lambda's body, tracked), as the type its caller takes. */
@Suppress("UNCHECKED_CAST")
fun <T> Function2Lambda(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T
