package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ComposeActionLambda
import b0.call
import com.rallerel.R

/**
 * A prompt and a banner with a primary action and a dismiss (ComposeActionLambda restarts them),
 * written from that caller. Bit 0 of defaults leaves [modifier] at its default.
 */
object DialogViews {
    /** The two buttons one beside the other: [primaryActionLabel], then Cancel. */
    @JvmStatic
    fun ActionPrompt(modifier: Modifier, primaryActionLabel: String, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit,
                     composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1711372045)
        val resolved = if (defaults and 1 != 0) Modifier else modifier
        composer.call {
            Row(resolved.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = onPrimaryAction) { Text(primaryActionLabel) }
                OutlinedButton(onClick = onSecondaryAction) { Text(stringResource(R.string.button_cancel)) }
            }
        }
        composer.endRestartGroup()?.updateScope(
            ComposeActionLambda(modifier, primaryActionLabel, onPrimaryAction, onSecondaryAction, changed, defaults, 0))
    }

    /** The primary action over a Dismiss text button. */
    @JvmStatic
    fun ActionBanner(modifier: Modifier, primaryActionLabel: String, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit,
                     composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(1285062217)
        val resolved = if (defaults and 1 != 0) Modifier else modifier
        composer.call {
            Column(resolved.padding(16.dp)) {
                Button(onClick = onPrimaryAction) { Text(primaryActionLabel) }
                TextButton(onClick = onSecondaryAction) { Text(stringResource(R.string.sheet_dismiss)) }
            }
        }
        composer.endRestartGroup()?.updateScope(
            ComposeActionLambda(modifier, primaryActionLabel, onPrimaryAction, onSecondaryAction, changed, defaults, 1))
    }
}
