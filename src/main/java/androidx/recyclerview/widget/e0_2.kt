package androidx.recyclerview.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import b0.call
import b0.content

/** An app helper the build moved here: b = a screen's container, a Box filling the screen (defaults bit 0: the modifier). */
object e0_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) = composer.call {
        Box(modifier ?: Modifier.fillMaxSize()) { currentComposer.content(content, this) }
    }
}
