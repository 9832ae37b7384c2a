package app.ui.util2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import b0.call

/** The decompiled code's name for rememberSaveable(inputs) { init() } (the saver left at its default). */
object s_2 {
    fun o(inputs: Array<Any?>, saver: Any?, init: () -> Any, composer: Composer, changed: Int, defaults: Int): Any =
        composer.call { rememberSaveable(*inputs) { init() } }
}
