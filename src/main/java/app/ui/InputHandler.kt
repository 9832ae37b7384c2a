package app.ui

import app.dispatch.MutableState
import app.model.Item
import app.model.MediaItem
import app.player.PlayerSlot as PlaybackTarget
import app.playlist3.PlayerStateViewModel

/**
 * One callback type with three roles chosen by mode: 0 handles a chosen text, 1 handles a layout
 * change, and any other value fills a semantics config (modes 1 and else stand in
 * InputHandlerPending.kt, out of the build). Each branch casts the untyped fields to
 * what that role needs, so a wrong pairing fails with ClassCastException.
 */
class InputHandler(
    private val mode: Int,
    private val enabled: Boolean,
    private val controller: Any?,
    private val media: Any?,
    private val textState: Any?,
    private val modeState: Any?,
    private val secondaryState: Any?
) : (Any?) -> Unit {

    /**
     * Always builds the mode 0 handler.
     */
    constructor(
        enabled: Boolean,
        controller: PlayerStateViewModel,
        media: MediaItem,
        textState: MutableState<*>,
        modeState: MutableState<*>,
        secondaryState: MutableState<*>
    ) : this(0, enabled, controller, media, textState, modeState, secondaryState)

    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val text = p0 as String
                @Suppress("UNCHECKED_CAST")
                val state = textState as MutableState<Boolean>
                // This flag is cleared before either play call, so it ends up false on both paths.
                state.value = false
                val controllerVm = controller as PlayerStateViewModel
                val item = media as Item
                val modeStateTyped = modeState as MutableState<PlaybackTarget>
                // Once the target is SECONDARY it stays there, so later calls also go to secondary
                // even when enabled is false.
                if (enabled || modeStateTyped.value == PlaybackTarget.SECONDARY) {
                    controllerVm.playSecondary(Item.copyWith(item, text))
                    val secondaryStateTyped = secondaryState as MutableState<Boolean>
                    secondaryStateTyped.value = true
                    modeStateTyped.value = PlaybackTarget.SECONDARY
                } else {
                    controllerVm.playPrimary(Item.copyWith(item, text))
                }
            }
        }
    }
}
