package lambdas

import androidx.compose.runtime.Composer

/** The decompiled code's name for rememberComposableLambda. */
object LambdaFactory {
    fun composableLambda(key: Int, composer: Composer, block: Any) = j0.b_2.b(key, composer, block)
}
