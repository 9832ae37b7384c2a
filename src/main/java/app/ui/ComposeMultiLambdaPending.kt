// ComposeMultiLambda's variants 1 and 2 and their constructors, moved here unchanged: the restart
// lambdas of two lazy-list layouts (e8.b_2.g and h), library internals that nothing in the app
// constructs. This file stays out of the build (build-excludes.txt).
package app.ui

import androidx.compose.ui.Modifier

// ComposeMultiLambda.invoke:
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

// ComposeMultiLambda:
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
