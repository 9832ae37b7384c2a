/*
 * Holds the arguments for one of two dialog composables and draws it when invoked. Variant 0 calls
 * DialogViews.ActionPrompt and any other variant calls DialogViews.ActionBanner, both with the
 * same modifier, label, two actions and defaults mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.dialogs.DialogViews

class ComposeActionLambda(
    val modifier: Modifier,
    val primaryActionLabel: String,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * The Int the composer passes in is ignored. The stored changed mask is reused with its lowest
     * bit set, which Compose reads as a forced recomposition.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (variant) {
            0 -> DialogViews.ActionPrompt(
                modifier, primaryActionLabel, onPrimaryAction, onSecondaryAction,
                composer, updateChangedFlags(changed or 1), defaults
            )
            else -> DialogViews.ActionBanner(
                modifier, primaryActionLabel, onPrimaryAction, onSecondaryAction,
                composer, updateChangedFlags(changed or 1), defaults
            )
        }
    }
}
