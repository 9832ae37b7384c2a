/*
 * Captures every argument of HeaderParser.render so the call can be replayed later with only a
 * composer and a change value.
 */
package app.playlist.ui

import app.dispatch.o_2
import header.HeaderParser

class ButtonWrapper(
    private val title: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val colorFlags: Int,
    private val styleFlags: Int,
    private val callback: ActionLambda,
    private val content: (Any?) -> Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (o_2, Int) -> Unit {
    // Runs the composable again with the captured arguments on recomposition.
    override fun invoke(composer: o_2, changed: Int) {
        HeaderParser.render(
            title,
            subtitle,
            enabled,
            colorFlags,
            styleFlags,
            callback,
            content,
            composer,
            b0.d_2.Y(changedFlags or 1),
            defaultFlags
        )
    }
}
