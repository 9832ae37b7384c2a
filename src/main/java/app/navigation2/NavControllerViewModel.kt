/*
 * ViewModel mapping string keys to ViewModelStore objects. When it is cleared, every stored store
 * is cleared and the map is emptied, so nothing under an old key survives. toString lists the
 * keys, and FACTORY builds instances through ViewModelFactory kind 0.
 */
package app.navigation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/**
 * [ViewModel] that keeps a [ViewModelStore] for each key and clears them all when it is cleared.
 */
class NavControllerViewModel : ViewModel() {

    /**
     * The stores, by key.
     */
    val viewModelStores: MutableMap<String, ViewModelStore> = mutableMapOf()

    public override fun onCleared() {
        viewModelStores.forEach { (_, cleared) ->
            cleared.clear()
        }
        // Emptying the map after clearing each store means a later lookup under an old key finds
        // nothing.
        viewModelStores.clear()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NavControllerViewModel{")
        // For example, the output looks like "NavControllerViewModel{1b6d3586} ViewModelStores (a,
        // b)", with no comma after the last key.
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("} ViewModelStores (")
        val viewModelKeys = viewModelStores.keys.iterator()
        while (viewModelKeys.hasNext()) {
            sb.append(viewModelKeys.next())
            if (viewModelKeys.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField
        val FACTORY = ViewModelFactory(kind = 0)
    }
}
