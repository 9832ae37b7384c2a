/*
 * Lets the video player composable be re-invoked with the same arguments that it was first called
 * with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.MediaItem
import app.playback.StreamPlayer
import app.ui.helpers.UiUtils
import kotlin.jvm.internal.Lambda

// Recomposes the video player with the captured arguments.
class PlayerControlsLambda(
    private val state: Modifier,
    private val source: MediaItem?,
    private val player: StreamPlayer,
    private val fgColor: Boolean,
    private val bgColor: Boolean,
    private val resizeMode: Int,
    private val onBack: () -> Unit,
    private val onErr: (Any?) -> Unit,
    private val onBuffering: (Any?) -> Unit,
    private val rawChanged: Int,
    private val defaultsRaw: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The incoming p2 flags are dropped. rawChanged, with its lowest bit set (the
        // force-recompose bit in Compose's changed flags), goes through updateChangedFlags, and
        // defaultsRaw passes through unchanged.
        UiUtils.drawVideoPlayer(state, source, player, fgColor, bgColor, resizeMode, onBack, onErr, onBuffering, composer, updateChangedFlags(rawChanged or 1), defaultsRaw)
        return kotlin.Unit
    }
}
