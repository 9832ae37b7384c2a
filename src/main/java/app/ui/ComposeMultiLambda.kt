package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.MediaStream
import app.ui.player.PlayerViews

/**
 * This is a three-way holder keyed by variant. Fields are named for the player overlay, but
 * variants 1 and 2 store unrelated values in them, such as a modifier in player and a state in
 * title. Each cast in invoke must match the constructor that set variant.
 */
class ComposeMultiLambda : (Composer, Int) -> Unit {
    val variant: Int
    val player: Any
    val title: Any
    val canGoNext: Boolean
    val canGoPrevious: Boolean
    val onPlay: Any
    val onPause: Any
    val onStop: Any
    val onSeek: (Any?) -> Unit
    val onNext: Any
    val onPrevious: Any
    val onMore: Any
    val changed: Int
    val changed1: Int
    val defaults: Int

    constructor(
        player: MediaStream,
        title: String,
        canGoNext: Boolean,
        canGoPrevious: Boolean,
        onPlay: () -> Unit,
        onPause: () -> Unit,
        onStop: () -> Unit,
        onSeek: (Any?) -> Unit,
        onNext: () -> Unit,
        onPrevious: () -> Unit,
        onMore: () -> Unit,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        variant = 0
        this.player = player
        this.title = title
        this.canGoNext = canGoNext
        this.canGoPrevious = canGoPrevious
        this.onPlay = onPlay
        this.onPause = onPause
        this.onStop = onStop
        this.onSeek = onSeek
        this.onNext = onNext
        this.onPrevious = onPrevious
        this.onMore = onMore
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, i: Int) {
        when (variant) {
            // Only changed gets bit 1; changed1 is passed through updateChangedFlags unchanged,
            // and defaults is passed as is.
            0 -> PlayerViews.PlayerOverlay(
                player as MediaStream, title as String, canGoNext, canGoPrevious,
                onPlay as () -> Unit, onPause as () -> Unit, onStop as () -> Unit, onSeek,
                onNext as () -> Unit, onPrevious as () -> Unit, onMore as () -> Unit,
                composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
            )
            // The argument order differs from variant 2: the D.m_2 value comes before the second
            // Boolean here, and after it there. Swapping the constructors would miscast.
            1 -> e8.b_2.g(
                player as Modifier, title as H.x_2, onPlay as G.S_2, canGoNext, onPause as D.m_2, canGoPrevious,
                onStop as o0.g_2, onNext as G.h_2, onPrevious as o0.h_2, onMore as G.e_2, onSeek,
                composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
            )
            else -> e8.b_2.h(
                player as Modifier, title as Y3.x_2, onPlay as G.S_2, canGoNext, canGoPrevious, onPause as V3.a_2,
                onStop as o0.g_2, onNext as G.h_2, onPrevious as o0.h_2, onMore as G.e_2, onSeek,
                composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
            )
        }
    }

    constructor(
        modifier: Modifier,
        state: H.x_2,
        padding: G.S_2,
        reverse: Boolean,
        behavior: D.m_2,
        enabled: Boolean,
        alignment: o0.g_2,
        arrangement: G.h_2,
        crossAlignment: o0.h_2,
        spacing: G.e_2,
        content: (Any?) -> Unit,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // In this layout onPause holds a D.m_2 value. canGoNext holds reverse, and canGoPrevious
        // holds enabled.
        variant = 1
        player = modifier
        title = state
        onPlay = padding
        canGoNext = reverse
        onPause = behavior
        canGoPrevious = enabled
        onStop = alignment
        onNext = arrangement
        onPrevious = crossAlignment
        onMore = spacing
        onSeek = content
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier,
        state: Y3.x_2,
        padding: G.S_2,
        reverse: Boolean,
        enabled: Boolean,
        behavior: V3.a_2,
        alignment: o0.g_2,
        arrangement: G.h_2,
        crossAlignment: o0.h_2,
        spacing: G.e_2,
        content: (Any?) -> Unit,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // In this layout onPause holds a V3.a_2 value. The Boolean order matches the parameter
        // list, not variant 1.
        variant = 2
        player = modifier
        title = state
        onPlay = padding
        canGoNext = reverse
        canGoPrevious = enabled
        onPause = behavior
        onStop = alignment
        onNext = arrangement
        onPrevious = crossAlignment
        onMore = spacing
        onSeek = content
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }
}
