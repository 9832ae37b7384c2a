/*
 * Renders one row of a lazy list of stream links, showing the server name, an optional download
 * icon, a source icon, the quality and the resolution. Tapping the row runs CastOrSaveAction,
 * which saves, casts or opens the player depending on the flag and the session passed in. Tapping
 * the download icon runs SaveOrPermissionAction, which saves directly when permissionState is true
 * and otherwise launches the permission request. Both actions receive onCancel as their completion
 * callback. Row content comes from items by index, while the bottom spacing depends on the size of
 * itemsState's current list.
 */
package app.ui.main

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cast.DeviceManager
import app.model.StreamLink
import com.rallerel.R

class DownloadListItem(
    private val items: List<StreamLink>,
    private val itemsState: MutableState<List<StreamLink>>,
    private val saveToFile: Boolean,
    private val context: Context,
    private val title: String,
    private val onCancel: () -> Unit,
    private val castSession: DeviceManager,
    private val playlistIndex: Int,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val permissionState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        owner: LazyItemScope,
        index: Int
    ) {
        // The index comes from the lazy list; an index beyond items throws.
        val item = items[index]

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = if (itemsState.value.size < 10) 12.dp else 8.dp)
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(horizontal = 8.dp, vertical = 6.dp)
                .clickable(
                    onClick = CastOrSaveAction(saveToFile, context, item, title, onCancel, castSession, playlistIndex)
                )
        ) {
            // Weights 3, 1, 1 and 2 split the width left after the fixed icon or spacer, so the
            // server name gets 3/7 of it.
            Text(
                text = item.server,
                modifier = Modifier.weight(3f),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodyLarge
            )
            if (item.isDownloadable) {
                Icon(
                    imageVector = Icons.Filled.Download,
                    contentDescription = stringResource(R.string.download),
                    modifier = Modifier.clickable(
                        onClick = SaveOrPermissionAction(context, item, title, onCancel, permissionLauncher, permissionState)
                    )
                )
            } else {
                // The 24 dp spacer matches the default Material icon size, which keeps the later
                // columns aligned with rows that show the icon.
                Spacer(modifier = Modifier.width(24.dp))
            }
            Image(
                painter = painterResource(item.icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp).weight(1f)
            )
            Text(
                text = item.quality,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodySmall
            )
            // A missing resolution shows as empty text, and its column keeps its weighted width.
            Text(
                text = item.resolution ?: "",
                modifier = Modifier.weight(2f),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
