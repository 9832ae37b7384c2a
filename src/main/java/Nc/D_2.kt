package Nc

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.filled.Pause
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import b0.call

/** The app's TV form pieces, by the names the add-playlist form calls them. */
object D_2 {
    /**
     * A one-line text field labelled [label], marked in error when [isError]. Defaults bits: 8 the
     * IME action, 16 the keyboard type, 32 [onDone] (none); the form passes 7 (Done) and 5 (Uri).
     */
    fun h(
        label: String, value: String, isError: Boolean, imeAction: Int, keyboardType: Int, onDone: (() -> Unit)?,
        onValueChange: (String) -> Unit, composer: Composer, changed: Int, defaults: Int
    ) = composer.call {
        OutlinedTextField(
            value, onValueChange,
            label = { Text(label) },
            isError = isError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (defaults and 16 == 0 && keyboardType == 5) KeyboardType.Uri else KeyboardType.Text,
                imeAction = if (defaults and 8 == 0 && imeAction == 7) ImeAction.Done else ImeAction.Default,
            ),
            keyboardActions = KeyboardActions(onDone = { if (defaults and 32 == 0) onDone?.invoke() }),
        )
    }

    /** A button showing [text]. */
    fun a(text: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) = composer.call {
        Button(onClick, modifier) { Text(text) }
    }

    /** painterResource(id). */
    fun T(id: Int, composer: Composer) = composer.call { painterResource(id) }

    /** The pause icon (Icons.Filled.Pause): the cast controls' button while the renderer plays. */
    fun F(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Pause
}
