/*
 * Draws CommonViews.StateContent for the stored state whenever invoked. Every variant makes the
 * same call and passes a fixed mask through updateChangedFlags instead of the constructor's
 * changed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.state.ScreenState
import app.ui.components.CommonViews

class ScreenContentLambda2(val state: ScreenState, changed: Int, val variant: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        when (variant) {
            0 -> CommonViews.StateContent(state, composer, updateChangedFlags(9))
            1 -> CommonViews.StateContent(state, composer, updateChangedFlags(9))
            else -> CommonViews.StateContent(state, composer, updateChangedFlags(9))
        }
    }
}
