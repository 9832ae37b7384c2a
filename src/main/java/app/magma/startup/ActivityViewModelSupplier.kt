/*
 * Returns part of the player activity's view-model setup, picked by flags: 0 gives the default
 * factory, 1 the store, any other value the creation extras.
 */
package app.magma.startup

import com.rallerel.PlayerActivity

class ActivityViewModelSupplier(@JvmField val activity: PlayerActivity, @JvmField val flags: Int) : () -> Any {
    override fun invoke(): Any {
        return when (flags) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
