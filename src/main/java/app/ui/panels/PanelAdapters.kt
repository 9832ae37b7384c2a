package app.ui.panels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The restart block of a group, by the name the panels set it. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = error("write-only")
    set(block) = updateScope(block)
