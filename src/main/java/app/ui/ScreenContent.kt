/*
 * ScreenContent is one callable that renders or computes many small UI pieces; the type chosen at
 * construction picks the branch, and the single state supplies that branch's data. Most branches
 * treat the two arguments as a composer and its changed flags, skip when nothing changed, and
 * otherwise emit grids, buttons, text or icons. Branch 12 instead takes two integer bounds and
 * writes a transform origin into state. Click handlers are remembered in the composer and rebuilt
 * only when state changes. Branches 13, 17 and 19 invoke the composable lambda held in state, and
 * branch 18 wraps a type 17 instance in a remembered composable.
 */
package app.ui

import androidx.compose.foundation.layout.c_2
import androidx.recyclerview.widget.e0_2
import androidx.room.h_2
import app.box.BoxPolicies
import app.cast.CastIcons
import app.cells.FixedCells
import app.common.PathBuilder
import app.cast2.ChromeCastDevice
import app.cast2.DlnaDevice
import app.dispatch.ComposeUtilsKt
import app.dispatch.Composer
import app.dispatch.ComposerKeys
import app.dispatch.MutableState
import app.geometry.IntBounds
import app.graphics.Colors
import app.graphics.Origins
import app.graphics.SolidBrush
import app.graphics.TransformOrigin
import app.grid.GridComponents
import app.handlers.StateHandler
import app.io.Alignments
import app.io.FillModifierHolder
import app.io.ModifierMaterializer
import app.items.ItemComponents
import app.lambda.ComposableLambdas
import app.locals.Locals
import app.locals.SemanticsBlocks
import app.material.Buttons
import app.material.IconComposables
import app.material.MaterialLambdas
import app.material.MenuMetrics
import app.material.Texts
import app.menu.MenuLambdas
import app.node.NodeSetters
import app.panel.PanelComponents
import app.playback.PlayerRegistry
import app.resources.ResourceHelpers
import app.semantics.SemanticsModifier
import app.staggered.FixedColumns
import app.style.Emphasis
import app.tv.TvIcons
import app.ui.playlist2.ImpressionCounter
import app.util.NodeHelpers
import app.vector.LineTo
import app.vector.MoveTo
import app.vector.PathNodeConstants
import app.vector.RelativeLineTo
import app.vector.VectorBuilder
import app.vector.VectorConstants
import app.video.ShowVideoLambda
import app.widgets.WidgetIcon
import app.widgets.WidgetSizes
import com.rallerel.MainActivity
import java.util.ArrayList

/**
 * The type selects one branch of invoke and never changes after construction. The state is read or
 * written by that branch, and what it must hold differs per type: a Boolean for 4 to 7, 16 and the
 * fallback; a String for 14 and 15; a device for 20; a composable lambda for 13, 17 and 19.
 */
