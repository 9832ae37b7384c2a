package container

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The phone screens' material3 theme: dark or light colours (dynamic colours are not used). */
object ScreenContainer {
    // The form the decompiled callers use: (darkTheme, dynamicColor, content, composer, changed, defaults).
    fun show(darkTheme: Boolean, dynamicColor: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val themed: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            MaterialTheme(if (darkTheme) darkColorScheme() else lightColorScheme(), content = content as @Composable () -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (themed as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
