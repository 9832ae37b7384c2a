/*
 * Keeps every argument of PlayerViews.PlayerOverlay so the overlay can be drawn again later from a
 * composer alone. The only constructor fixes variant at 0. invoke casts the fields back from Any
 * to their constructor types, and for any other variant it draws nothing. Two changed masks travel
 * separately because the overlay takes two.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.MediaItem as MediaStream
import app.ui.player.PlayerViews

class ComposeMultiLambda : (Composer, Int) -> Unit {
    val variant: Int
    /**
     * Stored as Any and cast back in invoke, so each field must keep the type of its constructor
     * parameter, or the cast throws ClassCastException.
     */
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
    /**
     * Second changed mask; unlike the first, it is forwarded without its lowest bit being set.
     */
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
            0 -> PlayerViews.PlayerOverlay(
                player as MediaStream, title as String, canGoNext, canGoPrevious,
                onPlay as () -> Unit, onPause as () -> Unit, onStop as () -> Unit, onSeek,
                onNext as () -> Unit, onPrevious as () -> Unit, onMore as () -> Unit,
                composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
            )
            // Variants 1 and 2 (two lazy-list layouts) and their constructors are in
            // ComposeMultiLambdaPending.kt, out of the build.
            else -> Unit
        }
    }

}
