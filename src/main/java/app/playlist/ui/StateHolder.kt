/*
 * Bundles an owner, a playlist store and click handlers; DelayedInvoke passes it to navigation.
 */
package app.playlist.ui

import app.playlist3.PlaylistStore
import handlers.ClickHandler

class StateHolder(
    val owner: kotlin.jvm.internal.A_2,
    val model: PlaylistStore,
    val callbacks: ClickHandler
)
