/*
 * Waits the configured time, navigates with the given holder, then tells the navigation manager to
 * update.
 */
package app.playlist.ui

import kotlinx.coroutines.delay
import navigation.NavigationManager
import navigation.Navigator
import app.playlist2.ProxyRules

// The configured delay is given in seconds.
suspend fun DelayedInvoke(navigator: Navigator, params: StateHolder) {
    delay(ProxyRules.delaySeconds * 1000L)
    navigator.navigate(params)
    NavigationManager.getInstance().update()
}
