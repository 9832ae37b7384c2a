/*
 * Adapts a PlaylistActionHandler to a plain no-argument action; every kind value invokes the
 * handler the same way.
 */
package app.playlist.ui

import app.ui.callbacks.PlaylistActionHandler

class InvokeAction(private val action: PlaylistActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> action.invoke()
            else -> action.invoke()
        }
    }
}
