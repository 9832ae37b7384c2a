// ScaffoldLambda's cases 0 to 2 and its first constructor, moved here unchanged: a Scaffold whose
// top bar is DrawerContentLambda, its body the title section (TitleSection.show) or the media grid
// (ComposeHelpers2.MediaGridSection) with an IntentHandler. Those classes stand nowhere, no caller
// tells what they draw, and nothing constructs these cases. The tab row, case 3, is built in
// ScaffoldLambda.kt. This file stays out of the build (build-excludes.txt).
package app.ui.callbacks

import app.ads.state.HandlerStateAction
import app.ui.screen.ComposeLambda
import app.compose.playlist.StateSetterAction
import app.dispatch.ComposeUtilsKt
import app.dispatch.Composer
import app.dispatch.ComposerKeys
import app.dispatch.MutableState
import app.ui.util2.ComposeHelpers2
import app.permission.ui.AdEventsHandle
import app.network.FocusAction
import app.permission.ui.AppColors
import app.permission.ui.DrawerState
import app.permission.ui.Scaffolds
import app.format.StringFormatter
import app.intent.IntentHandler
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.Paddings
import app.modifier.Alignments
import app.modifier.BaseModifier
import app.modifier.ComposedModifiers
import app.lambdas.ComposableLambdas
import app.node.NodeOps
import app.header.TitleSection
import app.palette.ColorValues
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.recyclerview.widget.e0_2

// ScaffoldLambda's first constructor:
    constructor(
        title: String,
        subtitle: String,
        flags: Int,
        callback: IntentHandler,
        state: MutableState<*>,
        holder: MutableState<*>,
        caseId: Int
    ) : this(caseId, title, subtitle, flags, callback, state, holder)


// ScaffoldLambda.invoke:
            0 -> {
                val container = p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Masking with 0x51 and finding 16 means no parameter is marked changed, so an
                // unchanged group can be skipped.
                if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(c_2.c, 16f)
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val localId = composer.compoundKeyHash
                    val localDensity = composer.currentLocalMap()
                    val composedModifier = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused in place.
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeUtilsKt.update(NodeOps.setMeasurePolicy, composer, measurePolicy)
                    ComposeUtilsKt.update(NodeOps.setLocalMap, composer, localDensity)
                    val setter = NodeOps.setCompositeKeyHash
                    // The key hash is written only on insert or when the stored value differs,
                    // which avoids a redundant node update on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != localId) {
                        StringFormatter.applyKeyHash(localId, composer, localId, setter)
                    }
                    ComposeUtilsKt.update(NodeOps.setModifier, composer, composedModifier)
                    val titleState = state as MutableState<Boolean>
                    val booleanValue = titleState.value
                    val handler = callback as IntentHandler
                    // A true state shows the title section; false shows the media grid, whose
                    // close action toggles the same state.
                    if (booleanValue) {
                        // The two branches use distinct replace-group keys so switching between
                        // them replaces rather than reuses the slot contents.
                        composer.startReplaceGroup(464444179)
                        val click = HandlerStateAction(22, handler, titleState)
                        // Only the change bits of the title and subtitle arguments are forwarded
                        // to the child.
                        val changedFlags = flags and 0x3f0
                        TitleSection.show(null, title as String, subtitle as String, click, composer, changedFlags)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(464444424)
                        val alignment = Alignments.centerHorizontally
                        val element = HorizontalAlignElement(alignment)
                        // The holder list must be set before this branch runs; a null value throws
                        // here.
                        val value = (holder as MutableState<List<Any?>>).value!!
                        // The setter is remembered and rebuilt only when titleState changes, so
                        // the grid gets a stable lambda across recompositions.
                        val changed = composer.changed(titleState)
                        var rememberedAction = composer.rememberedValue()
                        if (changed || rememberedAction == ComposerKeys.empty) {
                            rememberedAction = StateSetterAction(29, titleState)
                            composer.updateRememberedValue(rememberedAction)
                        }
                        ComposeHelpers2.MediaGridSection(element, value, handler, rememberedAction as Function0<Unit>, composer, 576)
                        composer.endGroup(false)
                    }
                    // Closes the reusable node opened above; it must match startReusableNode or
                    // the composer's group stack breaks.
                    composer.endGroup(true)
                }
                return Unit
            }
            1 -> {
                val paddings = p1 as Paddings
                val composer = p2 as Composer
                val intValue = p3 as Int
                // When the low bits carry no change info for paddings, 4 (changed) or 2
                // (unchanged) is merged in first; the skip test then needs the masked value to
                // equal 18.
                if (((if ((intValue and 0xe) == 0) intValue or (if (composer.changed(paddings)) 4 else 2) else intValue) and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Adds 16 of top padding on top of the scaffold's inner paddings.
                    val modifier = a_2.o(a_2.j(BaseModifier.INSTANCE, paddings), 0.0f, 16f, 0.0f, 0.0f, 13)
                    val handler = callback as IntentHandler
                    val titleState = holder as MutableState<Any?>
                    // Case 0 renders the column inside this padded area, reusing the same title,
                    // subtitle, flags and states.
                    val lambda = ScaffoldLambda(title as String, subtitle as String, flags, handler, state as MutableState<*>, titleState, 0)
                    e0_2.b(modifier, ComposableLambdas.create(1049213491, composer, lambda), composer, 48, 0)
                }
                return Unit
            }
            2 -> {
                val drawerState = p1 as DrawerState
                val composer = p2 as Composer
                var intValue = p3 as Int
                // If the caller gave no change info for drawerState, it is derived here so the
                // skip test below is valid.
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or (if (composer.changed(drawerState)) 4 else 2)
                }
                if ((intValue and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = ComposableLambdas.create(-771031258, composer, DrawerContentLambda(drawerState, intValue, 0))
                    val containerColor = ColorValues.container
                    val contentColor = (composer.consume(AdEventsHandle.local) as AppColors).contentColor
                    val paddings = callback as IntentHandler
                    val titleState = holder as MutableState<Any?>
                    // Case 1 becomes the scaffold body, which in turn builds case 0.
                    val lambda = ScaffoldLambda(title as String, subtitle as String, flags, paddings, state as MutableState<*>, titleState, 1)
                    val scaffoldContent = ComposableLambdas.create(940254065, composer, lambda)
                    Scaffolds.scaffold(null, content, null, null, null, 0, containerColor, contentColor, null, scaffoldContent, composer, 806879280, 317)
                }
                return Unit
            }
