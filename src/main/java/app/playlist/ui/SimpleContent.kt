/*
 * Renders AdLoader content for the captured view model. Every kind makes the same call, with
 * b0.d_2.Y(1) as its last argument.
 */
package app.playlist.ui

import ads.AdLoader
import app.playlist3.PlaylistViewModel3
import app.dispatch.o_2

class SimpleContent(
    private val model: PlaylistViewModel3,
    changedFlags: Int,
    private val kind: Int
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, changed: Int) {
        when (kind) {
            0 -> AdLoader.render(model, composer, b0.d_2.Y(1))
            else -> AdLoader.render(model, composer, b0.d_2.Y(1))
        }
    }
}
