package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableBlocks {
    fun remember(key: Int, composer: Composer, block: Any): ComposableLambda = j0.b_2.b(key, composer, block)
}
