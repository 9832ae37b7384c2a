package app.tabs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.tv.material3.Tab
import androidx.tv.material3.TabRowScope
import b0.call
import b0.content

/** tv-material3's Tab, by the name the code calls; the content is a lowered (scope, composer, changed) lambda. */
object TabItems {
    fun tab(
        scope: TabRowScope, selected: Boolean, onFocus: () -> Unit, modifier: Modifier, onClick: () -> Unit,
        enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int,
    ) = composer.call {
        scope.Tab(selected, onFocus, modifier, onClick, enabled, interactionSource) { currentComposer.content(content, this) }
    }
}
