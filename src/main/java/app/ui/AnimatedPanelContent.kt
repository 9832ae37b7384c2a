/*
 * Supplies the content of an animated panel: when invoked with a visibility scope and a composer,
 * it builds seven callbacks over the panel's shared states and passes them to
 * PanelComponents.panel, together with the media item, title and dismissible flag. Each callback
 * sits in its own remembered slot and is rebuilt only when a value it captures reports a change,
 * so recompositions reuse the same instances. The slots are read by position, so the seven
 * remember blocks must run in the same order on every call.
 */
package app.ui

import app.animation.VisibilityScope
import app.common.StrokeEnumMapper
import app.dispatch.Composer
import app.dispatch.ComposerKeys
import app.dispatch.MutableLongState
import app.dispatch.MutableState
import app.model.MediaItem
import app.panel.PanelComponents
import app.ui.playlist2.ImpressionCounter

/**
 * Constructor values are captured once, and several states feed more than one callback: clock
 * reaches the time, select and confirm handlers, and focusState reaches the dismiss and
 * interaction handlers.
 */
class AnimatedPanelContent(
    val content: MediaItem,
    val title: String,
    val dismissible: Boolean,
    val clock: MutableLongState,
    flags: Int,
    val queryState: MutableState<String>,
    val selectedState: MutableState<Any?>,
    val focusState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val onDismiss: (Any?) -> Unit,
    val onConfirm: () -> Unit,
    val countState: MutableState<Any?>,
    val dismissState: MutableState<Any?>
) : (VisibilityScope, Composer, Int) -> Unit {
    override fun invoke(p1: VisibilityScope, p2: Composer, p3: Int): Unit {
        // Each callback is remembered and recreated only when its captured values change
        val timeChanged = p2.changed(PanelEvents.onInteraction) or p2.changed(clock)
        var onTimeUpdate0 = p2.rememberedValue()
        val empty = ComposerKeys.EMPTY
        if (timeChanged || onTimeUpdate0 === empty) {
            onTimeUpdate0 = TimeUpdater(clock, 0)
            p2.updateRememberedValue(onTimeUpdate0)
        }
        val queryChanged = p2.changed(queryState)
        var onQueryChange1 = p2.rememberedValue()
        if (queryChanged || onQueryChange1 === empty) {
            onQueryChange1 = ImpressionCounter(8, queryState)
            p2.updateRememberedValue(onQueryChange1)
        }
        val selectChanged = p2.changed(selectedState) or p2.changed(clock)
        var onSelect2 = p2.rememberedValue()
        if (selectChanged || onSelect2 === empty) {
            onSelect2 = StrokeEnumMapper(7, selectedState, clock)
            p2.updateRememberedValue(onSelect2)
        }
        val dismissChanged = p2.changed(focusState) or p2.changed(messageState) or p2.changed(onDismiss)
        var onSelectCallback3 = p2.rememberedValue()
        if (dismissChanged || onSelectCallback3 === empty) {
            onSelectCallback3 = DialogEventHandler(onDismiss, focusState, messageState, 0)
            p2.updateRememberedValue(onSelectCallback3)
        }
        val confirmChanged = p2.changed(onConfirm) or p2.changed(clock)
        var onConfirmCallback4 = p2.rememberedValue()
        if (confirmChanged || onConfirmCallback4 === empty) {
            onConfirmCallback4 = StrokeEnumMapper(8, onConfirm, clock)
            p2.updateRememberedValue(onConfirmCallback4)
        }
        val countChanged = p2.changed(countState)
        var onConfirmCallback5 = p2.rememberedValue()
        if (countChanged || onConfirmCallback5 === empty) {
            onConfirmCallback5 = ImpressionCounter(9, countState)
            p2.updateRememberedValue(onConfirmCallback5)
        }
        val interactionChanged = p2.changed(dismissState) or p2.changed(focusState)
        var onInteractionCallback6 = p2.rememberedValue()
        if (interactionChanged || onInteractionCallback6 === empty) {
            onInteractionCallback6 = InteractionCallback(dismissState, focusState, 2)
            p2.updateRememberedValue(onInteractionCallback6)
        }
        // The third argument is fixed to true and the visibility scope is not passed on. Each cast
        // relies on its remembered slot holding the callback stored above.
        PanelComponents.panel(
            content, title, true, dismissible,
            onTimeUpdate0 as () -> Unit, onQueryChange1 as () -> Unit, onSelect2 as () -> Unit,
            onSelectCallback3 as (Any?) -> Unit, onConfirmCallback4 as () -> Unit,
            onConfirmCallback5 as () -> Unit, onInteractionCallback6 as () -> Unit,
            p2, 0x188, 0x0, 0x0
        )
    }
}
