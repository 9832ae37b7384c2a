package app.ui.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.tv.material3.MaterialTheme

/** The app's theme: a dark colour scheme for both material3 and the TV components. */
object AppTheme {
    private val colorScheme = darkColorScheme()

    // Text outside a surface (the phone screens on the dark window background) takes onBackground.
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        MaterialTheme(colorScheme) { CompositionLocalProvider(LocalContentColor provides colorScheme.onBackground, content = content) }
    }

    // The form the decompiled callers use: the content lambda and the caller's composer.
    fun show(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        val themed: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            AppTheme(content as @Composable () -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (themed as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
