// InputHandler's modes 1 and else, moved here unchanged: a text field's layout change (the
// platform input session, toolbar and cursor handle) and its semantics config, Compose text field
// internals nothing in the app constructs. Mode 0, the chosen link played in the primary or the
// second player, is built in InputHandler.kt. This file stays out of the build (build-excludes.txt).
package app.ui

import app.input.OffsetMapper
import app.input.TextValue
import app.layout.Coordinates
import app.selection.SelectionManager
import app.semantics.SemanticsAction
import app.semantics.SemanticsActions
import app.semantics.SemanticsConfig
import app.semantics.SemanticsFlag
import app.semantics.SemanticsKeys
import app.semantics.SemanticsSetters
import app.semantics.SemanticsValue
import app.text.EditableState
import app.text.HandleMode
import app.text.TextFieldHelpers
import app.text.TextFieldUiState
import app.textlayout.TextRanges
import app.ui.actions.LambdaDispatcher
import app.ui.helpers2.ComposeHelpersKt
import app.ui.screen.CoordinateTransform
import app.ui.screens.ScreenComposables
import app.window.WindowState

// InputHandler.invoke:
            1 -> {
                val w = p0 as Coordinates
                val screen = controller as TextFieldUiState
                // Coordinates are stored before the enabled check, so a disabled field still
                // tracks its layout.
                screen.layoutCoordinates = w
                screen.layoutHolder()?.innerCoordinates = w
                if (!enabled) return
                if (screen.handleMode() == HandleMode.Selection) {
                    // The toolbar shows only when this flag is true and the window has focus;
                    // otherwise it is hidden.
                    val hasFocus = screen.toolbarState.value as Boolean
                    if (hasFocus && (media as WindowState).isFocused()) {
                        (textState as SelectionManager).showToolbar()
                    } else {
                        (textState as SelectionManager).hideToolbar()
                    }
                    val focused = textState as SelectionManager
                    screen.startHandleState.value = ComposeHelpersKt.isPointerInside(focused, true)
                    screen.endHandleState.value = ComposeHelpersKt.isPointerInside(focused, false)
                    // The cursor handle is shown only for a collapsed selection.
                    screen.cursorHandleState.value = TextRanges.isCollapsed((modeState as TextValue).selection)
                } else if (screen.handleMode() == HandleMode.Cursor) {
                    screen.cursorHandleState.value = ComposeHelpersKt.isPointerInside(textState as SelectionManager, true)
                }
                TextFieldHelpers.syncInputState(screen, modeState as TextValue, secondaryState as OffsetMapper)
                // A missing holder, session, focus, attached anchor or outer coordinates ends the
                // call without pushing a layout to the platform.
                val holder = screen.layoutHolder() ?: return
                val lineView = screen.inputSession ?: return
                if (!screen.hasFocus()) return
                val anchor = holder.innerCoordinates
                if (anchor == null || !anchor.isAttached()) return
                val focusCoordinates = holder.outerCoordinates ?: return
                val localCoordinates = CoordinateTransform(anchor, 29)
                val rectLocal = ScreenComposables.toRectFromBounds(anchor)
                val rectParent = anchor.boundsOf(focusCoordinates, false)
                // Only the session that is still active receives the layout update
                val lineViewModel = lineView.service.activeSession.get()
                if (lineViewModel == lineView) {
                    lineView.platform.updateLayout(
                        modeState as TextValue,
                        secondaryState as OffsetMapper,
                        holder.textLayout,
                        localCoordinates,
                        rectLocal,
                        rectParent
                    )
                }
            }
            else -> {
                val keyEvent = p0 as SemanticsConfig
                SemanticsSetters.prepare(keyEvent)
                val controllerState = controller as EditableState
                keyEvent.set(SemanticsKeys.STATE, controllerState)
                // A disabled field still gets its value, through the disabled setter.
                if (enabled) {
                    SemanticsKeys.VALUE.setValue(keyEvent, media as SemanticsValue)
                } else {
                    SemanticsSetters.setDisabledValue(keyEvent, media as SemanticsValue)
                }
                // Null fields are skipped, and those entries stay unset in the config.
                val charEvent = textState as AdRequest2?
                if (charEvent != null) {
                    SemanticsSetters.attach(keyEvent, charEvent)
                }
                val focusProvider = modeState as LambdaDispatcher?
                if (focusProvider != null) {
                    keyEvent.set(SemanticsActions.DISPATCH, SemanticsAction(null, focusProvider))
                }
                SemanticsKeys.FLAG.setValue(keyEvent, secondaryState as SemanticsFlag)
            }
