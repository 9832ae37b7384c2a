package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import b0.call

/** The loading indicator with its message (ListItemRenderer kind 1 calls it), written from that caller. */
object LoadingViews {
    /** The spinner ([LoadingIndicator], in [color] or the primary colour) over the [message]. */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, color: Color?, message: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1052345262)
        composer.call {
            Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                LoadingIndicator(color ?: MaterialTheme.colorScheme.primary)
                Text(message, color = MaterialTheme.colorScheme.onBackground)
            }
        }
        composer.endRestartGroup()?.updateScope { c, _ -> LoadingIndicator(modifier, color, message, c, changed or 1) }
    }
}
