package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.playback.VideoTrack
import b0.call

/** Rows of the player's track lists. */
object HeaderParser {

    /** A video track's row: its selected mark and its size ("1920x1080"); choosing it runs [onClick]. */
    fun trackItem(item: VideoTrack, onClick: () -> Unit, composer: Composer, changed: Int) = composer.call {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(if (item.isSelected) Icons.Filled.RadioButtonChecked else Icons.Filled.RadioButtonUnchecked, null,
                Modifier.size(14.dp), if (item.isSelected) Color.White else Color.Gray)
            Spacer(Modifier.width(4.dp))
            Text("${item.width}x${item.height}", Modifier.clickable(onClick = onClick))
        }
    }
}
