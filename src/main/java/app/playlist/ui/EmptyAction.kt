/*
 * A no-argument action that does nothing, kept as one shared instance.
 */
package app.playlist.ui

class EmptyAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance: EmptyAction = EmptyAction()
    }
}
