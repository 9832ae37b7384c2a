/*
 * Acts as a no-argument callback that opens an item. Every branch calls ItemActions.open with the
 * same item, context, playlist, false and current state value. Only the trailing action differs,
 * and kind selects it.
 */
package app.playlist

import android.content.Context
import app.playlist3.BuildConfigFlags
import app.model.Item
import app.ui.cards.EmptyLambda
import com.rallerel.model.Playlist
import app.actions.ItemActions
import nd.w0_2

class PlaylistActionLambda(
    @JvmField val item: Item,
    @JvmField val context: Context,
    @JvmField val playlist: Playlist,
    @JvmField val viewModel: BuildConfigFlags,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Kind 0 passes openAction, kind 1 passes alternateAction, and any other value passes
        // fallbackAction.
        when (kind) {
            0 -> {
                // The state value is read when the lambda is invoked, not when it is built, so it
                // reflects the latest value; the cast fails if that value is not a String.
                ItemActions.open(
                    item, context, playlist, false,
                    (viewModel.state.valueFlow as w0_2).value as String, StateInitLambda.openAction
                )
            }

            1 -> {
                ItemActions.open(
                    item, context, playlist, false,
                    (viewModel.state.valueFlow as w0_2).value as String, EmptyLambda.alternateAction
                )
            }

            else -> {
                ItemActions.open(
                    item, context, playlist, false,
                    (viewModel.state.valueFlow as w0_2).value as String, EmptyLambda.fallbackAction
                )
            }
        }
    }
}
