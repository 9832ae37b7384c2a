/*
 * A composable lambda whose body is chosen by an integer kind, with each kind reading the one
 * shared MutableState cast to a different type. The caller must pair each kind with a state of the
 * matching type, or the cast fails during composition. The scope argument is used only by kind 1,
 * which needs a BoxScope to centre its icon.
 */
package app.ui.main

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import app.cast2.MediaDevice
import app.playlist2.UpdateInfo
import Md.D
import com.rallerel.R
import androidx.tv.material3.Text as TvText

// Slot contents selected by kind: 0 = list item, 1 = surface, 2 = text button, 3 and others = button.
class ComposableSlots(
    private val kind: Int,
    private val requestState: MutableState<*>
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (this.kind) {
            0 -> {
                // If the state holds null, the safe call yields null and the string template
                // prints the word null after the label.
                Text(
                    text = "${stringResource(R.string.cast_to)} ${(requestState.value as MediaDevice?)?.name}",
                    modifier = Modifier.padding(bottom = 12.dp)
                )
            }

            1 -> {
                val boxScope = scope as BoxScope
                // The Boolean state picks one of two icons; with(boxScope) makes align available
                // on the modifier.
                Icon(
                    imageVector = (if (requestState.value as Boolean) Nc.D_2.F() else Md.d_2.D()),
                    contentDescription = null,
                    modifier = with(boxScope) { Modifier.size(32.dp).align(Alignment.Center) },
                    tint = Color(0xFF1F1F1F)
                )
            }

            2 -> {
                Text(
                    text = (requestState.value as String?) ?: "Ok"
                )
            }

            3 -> {
                // Mandatory updates get a different label resource from optional ones.
                TvText(
                    text = stringResource(
                        if ((requestState.value as UpdateInfo).isMandatory) R.string.update_mandatory else R.string.update_button
                    )
                )
            }

            else -> {
                stringResource(
                    if ((requestState.value as UpdateInfo).isMandatory) R.string.update_mandatory else R.string.update_button
                )
            }
        }
    }
}
