package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.call

/** The decompiled code's name for Compose UI's AndroidView(factory, modifier); the update block is its default. */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(factory: (Any?) -> Unit, modifier: Modifier, update: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.call { AndroidView(factory as (Context) -> View, modifier) }
}
