package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The decompiled code's name for the Compose runtime's remembered composable lambda. */
object b_2 {
    fun b(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
