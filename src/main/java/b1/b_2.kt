package b1

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * The screens' name for hilt-navigation-compose's createHiltViewModelFactory: a back-stack entry
 * gets the Hilt factory of its activity; any other owner keeps its own default factory (null).
 */
object b_2 {
    @JvmStatic
    fun O(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
        val readContext: @Composable () -> Context = { LocalContext.current }
        @Suppress("UNCHECKED_CAST")
        var context = (readContext as (Composer, Int) -> Context).invoke(composer, 0)
        if (owner !is NavBackStackEntry) return null
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        return HiltViewModelFactory.createInternal(context as Activity, owner, owner.arguments, owner.defaultViewModelProviderFactory)
    }
}
