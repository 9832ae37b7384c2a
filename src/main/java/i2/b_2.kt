package i2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import b0.call

/** The decompiled code's name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner; a = its current owner. */
object b_2 {
    fun a(composer: Composer): ViewModelStoreOwner? = composer.call { LocalViewModelStoreOwner.current }
}
