package composable

import androidx.compose.runtime.Composer

/** rememberComposableLambda (j0.b_2.b). */
object ComposableLambdas {
    fun remember(key: Int, composer: Composer, block: Any) = j0.b_2.b(key, composer, block)
}
