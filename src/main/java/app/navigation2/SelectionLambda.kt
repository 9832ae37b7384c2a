/*
 * One-argument callback with three modes, each set by one of its constructors. Mode 0 handles a
 * popped back-stack entry, mode 1 handles a tap at an offset in a text field, and mode 2 applies
 * scale, alpha and transform origin to a graphics layer. The primary constructor is private, so
 * the mode always matches the argument types its public constructor supplies. The shared fields
 * state, stateHolder, owner and extra are cast back to those types in each mode.
 */
package app.navigation2

import animation.TransitionAnimationState
import animation.TransitionState
import focus.FocusRequester
import geometry.Offset
import graphics.GraphicsLayerScope
import graphics.TransformOrigin
import input.OffsetMapping
import input.TextFieldValue
import kotlin.jvm.internal.Ref
import platform.DefaultKeyboardController
import ranges.TextRanges
import app.dispatch.MutableState
import selection.TextFieldSelectionManager
import text.HandleState
import text.TextFieldState

class SelectionLambda private constructor(
    private val mode: Int,
    private val state: Any?,
    private val stateHolder: Any?,
    private val enabled: Boolean,
    private val owner: Any?,
    private val extra: Any?
) : (Any?) -> Unit {

    /**
     * In mode 1, enabled decides whether a tap on a focused field may move the cursor or clear the
     * selection.
     */
    constructor(
        textFieldState: TextFieldState,
        focusRequester: FocusRequester,
        enabled: Boolean,
        selectionManager: TextFieldSelectionManager,
        offsetMapping: OffsetMapping
    ) : this(1, textFieldState, focusRequester, enabled, selectionManager, offsetMapping)

    /**
     * In mode 0, saveState is stored in enabled and passed on as the second argument of
     * popEntryFromBackStack.
     */
    constructor(
        popped: Ref.BooleanRef,
        receivedPop: Ref.BooleanRef,
        navController: NavController,
        saveState: Boolean,
        savedState: ArrayDeque<*>
    ) : this(0, popped, receivedPop, saveState, navController, savedState)

    /**
     * In mode 2, enabled selects fixed values driven by visibility instead of the animated values.
     */
    constructor(
        enabled: Boolean,
        transition: TransitionState,
        transformOrigin: MutableState,
        scaleAnimation: TransitionAnimationState,
        alphaAnimation: TransitionAnimationState
    ) : this(2, transition, transformOrigin, enabled, scaleAnimation, alphaAnimation)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val entry = p1 as NavBackStackEntry
                (state as Ref.BooleanRef).element = true
                (stateHolder as Ref.BooleanRef).element = true
                val savedState = extra as ArrayDeque<*>

                (owner as NavController).popEntryFromBackStack(entry, enabled, savedState)
            }

            1 -> {
                val p2 = (p1 as Offset).packedValue

                val manager = state as TextFieldState
                // An unfocused field requests focus, while a focused one shows the keyboard if a
                // controller exists.
                if (!manager.hasFocus()) {
                    (stateHolder as FocusRequester).requestFocus()
                } else {
                    val controller = manager.keyboardController
                    if (controller != null) {
                        (controller as DefaultKeyboardController).show()
                    }
                }

                // Focus is read again after the request above, and a field that is still unfocused
                // or not enabled ignores the tap from here on.
                if (manager.hasFocus() && enabled) {
                    // Outside selection mode a tap places the cursor; in selection mode it clears the selection.
                    if (manager.handleState() != HandleState.Selection) {
                        val result = manager.layoutResult()
                        if (result != null) {
                            // The tap position becomes an offset in the displayed text and is
                            // mapped back to the original text. The new value collapses the
                            // selection to that one offset, so offset 7 gives the range 7..7.
                            val lenientV = result.offsetForPosition(p2, true)
                            val originalOffset = (extra as OffsetMapping).transformedToOriginal(lenientV)
                            val newValue = TextFieldValue.copy(
                                manager.processor.value as TextFieldValue,
                                null,
                                TextRanges.pack(originalOffset, originalOffset),
                                5
                            )
                            manager.onValueChange.invoke(newValue)
                            // The cursor handle state is only set for non-empty text, so an empty
                            // field keeps its earlier handle state.
                            if (manager.textDelegate.text.text.length > 0) {
                                manager.handleStateValue.value = HandleState.Cursor
                            }
                        }
                    } else {
                        // deselect receives the tap position rebuilt as an Offset.
                        val eventResult = Offset(p2)
                        (owner as TextFieldSelectionManager).deselect(eventResult)
                    }
                }
            }

            else -> {
                val layer = p1 as GraphicsLayerScope
                val transition = state as TransitionState
                // For example, with enabled true and visible false the layer gets scale 0.8 on
                // both axes and alpha 0, while visible true gives 1, 1 and 1.
                val visible = transition.targetVisible
                // When not enabled, scale comes from owner's animated value and alpha from
                // extra's, both read as Numbers.
                layer.setScaleX(
                    if (!enabled) ((owner as TransitionAnimationState).animatedValue.value as Number).toFloat()
                    else if (visible.value as Boolean) 1f else 0.8f
                )
                layer.setScaleY(
                    if (!enabled) ((owner as TransitionAnimationState).animatedValue.value as Number).toFloat()
                    else if (visible.value as Boolean) 1f else 0.8f
                )
                layer.setAlpha(
                    if (!enabled) ((extra as TransitionAnimationState).animatedValue.value as Number).toFloat()
                    else if (visible.value as Boolean) 1f else 0f
                )
                // The transform origin always comes from stateHolder, whatever enabled is.
                val w = (stateHolder as MutableState).value as TransformOrigin
                layer.setTransformOrigin(w.packedValue)
            }
        }
    }
}
