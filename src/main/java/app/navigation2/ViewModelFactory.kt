/*
 * ViewModel factory whose kind chooses what to build. Kind 0 builds a NavControllerViewModel, kind
 * 1 an e0_2, and kind 3 goes through ViewModels.create. Kind 2 throws on the class-only create but
 * builds androidx.lifecycle.T when extras are given. Every other kind builds a LoaderViewModel.
 */
package app.navigation2

import androidx.fragment.app.e0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import loader.LoaderViewModel
import ui.ViewModels

open class ViewModelFactory(
    private val kind: Int
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> NavControllerViewModel() as T
        1 -> e0_2(true) as T
        2 -> throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
        3 -> ViewModels.create(modelClass) as T
        else -> LoaderViewModel() as T
    }

    /**
     * For kind 3, the KClass form goes to the Class-with-extras form, which falls through to
     * create(modelClass), so the extras are ignored. Other kinds use the interface's default
     * handling.
     */
    final override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = when (kind) {
        3 -> create(
            modelClass = modelClass.java, extras = extras
        )

        else -> super.create(modelClass, extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (kind) {
        2 -> androidx.lifecycle.T() as T
        else -> create(modelClass)
    }

    companion object {
        @JvmField
        var instance: ViewModelFactory? = null
    }
}
