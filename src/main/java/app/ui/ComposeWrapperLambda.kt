@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.player.PlayerViews

/**
 * One class serves three targets, picked by variant. target and flag hold different meanings per
 * variant, so each cast in invoke must match its constructor.
 */
class ComposeWrapperLambda : (Composer, Int) -> Unit {
    val variant: Int
    val flag: Boolean
    val target: Any
    val flags: Int

    constructor(changed: Int, onRetry: () -> Unit, hasSearchResults: Boolean) {
        variant = 0
        flag = hasSearchResults
        target = onRetry
        flags = changed
    }

    override fun invoke(composer: Composer, i: Int) {
        when (variant) {
            // OR-ing 1 sets the force-recompose bit before the flags are passed on.
            0 -> PlayerViews.RetryPanel(flag, target as () -> Unit, composer, updateChangedFlags(flags or 1))
            // Variants 1 (the search screen's empty results) and 2 (a text-selection handle) and
            // their constructors are in ComposeWrapperLambdaPending.kt, out of the build.
            else -> Unit
        }
    }

}
