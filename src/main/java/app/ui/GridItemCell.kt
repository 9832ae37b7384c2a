/*
 * Draws one grid cell for the element at a given index and picks one of three layouts by variant:
 * a width-by-height row for a VideoTrack, a label row with an optional selection mark for a
 * SelectableTrack, or an item drawn by HeaderParser. The grid calls invoke with the item, its
 * index, a composer and change flags. Each branch first decides whether it may skip, and only then
 * reads items[index]. The items list and the Boolean state are shared with the builder, and the
 * ResetSelectionAction clicks write false to that state.
 */
package app.ui

import app.actions.SelectOptionAction
import app.common.HeaderParser
import app.dispatch.ComposeUtilsKt
import app.dispatch.*
import app.dispatch.MutableState
import app.format.StringFormatter
import app.glyphs.UnselectedIcon
import app.graphics.Colors
import app.icons.SelectedIcon
import app.layout.Arrangements
import app.layout.RowMeasure
import app.layout.Spacer
import app.modifier.Alignments
import app.modifier.FillModifierHolder
import app.modifier.ModifierMaterializer
import app.node.NodeSetters
import app.permission.ui.AdWebView
import app.permission.ui.Icon
import app.playback.SelectableTrack
import app.playback.VideoTrack
import java.util.ArrayList

/**
 * variant is fixed at construction and picks the branch on every call. Each element of items must
 * be a VideoTrack for variant 0 and the else branch, and a SelectableTrack for variant 1, or the
 * cast throws.
 */
