package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** The decompiled code's name for the runtime's restart scope; setting d registers the restart block (updateScope). */
typealias k0 = ScopeUpdateScope

var k0.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        if (block != null) updateScope(block)
    }

/** The decompiled code's name for the runtime's CompositionLocalMap. */
typealias g0_2 = CompositionLocalMap
