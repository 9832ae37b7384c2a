package app.permission.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import b0.call
import b0.content

/** The decompiled code's name for Typography's labelLarge. */
val Typography.labelStyle: TextStyle get() = labelLarge

/** localTypography = material3's typography local. */
object TextStyleTheme {
    @JvmField val localTypography = Y.x3_2.a
}

/** material3's Button(onClick) { content }; defaults bits 1-8: every other argument takes its default. */
object CacheItem {
    fun button(onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
               contentPadding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.call { Button(onClick) { currentComposer.content(content, this as RowScope) } }
}
