/*
 * Composable modifier factory that returns the incoming modifier unchanged when disabled, and
 * otherwise adds a focus-change callback and then a key-event handler to it. On the enabled path
 * it remembers three values across recompositions: one built from the composition, an F.m_2
 * created from 0L, and a boolean state. It then builds a FocusAction and a KeyAction from them.
 * Each action is rebuilt only when one of its own inputs changes, so the handlers keep their
 * identity between recompositions. Every startReplaceableGroup is matched by an
 * endReplaceableGroup on both branches, which keeps the composer's slot table in step.
 */
package app.focus.compose

import actions.FocusAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import handlers.KeyAction

class FocusKeyModifier(
    val enabled: Boolean,
    val focusState: F.k,
    val onEnter: () -> Unit,
    val onExit: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(modifier: Modifier, composer: Composer, inputEvent: Int): Modifier {
        var current = modifier
        composer.startReplaceableGroup(-631124006)
        // The disabled path closes the outer group at once, so the group structure stays balanced
        // and the modifier comes back as given.
        if (!enabled) {
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(773894976)
            composer.startReplaceableGroup(-492369756)
            // Composer.Empty marks the first composition, so the value is built here through
            // d.l_2.k; its field a is the shared first argument of both actions.
            var rememberedInputEvent = composer.rememberedValue()
            if (rememberedInputEvent == Composer.Empty) {
                rememberedInputEvent = d.l_2.k(b0.d_2.z(composer), composer)
            }
            composer.endReplaceableGroup()
            val viewModelHolder = rememberedInputEvent as b0.v_2
            val defaultArgs = viewModelHolder.a
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1139414937)
            var inputEvent = composer.rememberedValue()
            if (inputEvent == Composer.Empty) {
                // This is created once with 0L and then reused, so FocusAction and KeyAction
                // always get the same instance.
                inputEvent = F.m_2(0L)
                composer.updateRememberedValue(inputEvent)
            }
            val inputEvent1 = inputEvent as F.m_2
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1139412519)
            var inputEvent2 = composer.rememberedValue()
            if (inputEvent2 == Composer.Empty) {
                // A state that starts as false and is remembered once; only KeyAction receives it.
                var mutableState = b0.d_2.N(false, app.dispatch.Q_2.f)
                inputEvent2 = mutableState
                composer.updateRememberedValue(mutableState)
            }
            val inputEvent3 = inputEvent2 as State<*>
            composer.endReplaceableGroup()
            val handler = focusState
            val u = I5.a_2.u(handler, composer)
            composer.startReplaceableGroup(-1139408057)
            // Non-short-circuit or makes every changed call run, so each one records its argument
            // in the slot table and the slots stay aligned between compositions.
            val changed =
                composer.changed(u) or composer.changedInstance(defaultArgs) or composer.changed(handler) or
                        composer.changedInstance(inputEvent1)
            var rememberedValue = composer.rememberedValue()
            // FocusAction is rebuilt only when one of its four inputs changed or nothing is stored
            // yet.
            if (changed || rememberedValue == Composer.Empty) {
                rememberedValue = FocusAction(
                    defaultArgs, u, handler, inputEvent1, 9
                )
                composer.updateRememberedValue(rememberedValue)
            }
            val onFocus = rememberedValue as (Any?) -> Any?
            composer.endReplaceableGroup()
            // The focus callback is chained onto the modifier before the key handler is added.
            current = androidx.compose.ui.focus.a_2.d(current, onFocus)
            composer.startReplaceableGroup(-1139398023)
            // The key handler follows the same pattern with its own keys: u is not among them,
            // while onEnter and onExit are.
            val changed2 =
                composer.changedInstance(defaultArgs) or composer.changed(handler) or
                        composer.changedInstance(inputEvent1) or composer.changed(
                    onEnter
                ) or composer.changed(onExit)
            var onKeyEvent = composer.rememberedValue()
            if (changed2 || onKeyEvent == Composer.Empty) {
                onKeyEvent = KeyAction(
                    defaultArgs, onEnter, onExit, focusState, inputEvent1, inputEvent3, 3
                )
                composer.updateRememberedValue(onKeyEvent)
            }
            val onKey = onKeyEvent as (Any?) -> Any?
            composer.endReplaceableGroup()
            current = androidx.compose.ui.input.key.a_2.a(current, onKey)
            composer.endReplaceableGroup()
        }
        // This is either the input modifier, or that modifier with both handlers appended.
        return current
    }
}
