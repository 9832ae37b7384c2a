/*
 * Renders one playlist row for each index of items, giving every card a kind-0
 * PlaylistActionLambda for its item.
 */
package app.playlist

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.details.ShowStreamCard
import app.playlist3.BuildConfigFlags
import com.rallerel.model.Playlist
import app.model.Item

class PlaylistItemsContent(
    @JvmField val items: List<Item>,
    @JvmField val context: Context,
    @JvmField val playlist: Playlist,
    @JvmField val viewModel: BuildConfigFlags,
) {
    @Composable
    operator fun LazyItemScope.invoke(i: Int) {
        // i must be within items' bounds.
        val item = items[i]
        ShowStreamCard(
            item, StateInitLambda.cardAction,
            PlaylistActionLambda(item, context, playlist, viewModel, 0)
        )
    }
}
