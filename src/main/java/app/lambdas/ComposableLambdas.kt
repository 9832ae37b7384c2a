package app.lambdas

import androidx.compose.runtime.Composer

/** The Compose runtime's remembered composable lambda (composableLambda), by the name the code calls. */
object ComposableLambdas {
    fun create(key: Int, composer: Composer, block: Any) = j0.b_2.b(key, composer, block)
}
