package app.common

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import b0.call
import com.rallerel.R

/** The rating prompt: asks once per screen to rate the app on its store page. */
class PromptManager {

    /** [kind] is as the caller passes it (6); the prompt is the same for every kind. */
    fun show(kind: Int, composer: Composer) = composer.call { Prompt() }

    @Composable
    private fun Prompt() {
        val context = LocalContext.current
        val open = rememberSaveable { mutableStateOf(true) }
        if (!open.value) return
        AlertDialog(
            onDismissRequest = { open.value = false },
            title = { Text(stringResource(R.string.rate_title)) },
            text = { Text(stringResource(R.string.rate_message)) },
            confirmButton = {
                TextButton(onClick = {
                    open.value = false
                    // No store on the device: nothing opens.
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
                    } catch (e: Exception) {
                    }
                }) { Text(stringResource(R.string.rate_now)) }
            },
            dismissButton = { TextButton(onClick = { open.value = false }) { Text(stringResource(R.string.rate_later)) } },
        )
    }

    companion object {
        @JvmField
        val instance = PromptManager()
    }
}
