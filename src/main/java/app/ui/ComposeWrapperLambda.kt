package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.player.PlayerViews
import app.ui.search.SearchViews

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
            1 -> SearchViews.EmptyResults(flag, target as () -> Unit, composer, 1, flags)
            else -> O.P_2.f(target as S.J_2, flag, composer, updateChangedFlags(flags or 1))
        }
    }

    constructor(state: S.J_2, enabled: Boolean, changed: Int) {
        variant = 2
        target = state
        flag = enabled
        flags = changed
    }

    /**
     * Here flags keeps defaults, and the changed argument is dropped; invoke then passes 1 as
     * changed and flags as the last argument.
     */
    constructor(hasSearchResults: Boolean, onRetry: () -> Unit, changed: Int, defaults: Int) {
        variant = 1
        flag = hasSearchResults
        target = onRetry
        flags = defaults
    }
}
