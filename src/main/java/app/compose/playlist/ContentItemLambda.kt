/*
 * Re-runs a content-item row from the UI state, entry, title and flags captured at construction.
 * The flags passed at call time are never read, and every variant takes the same path to
 * ItemViews.row.
 */
package app.compose.playlist

import core.UnitValue
import functions.Fn2
import items.ItemViews
import kotlin.jvm.internal.Lambda
import runtime.ComposeUtil
import androidx.compose.runtime.Composer
import state.ContentEntry
import state.MoviesUiState

class ContentItemLambda(
    @JvmField val categoryState: MoviesUiState,
    @JvmField val item: ContentEntry,
    @JvmField val title: String,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Fn2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val variant = this.variant
        val composer = composerArg as Composer
        when (variant) {
            0 -> {
                // The lowest bit is set on the captured flags before
                // ComposeUtil.updateChangedFlags; for example, captured flags 6 become 7 before
                // that call.
                val flags = ComposeUtil.updateChangedFlags(changedFlags or 1)
                val item = this.item
                ItemViews.row(categoryState, item, this.title, composer, flags)
                return UnitValue.INSTANCE
            }

            1 -> {
                val flags = ComposeUtil.updateChangedFlags(changedFlags or 1)
                val item = this.item
                ItemViews.row(categoryState, item, this.title, composer, flags)
                return UnitValue.INSTANCE
            }

            2 -> {
                val flags = ComposeUtil.updateChangedFlags(changedFlags or 1)
                val item = this.item
                ItemViews.row(categoryState, item, this.title, composer, flags)
                return UnitValue.INSTANCE
            }

            else -> {
                val flags = ComposeUtil.updateChangedFlags(changedFlags or 1)
                val title = this.title
                ItemViews.row(categoryState, this.item, title, composer, flags)
                return UnitValue.INSTANCE
            }
        }
    }
}