class GridItemCell(
    val items: ArrayList<Any?>,
    val state: MutableState<Boolean>,
    val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val lazyItem = p1
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Bits 6 hold the item's change state. When the caller left them at zero, 4 is set
                // if composer.changed reports a new item and 2 if not. The index fills bits 0x30
                // with 32 or 16 in the same way on the next line.
                val changed1 = if ((changed and 6) == 0) (if (composer.changed(lazyItem)) 4 else 2) or changed else changed
                // Skips only when the masked value is exactly 146. For example, changed = 0x80
                // with item and index unchanged gives 0x80|2|16 = 0x92 = 146, so a skipping
                // composer jumps to the group end. A changed item gives 0x94, which masks to 144,
                // so the body runs.
                if (((if ((changed and 0x30) == 0) changed1 or (if (composer.changedIndex(index)) 32 else 16) else changed1) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as VideoTrack
                    val modifier = androidx.compose.foundation.layout.a_2.m(FillModifierHolder.empty, 0.0f, 6f, 1)
                    val alignment = Alignments.resolutionRowAlignment
                    val br = RowMeasure.measurePolicy(Arrangements.defaultHorizontal, alignment, composer, 48)
                    val pid = composer.compoundKeyHash
                    val currentComposer = composer.currentLocalMap()
                    val modifierComposer = ModifierMaterializer.materialize(composer, modifier)
                    val co = NodeSetters.nodeFactory
                    // The node must be started, and then created or reused, before any
                    // setNodeProperty call. The composer.end(true) at the end of this branch
                    // closes it after the children are emitted, and moving these steps breaks the
                    // node nesting.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(co) else composer.useNode()
                    ComposeUtilsKt.setNodeProperty(NodeSetters.setMeasurePolicy, composer, br)
                    ComposeUtilsKt.setNodeProperty(NodeSetters.setLocalMap, composer, currentComposer)
                    val stereo = NodeSetters.setKeyHash
                    // The key hash is written only on insert or when the remembered value differs
                    // from compoundKeyHash, so a reused node with a matching hash is not
                    // rewritten.
                    if (composer.inserting || composer.rememberedValue() != pid) StringFormatter.updateKeyHash(pid, composer, pid, stereo)
                    ComposeUtilsKt.setNodeProperty(NodeSetters.setModifier, composer, modifierComposer)
                    
                    val icon = if (item.isSelected) SelectedIcon.create() else UnselectedIcon.create()
                    val color = if (item.isSelected) Colors.selectedColor else Colors.unselectedColor
                    Icon.render(icon, null, androidx.compose.foundation.layout.c_2.q(FillModifierHolder.empty, 14f), color, composer, 432, 0)
                    
                    Spacer.place(composer, androidx.compose.foundation.layout.c_2.q(FillModifierHolder.empty, 4f))
                    // The label is width and height joined by x; for example, 1920 and 1080 give
                    // "1920x1080".
                    val text = "${item.width}x${item.height}"
                    // A click runs ResetSelectionAction variant 0, which selects this track in
                    // PlayerRegistry and then sets state to false.
                    val clickModifier = androidx.compose.foundation.a_2.e(FillModifierHolder.empty, false, null, ResetSelectionAction(item, state, 0), 7)
                    AdWebView.text(text, clickModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
                    composer.end(true)
                }
                return Unit
            }
            1 -> {
                val lazyItem = p1
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val changed1 = if ((changed and 6) == 0) (if (composer.changed(lazyItem)) 4 else 2) or changed else changed
                if (((if ((changed and 0x30) == 0) changed1 or (if (composer.changedIndex(index)) 32 else 16) else changed1) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as SelectableTrack
                    val modifier = androidx.compose.foundation.layout.a_2.m(FillModifierHolder.empty, 0.0f, 6f, 1)
                    val alignment = Alignments.optionRowAlignment
                    val br = RowMeasure.measurePolicy(Arrangements.defaultHorizontal, alignment, composer, 0)
                    val pid = composer.compoundKeyHash
                    val currentComposer = composer.currentLocalMap()
                    val modifierComposer = ModifierMaterializer.materialize(composer, modifier)
                    val co = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(co) else composer.useNode()
                    ComposeUtilsKt.setNodeProperty(NodeSetters.setMeasurePolicy, composer, br)
                    ComposeUtilsKt.setNodeProperty(NodeSetters.setLocalMap, composer, currentComposer)
                    val stereo = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != pid) StringFormatter.updateKeyHash(pid, composer, pid, stereo)
                    ComposeUtilsKt.setNodeProperty(NodeSetters.setModifier, composer, modifierComposer)
                    
                    // Each branch opens its own replace group with a distinct key. The unselected
                    // branch passes 18, the sum of the 14 and 4 that the selected branch passes
                    // for its icon and spacer.
                    if (item.isSelected) {
                        composer.startReplaceGroup(-812720608)
                        Icon.render(SelectedIcon.create(), null, androidx.compose.foundation.layout.c_2.q(FillModifierHolder.empty, 14f), Colors.selectedColor, composer, 3504, 0)
                        Spacer.place(composer, androidx.compose.foundation.layout.c_2.q(FillModifierHolder.empty, 4f))
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-812720082)
                        Spacer.place(composer, androidx.compose.foundation.layout.c_2.q(FillModifierHolder.empty, 18f))
                        composer.end(false)
                    }
                    // Clicks go to SelectOptionAction with this item and the shared state.
                    val clickModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.n(FillModifierHolder.empty, 0.0f, 0.0f, 8f, 0.0f), false, null, SelectOptionAction(6, item, state), 7)
                    AdWebView.text(item.label, clickModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                val lazyItem = p1
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val changed1 = if ((changed and 6) == 0) (if (composer.changed(lazyItem)) 4 else 2) or changed else changed
                if (((if ((changed and 0x30) == 0) changed1 or (if (composer.changedIndex(index)) 32 else 16) else changed1) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as VideoTrack
                    // This variant builds no row itself. HeaderParser.trackItem draws the item and
                    // gets ResetSelectionAction variant 1, which clears state before it selects
                    // the track.
                    HeaderParser.trackItem(item, ResetSelectionAction(item, state, 1), composer, 8)
                }
                return Unit
            }
        }
    }
}