class ScreenContent(
    val type: Int,
    val state: MutableState<Any?>
) : (Any?, Any?) -> Unit {

    /**
     * Except for type 12, p1 must be a Composer and p2 a Number carrying the changed flags; any
     * other argument types fail at the cast with a ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Unit {
        when (type) {

            0 -> {
                val composer = p1 as Composer
                // When the masked flags equal 2 and the composer allows skipping, nothing is
                // re-emitted and the group's earlier output is kept. Every composable branch opens
                // with this same check, using mask 3 in branches 13 and 17 to 19.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val playerList = PlayerRegistry.players()
                    // No grid is emitted for an empty player list, so in that case the branch adds
                    // nothing to the layout.
                    if (playerList.isNotEmpty()) {
                        val modifier = c_2.d(FillModifierHolder.INSTANCE, 1f)
                        // The grid has two fixed columns, and PlaylistLambda variant 0 receives
                        // the player list and the shared state.
                        GridComponents.verticalGrid(
                            FixedCells(2), modifier, null, null, null, null, null,
                            false, PlaylistLambda(playerList, state, 0), composer, 0x30, 0x1FC
                        )
                    }
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val primary = Emphasis.PRIMARY
                    val current = PlayerRegistry.current
                    // Without a current player an empty list is used, which the check below turns
                    // into no grid at all.
                    val items = if (current != null) current.items else ArrayList<Any?>()
                    if (items.isNotEmpty()) {
                        val modifier = c_2.d(FillModifierHolder.INSTANCE, 1f)
                        GridComponents.verticalGrid(
                            FixedCells(2), modifier, null, null, null, null, null,
                            false, PlaylistLambda(items, state, 1), composer, 0x30, 0x1FC
                        )
                    }
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = ResourceHelpers.stringResource(2131886554, composer)
                    val changed = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    // The handler is kept in the composer's remembered slot. It is replaced only
                    // when state changes or the slot is still empty on first composition, so the
                    // same instance survives recompositions.
                    if (changed || onClick === ComposerKeys.EMPTY) {
                        onClick = ImpressionCounter(15, state)
                        composer.updateRememberedValue(onClick)
                    }
                    e0_2.c(text, onClick as () -> Unit, composer, 0)
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val changed = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === ComposerKeys.EMPTY) {
                        // Same remember pattern as branch 2, using ImpressionCounter variant 23.
                        // Its content comes from ScreenLambdas.buttonContent rather than from a
                        // text label.
                        onClick = ImpressionCounter(23, state)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.button(
                        onClick as () -> Unit, null, false, null, null, null, null, null,
                        ScreenLambdas.buttonContent, composer, 0x30000000, 0x1FE
                    )
                }
            }
            // Four types share one body. An icon appears only while state holds true, and a
            // non-Boolean value fails the cast.
            4, 5, 6, 7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val open = state.value as Boolean
                    if (open) {
                        IconComposables.icon(PanelComponents.selectedIcon(), null, null, Colors.defaultTint, composer, 0xC30, 0x4)
                    }
                }
            }
            // Same as branch 2, except the remembered handler is StateHandler variant 26.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = ResourceHelpers.stringResource(2131886554, composer)
                    val changed = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === ComposerKeys.EMPTY) {
                        onClick = StateHandler(26, state)
                        composer.updateRememberedValue(onClick)
                    }
                    e0_2.c(text, onClick as () -> Unit, composer, 0)
                }
            }
            // Same as branch 8, with StateHandler variant 29.
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = ResourceHelpers.stringResource(2131886554, composer)
                    val changed = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === ComposerKeys.EMPTY) {
                        onClick = StateHandler(29, state)
                        composer.updateRememberedValue(onClick)
                    }
                    e0_2.c(text, onClick as () -> Unit, composer, 0)
                }
            }
            // A text button whose remembered handler is ShowVideoLambda variant 7 and whose
            // content is MenuLambdas.buttonContent.
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val onClick3 = composer.changed(state)
                    var rememberedLambda10 = composer.rememberedValue()
                    if (onClick3 || rememberedLambda10 === ComposerKeys.EMPTY) {
                        rememberedLambda10 = ShowVideoLambda(7, state)
                        composer.updateRememberedValue(rememberedLambda10)
                    }
                    Buttons.textButton(
                        rememberedLambda10 as () -> Unit, null, false, null, null, null, null,
                        MenuLambdas.buttonContent, composer, 0x30000000, 0x1FE
                    )
                }
            }
            // Like branch 0, but a two-column staggered grid with PlaylistLambda variant 4.
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val playerList = PlayerRegistry.players()
                    if (playerList.isNotEmpty()) {
                        val modifierM = c_2.d(FillModifierHolder.INSTANCE, 1f)
                        GridComponents.staggeredGrid(
                            FixedColumns(2), modifierM, null, null, null, null,
                            false, null, PlaylistLambda(playerList, state, 4), composer, 0x30, 0x1FC
                        )
                    }
                }
            }
            12 -> {
                // Computes a transform origin for the second bounds from its overlap with the first
                val first = p1 as IntBounds
                val second = p2 as IntBounds
                val margin = MenuMetrics.verticalMargin
                val left = second.left
                val pivotX: Float
                // Horizontal pivot rules: 0 when second starts at or past first's right edge, and
                // 1 when second ends at or before first's left edge. Otherwise it is the centre of
                // the horizontal overlap, measured from second's left edge as a fraction of
                // second's width.
                if (left < first.right) {
                    val right = second.right
                    val firstLeft = first.left
                    if (right <= firstLeft) {
                        pivotX = 1.0f
                    } else if (right - left != 0) {
                        val max = Math.max(firstLeft, left)
                        // The sum is halved with integer division before the float conversion.
                        // Example: first spans 0..100 and second spans 50..150, so the overlap is
                        // 50..100; (100 + 50) / 2 = 75, 75 - 50 = 25, and 25 / 100 gives 0.25.
                        pivotX = ((Math.min(first.right, right) + max) / 2 - left).toFloat() / (right - second.left)
                    } else {
                        // A zero-width second rectangle yields 0 instead of dividing by zero.
                        pivotX = 0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                // pivotY stays 1 when second's bottom is at or above first's top, and it becomes 0
                // when second starts at or below first's bottom.
                var pivotY = 1.0f
                val top = second.top
                val firstBottom = first.bottom
                if (top < firstBottom) {
                    val bottom = second.bottom
                    val firstTop = first.top
                    if (bottom > firstTop) {
                        if (second.height() != 0) {
                            val max = Math.max(firstTop, top)
                            // Example: first spans 0..200 vertically and second spans 100..300
                            // with height 200; (200 + 100) / 2 = 150, 150 - 100 = 50, and 50 / 200
                            // gives 0.25. A zero height yields 0 instead.
                            pivotY = ((Math.min(firstBottom, bottom) + max) / 2 - top).toFloat() / second.height()
                        } else {
                            pivotY = 0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                // Both fractions are packed into one value, and the resulting origin replaces
                // state's previous value.
                val origin = Origins.pack(pivotX, pivotY)
                state.value = TransformOrigin(origin)
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a box node that hosts the stored content
                    val m = SemanticsModifier.semantics(FillModifierHolder.INSTANCE, false, MaterialLambdas.semantics)
                    val policy = BoxPolicies.rememberPolicy(Alignments.DEFAULT, false)
                    val hash = composer.compoundKeyHash
                    val isCurrentlyKey = composer.currentLocalMap()
                    val modifier = ModifierMaterializer.materialize(composer, m)
                    val emit = NodeSetters.factory
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the setters that follow update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) { composer.createNode(emit) } else { composer.useNode() }
                    ComposeUtilsKt.updateNode(NodeSetters.setMeasurePolicy, composer, policy)
                    ComposeUtilsKt.updateNode(NodeSetters.setLocalMap, composer, isCurrentlyKey)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is applied only on insertion or when the remembered value
                    // differs from the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        NodeHelpers.applyKeyHash(hash, composer, hash, setKeyHash)
                    }
                    ComposeUtilsKt.updateNode(NodeSetters.setModifier, composer, modifier)
                    (state.value as (Composer, Int) -> Unit).invoke(composer, 0)
                    // end(true) closes the node opened by startReusableNode, so whatever the
                    // stored lambda emitted just before lands inside this node.
                    composer.end(true)
                }
            }
            14, 15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = MainActivity.Companion
                    // State must hold a String here. Texts.text receives the title and leaves
                    // every other argument at its default.
                    val title = state.value
                    Texts.text(
                        title as String, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only a true state shows the check icon; false emits nothing.
                    val isMuted = state.value as Boolean
                    if (isMuted) {
                        // The icon is built once and cached
                        var doneIcon = ItemComponents.doneIcon
                        // ItemComponents.doneIcon is a shared field, so the first true render
                        // builds the vector and every later render, in any instance, reuses it.
                        if (doneIcon == null) {
                            val builder = VectorBuilder("Filled.Done", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                            val fillType = VectorConstants.defaultFillType
                            val doneColor = SolidBrush(Colors.iconFill)
                            val list = ArrayList<Any?>(32)
                            // All coordinates lie in the 24-unit box given to the builder. The
                            // relative steps move back 1.4 on each axis from the preceding point.
                            list.add(MoveTo(9f, 16.2f))
                            list.add(LineTo(4.8f, 12f))
                            list.add(RelativeLineTo(-1.4f, 1.4f))
                            list.add(LineTo(9f, 19f))
                            list.add(LineTo(21f, 7f))
                            list.add(RelativeLineTo(-1.4f, -1.4f))
                            list.add(LineTo(9f, 16.2f))
                            list.add(PathNodeConstants.close)
                            VectorBuilder.addPath(builder, list, 0, doneColor)
                            doneIcon = builder.build()
                            ItemComponents.doneIcon = doneIcon
                        }
                        WidgetIcon.icon(
                            doneIcon, "Localized Description",
                            c_2.m(FillModifierHolder.INSTANCE, WidgetSizes.iconSize), 0L, composer, 0x30, 0x8
                        )
                    }
                }
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (state.value as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier2 = SemanticsModifier.semantics(FillModifierHolder.INSTANCE, false, SemanticsBlocks.defaultBlock)
                    // The fixed key lets the composer keep one wrapper around a type 17 instance,
                    // so h_2.h receives the same lambda on each recomposition.
                    val backClosure = ComposableLambdas.remember(-533674951, composer, ScreenContent(17, state))
                    h_2.h(modifier2, backClosure, composer, 0x30)
                }
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val activeIndicator = Locals.current
                    (state.value as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Each device kind opens its own replace group key, so switching between a
                    // Chromecast device, a DLNA device and anything else replaces the previous
                    // content instead of reusing its slots.
                    val device = state.value
                    if (device is ChromeCastDevice) {
                        composer.startReplaceGroup(-486764218)
                        IconComposables.icon(CastIcons.castIcon(), null, null, 0L, composer, 0x30, 0xC)
                        composer.end(false)
                    } else if (device is DlnaDevice) {
                        composer.startReplaceGroup(-486764094)
                        // The icon is built once and cached
                        var box3 = TvIcons.connectedTv
                        // Like the done icon, TvIcons.connectedTv is built on first use and then
                        // shared.
                        if (box3 == null) {
                            val builder = VectorBuilder("Filled.ConnectedTv", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = VectorConstants.defaultFillType
                            val lastArg = SolidBrush(Colors.iconFill)
                            // The builder collects five closed subpaths, and their nodes are
                            // handed to addPath once the apply block finishes.
                            val instance = PathBuilder(2).apply {
                                moveTo(21.0f, 3.0f)
                                lineTo(3.0f, 3.0f)
                                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                verticalLineToRelative(12f)
                                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                                horizontalLineToRelative(5f)
                                verticalLineToRelative(2f)
                                horizontalLineToRelative(8f)
                                verticalLineToRelative(-2f)
                                horizontalLineToRelative(5f)
                                curveToRelative(1.1f, 0f, 1.99f, -0.9f, 1.99f, -2f)
                                lineTo(23f, 5f)
                                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                                close()
                                moveTo(21f, 17f)
                                lineTo(3f, 17f)
                                lineTo(3f, 5f)
                                horizontalLineToRelative(18f)
                                verticalLineToRelative(12f)
                                close()
                                moveTo(4f, 14f)
                                verticalLineToRelative(2f)
                                horizontalLineToRelative(2f)
                                curveToRelative(0f, -1.11f, -0.89f, -2f, -2f, -2f)
                                close()
                                moveTo(4f, 11f)
                                verticalLineToRelative(1.43f)
                                curveToRelative(1.97f, 0f, 3.57f, 1.6f, 3.57f, 3.57f)
                                lineTo(9f, 16f)
                                curveToRelative(0f, -2.76f, -2.24f, -5f, -5f, -5f)
                                close()
                                moveTo(4f, 8f)
                                verticalLineToRelative(1.45f)
                                curveToRelative(3.61f, 0f, 6.55f, 2.93f, 6.55f, 6.55f)
                                lineTo(12f, 16f)
                                curveToRelative(0f, -4.42f, -3.59f, -8f, -8f, -8f)
                                close()
                            }
                            VectorBuilder.addPath(builder, instance.nodes, 0, lastArg)
                            box3 = builder.build()
                            TvIcons.connectedTv = box3
                        }
                        IconComposables.icon(box3, null, null, 0L, composer, 0x30, 0xC)
                        composer.end(false)
                    } else {
                        // A null or unknown device still opens and closes a group, which keeps the
                        // group structure the same in all three cases.
                        composer.startReplaceGroup(-486763992)
                        composer.end(false)
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Any other type lands here. State must be a Boolean: true chooses the active
                    // icon and false the inactive one.
                    val isThinking = state.value as Boolean
                    IconComposables.icon(
                        if (isThinking) ResourceHelpers.activeIcon() else GridComponents.inactiveIcon(),
                        "Localized description",
                        null,
                        0L,
                        composer,
                        0x30,
                        0xC
                    )
                }
            }
        }
    }
}
