package app.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** The route entry's view model from its Hilt factory: what the compiled screens inline as hiltViewModel(). */
@Composable
fun <VM : ViewModel> entryViewModel(type: Class<VM>): VM {
    val owner = LocalViewModelStoreOwner.current!!
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    return androidx.work.D_2.x(type, owner, b1.b_2.O(owner, currentComposer), extras, currentComposer)
}
