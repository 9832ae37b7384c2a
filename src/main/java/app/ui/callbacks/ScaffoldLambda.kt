package app.ui.callbacks

import app.ui.screen.ComposeLambda
import app.dispatch.Composer
import app.dispatch.ComposerKeys
import app.network.FocusAction
import app.focus.compose.TabRowScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusManager
import app.modifier.BaseModifier
import app.lambdas.ComposableLambdas
import app.actions.SelectTabAction
import app.tabs.TabItems
import app.category.ContentCategory as TabItem
import app.dispatch.endGroup
import android.content.Context
import androidx.compose.foundation.layout.c_2

// caseId picks which of the four composable bodies this instance runs; the tab row, case 3, is the one
// built here (cases 0 to 2 stand in ScaffoldLambdaPending.kt, out of the build).
class ScaffoldLambda private constructor(
    val caseId: Int,
    val title: Any?,
    val subtitle: Any?,
    val flags: Int,
    val callback: Any?,
    val state: Any?,
    val holder: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes caseId at 3 so invoke runs the tab-row body; subtitle needs one FocusRequester per
     * title item, and flags is the selected index.
     */
    constructor(
        title: List<*>,
        subtitle: List<*>,
        flags: Int,
        callback: Function1<*, *>,
        discriminator: Int,
        state: FocusManager,
        holder: Context
    ) : this(3, title, subtitle, flags, callback, state, holder)

    /**
     * Emits one tab per item of title, in list order, inside the given tab row and composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            else -> {
                val tabRow = p1 as TabRowScope
                val composer = p2 as Composer
                p3 as Int
                var index = 0
                for (item in title as List<Any?>) {
                    val next = index + 1
                    val tab = item as TabItem
                    // Keying the movable group by index ties each tab's remembered slot to its
                    // position; the endGroup below closes it.
                    composer.startMovableGroup(-1454369453, index)
                    // Indexes subtitle with the same index, so a subtitle shorter than title
                    // throws at the first missing entry.
                    val tabModifier = androidx.compose.ui.focus.a_2.b(c_2.f(BaseModifier.INSTANCE, 32f), (subtitle as List<FocusRequester>)[index])
                    // With flags 1 and three items, only the second tab is selected; a flags
                    // outside the list selects none.
                    val selected = index == flags
                    val onSelect = callback as Function1<Any?, Any?>
                    // Uses or rather than ||, so both changed checks always run against the
                    // composer.
                    val changed = composer.changed(onSelect) or composer.changed(tab)
                    var rememberedAction = composer.rememberedValue()
                    // Builds a new SelectTabAction only when callback or tab changed or nothing is
                    // stored yet; otherwise the stored one is reused.
                    if (changed || rememberedAction == ComposerKeys.empty) {
                        rememberedAction = SelectTabAction(6, onSelect, tab)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val icon = FocusAction(state as FocusManager, 24)
                    val unselectedContentColor = false
                    val interactionSource = null
                    val content = app.ui.screen.ComposeLambda(9, tab, holder as Context)
                    val lambda = ComposableLambdas.create(1599118182, composer, content)
                    TabItems.tab(tabRow, selected, rememberedAction as Function0<Unit>, tabModifier, icon, unselectedContentColor, interactionSource, lambda, composer, 100663304)
                    // Closes this item's group before the next one opens.
                    composer.endGroup(false)
                    index = next
                }
                // An empty title emits no tabs and still returns Unit.
                return Unit
            }
        }
    }
}
