package androidx.work

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import b0.call
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The screens' name for lifecycle-viewmodel-compose's viewModel(): the owner's view model of that
 * class, made by the given factory, else by the owner's default one (the Hilt factory in the
 * app's activities).
 */
object D_2 {
    @JvmStatic
    fun <VM : ViewModel> x(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM {
        val provider = when {
            factory != null -> ViewModelProvider.create(owner.viewModelStore, factory, extras)
            owner is HasDefaultViewModelProviderFactory -> ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            else -> ViewModelProvider.create(owner)
        }
        return provider[modelClass]
    }

    /**
     * observeAsState(initial): the live data's value as Compose state, observed while the
     * composition's lifecycle owner is started (compose runtime-livedata is not served here).
     */
    @JvmStatic
    fun <R, T : R> k(liveData: LiveData<T>, initial: R, composer: Composer, changed: Int): State<R> = composer.call {
        val owner = LocalLifecycleOwner.current
        val state = remember { mutableStateOf(if (liveData.isInitialized) liveData.value as R else initial) }
        DisposableEffect(liveData, owner) {
            val observer = Observer<T> { state.value = it }
            liveData.observe(owner, observer)
            onDispose { liveData.removeObserver(observer) }
        }
        state
    }

    /** observeAsState(): the live data's value as Compose state, null until it has one. */
    @JvmStatic
    fun <T> j(liveData: LiveData<T>, composer: Composer): State<T?> = k(liveData, null, composer, 0)
}
