// Stand-in for androidx.tv:tv-material3 (not served by any registry here): the theme pieces the
// app calls, handed on to Compose material3.
package androidx.tv.material3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

val LocalColorScheme = staticCompositionLocalOf { darkColorScheme() }

val LocalTypography = staticCompositionLocalOf { androidx.compose.material3.Typography() }

val LocalContentColor = androidx.compose.material3.LocalContentColor

@Composable
fun MaterialTheme(colorScheme: ColorScheme, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColorScheme provides colorScheme) {
        androidx.compose.material3.MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable
        get() = LocalColorScheme.current

    val typography: androidx.compose.material3.Typography
        @Composable @ReadOnlyComposable
        get() = LocalTypography.current
}
