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
import app.focus.compose.TabRowScope
import app.focus.Disposable
import app.focus.FocusController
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
import app.actions.SelectTabAction
import app.tabs.TabItems
import app.model.TabItem
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.recyclerview.widget.e0_2

// caseId picks which of the four composable bodies this instance runs.
class ScaffoldLambda private constructor(
    val caseId: Int,
    val title: Any?,
    val subtitle: Any?,
    val flags: Int,
    val callback: Any?,
    val state: Any?,
    val holder: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(
        title: String,
        subtitle: String,
        flags: Int,
        callback: IntentHandler,
        state: MutableState<*>,
        holder: MutableState<*>,
        caseId: Int
    ) : this(caseId, title, subtitle, flags, callback, state, holder)

    /**
     * The discriminator is not stored; this form always builds the tab-row case, 3.
     */
    constructor(
        title: List<*>,
        subtitle: List<*>,
        flags: Int,
        callback: Function1<*, *>,
        discriminator: Int,
        state: FocusController,
        holder: Context
    ) : this(3, title, subtitle, flags, callback, state, holder)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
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
            else -> {
                val tabRow = p1 as TabRowScope
                val composer = p2 as Composer
                p3 as Int
                var index = 0
                // Each pass must finish with index one past this item; it indexes subtitle and is
                // compared to flags, so subtitle needs at least as many entries as title or the
                // lookup throws.
                for (item in title as List<Any?>) {
                    val next = index + 1
                    val tab = item as TabItem
                    // The movable group is keyed by position, so the remembered click for each tab
                    // stays with its slot while the list is recomposed.
                    composer.startMovableGroup(-1454369453, index)
                    val tabModifier = androidx.compose.ui.focus.a_2.b(c_2.f(BaseModifier.INSTANCE, 32f), (subtitle as List<Disposable>)[index])
                    // flags holds the selected tab index in this case; a value outside the list
                    // leaves every tab unselected.
                    val selected = index == flags
                    val onSelect = callback as Function1<Any?, Any?>
                    // The click action is rebuilt only when the callback or the tab changes, or on
                    // first composition when nothing is stored yet.
                    val changed = composer.changed(onSelect) or composer.changed(tab)
                    var rememberedAction = composer.rememberedValue()
                    if (changed || rememberedAction == ComposerKeys.empty) {
                        rememberedAction = SelectTabAction(6, onSelect, tab)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val icon = FocusAction(state as FocusController, 24)
                    val unselectedContentColor = false
                    val interactionSource = null
                    val content = app.ui.screen.ComposeLambda(9, tab, holder as Context)
                    val lambda = ComposableLambdas.create(1599118182, composer, content)
                    TabItems.tab(tabRow, selected, rememberedAction as Function0<Unit>, tabModifier, icon, unselectedContentColor, interactionSource, lambda, composer, 100663304)
                    composer.endGroup(false)
                    index = next
                }
                return Unit
            }
        }
    }
}
