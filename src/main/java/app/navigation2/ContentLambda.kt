/*
 * One function object whose behaviour is picked by mode, with five untyped captured values cast
 * differently in each mode. Mode 0 records a navigation entry along with earlier entries not yet
 * passed on. Mode 1 draws a text cursor, mode 2 fills a text field node config, and mode 3 scrolls
 * a TV list to the selected category on focus. Mode 4 forwards to B3.t, mode 5 builds the catalog
 * list items, mode 6 registers an activity-result launcher, and any other mode attaches a popup
 * window. Modes 0, 1, 2, 3 and 5 return Unit, while mode 6 and the popup mode return a
 * DisposeResult over the object they set up.
 */
package app.navigation2

import android.os.Bundle
import android.text.TextUtils
import app.cast2.Media
import app.playlist3.PlaylistState
import app.details.ComposeUtilsKt
import cleanup.DisposeResult
import com.rallerel.model.Code
import common.ListenerCleanup
import common.TransformedTextState
import composable.ComposableLambdaImpl
import contract.ResultContract
import core.RegistrationManager
import core.ValueRegistration
import coroutine.BuildersKt
import coroutine.DispatcherHolder
import database.AddRegistrationTask
import database.Database
import database.DatabaseRef
import draw.DrawScopes
import focus.FocusRequester
import focus.FocusState
import geometry.Rect
import geometry.Size
import graphics.Brush
import home.HeaderItemContent
import input.ImeOptions
import input.OffsetMapping
import input.TextFieldValue
import kotlin.jvm.internal.Ref
import launcher.LauncherHolder
import launcher.ResultCallback
import layout.LayoutDirection
import lists.ListItemLambda
import model.Catalog
import app.model.Category
import node.ContentDrawScope
import node.NodeLocals
import org.w3c.dom.Document
import org.w3c.dom.Element
import platform.CompositionLocals
import platform.TextToolbar
import points.OffsetFactory
import popup.PopupLayout
import popup.PopupProperties
import query.QuerySpec
import registry.ResultRegistry
import remote.CodeValueListener
import remote.WatchCodeTask
import app.dispatch.MutableState
import scopes.ContextScope
import screens.ScrollToItemTask
import text.CursorDefaults
import text.TextFieldSelectionState
import text.TextFieldState
import textfield.CursorAnimationState
import textfield.TextFieldNodeConfig
import textfield.TextFieldNodeHolder
import tvlist.TvListScope
import tvlist.TvListState
import ui.CatalogItemContent

/**
 * What scope, listState, holder, owner and extra hold depends entirely on mode: in mode 0 scope is
 * a BooleanRef flag, in mode 5 a MutableState of a Catalog and in the popup mode a PopupLayout,
 * and a wrong pairing fails with ClassCastException.
 */
class ContentLambda(
    private val scope: Any?,
    private val listState: Any?,
    private val holder: Any?,
    private val owner: Any?,
    private val extra: Any?,
    private val mode: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val m = p1 as NavBackStackEntry
                val v = scope as Ref.BooleanRef
                // The shared flag records that at least one entry reached this callback.
                v.element = true

                val list = listState as ArrayList<NavBackStackEntry>
                // An entry that is not in the list hands over nothing and leaves the shared cursor
                // where it was.
                val index = list.indexOf(m)
                // Hand over the entries up to this one that were not handed over yet.
                val subList = if (index != -1) {
                    // holder is an IntRef cursor kept across calls, so each entry is handed over
                    // once: cursor 0 and an entry at index 2 give entries 0 to 2 and move the
                    // cursor to 3, and a later entry at index 4 then gives entries 3 and 4.
                    val start = holder as Ref.IntRef
                    val end = index + 1
                    // subList returns a view over the ArrayList, not a copy.
                    list.subList(start.element, end).also {
                        start.element = end
                    }
                } else emptyList()

                // The entry's destination, the Bundle from extra and the collected earlier entries
                // all go to addEntryToBackStack on the owner.
                val destination = m.destination
                (owner as NavController).addEntryToBackStack(destination, extra as Bundle?, m, subList)

                return Unit
            }

            1 -> {
                val drawScope = p1 as ContentDrawScope
                // The content is drawn first so the cursor line is painted on top of it.
                drawScope.drawContent()
                // When the current cursor alpha is exactly 0, nothing beyond the content is drawn.
                val primary = (scope as CursorAnimationState).cursorAlpha.currentValue()
                if (primary != 0f) {
                    val value = holder as TextFieldValue
                    // The upper 32 bits of the packed selection give the offset in the original
                    // text, for example 0x0000000500000009 yields 5, and that offset is then
                    // mapped into the transformed text.
                    val start = (value.selection shr 32).toInt()
                    val transformed = (listState as OffsetMapping).originalToTransformed(start)
                    val layout = (owner as TextFieldState).layoutResult()
                    // Before any text layout exists, the cursor falls back to an empty rect at the
                    // origin.
                    val selected = if (layout != null) {
                        layout.value.cursorRect(transformed)
                    } else {
                        Rect(0f, 0f, 0f, 0f)
                    }

                    val handleWidth = drawScope.toPx(CursorDefaults.thickness)

                    // Half the line width pads both edges, so the centred line stays inside the
                    // canvas. For example, thickness 2px gives padding 1, and on a 100px canvas a
                    // rect left of 99.5 becomes 100.5 and is clamped to 99. The lower bound is
                    // applied last, so a canvas narrower than the line still yields the padding.
                    val padding = handleWidth / 2

                    // Keep the whole cursor line inside the drawing area.
                    val left = (selected.left + padding)
                        .coerceAtMost(Size.width(drawScope.canvasDrawScope.drawContext.size()) - padding)
                        .coerceAtLeast(padding)

                    val leftTop = OffsetFactory.of(left, selected.top)
                    val leftBottom = OffsetFactory.of(left, selected.bottom)

                    // A vertical line runs from the rect's top to its bottom, using the brush from
                    // extra and the current alpha.
                    DrawScopes.drawLine(drawScope, extra as Brush, leftTop, leftBottom, handleWidth, primary, 432)
                }

                return Unit
            }

            2 -> {
                val config = p1 as TextFieldNodeConfig
                // The node may be null, and then the layout, selection and toolbar are set to null
                // while the four captured values are still copied.
                val data = (listState as TextFieldNodeHolder).node

                config.value = scope as TextFieldValue
                config.imeOptions = holder as ImeOptions
                config.transformedState = owner as TransformedTextState
                config.selectionState = extra as TextFieldSelectionState

                config.textLayout = if (data != null) data.textLayout else null
                config.textSelection = if (data != null) data.textSelection else null
                config.textToolbar = if (data != null) {
                    // The toolbar is read from the node's composition locals.
                    NodeLocals.currentValueOf(data, CompositionLocals.textToolbar) as TextToolbar?
                } else null

                return Unit
            }

            3 -> {
                val focusState = p1 as FocusState
                // Only a focused state acts; losing focus does nothing.
                if (focusState.isFocused()) {
                    val selected = listState as MutableState
                    // Nothing happens when no category is selected, and once one is selected the
                    // list is required to be non-null.
                    if ((selected.value as Category?) != null) {
                        val list = (holder as MutableState).value as List<*>?
                        val indexOfFirst = list!!.indexOfFirst {
                            (it as Category).id == (selected.value as Category?)!!.id
                        }
                        // An index of -1 means the selected category is absent from the list, and
                        // no scroll is launched.
                        if (indexOfFirst > -1) {
                            // The scroll runs as a coroutine in the captured scope, given the TV
                            // list state, the found index and the focus requester.
                            BuildersKt.launch(
                                scope as ContextScope,
                                null,
                                0,
                                ScrollToItemTask(owner as TvListState, indexOfFirst, extra as FocusRequester, null),
                                3
                            )
                        }
                    }
                }
                return Unit
            }

            // The pairing code's effect, now B3.t (in the build); the Realtime Database internals it
            // inlined are at the end of this file.
            4 -> return B3.t(scope, listState, holder, owner, extra, mode).invoke(p1 as androidx.compose.runtime.DisposableEffectScope)

            5 -> {
                val listScope = p1 as TvListScope
                val state = scope as MutableState

                val catalog = state.value as Catalog?
                val empty = (catalog!!.entries as Collection<*>).isEmpty()
                val justCompleted = extra as MutableState
                val player = holder as PlaylistState

                // A non-empty catalog gets one header item, built from the focus requester, the
                // catalog state, the player, the controller and the completion state.
                if (!empty) {
                    val navController = owner as NavController
                    val focusRequester = listState as FocusRequester
                    ComposeUtilsKt.item(
                        listScope,
                        ComposableLambdaImpl(
                            34663865,
                            HeaderItemContent(focusRequester, state, player, navController, justCompleted),
                            true
                        )
                    )
                }

                val values = (state.value as Catalog?)!!

                val current = (state.value as Catalog?)!!

                // For example, 5 entries give subList(1, 5), which is four items, and 0 entries
                // give subList(0, 0), which is none.
                val size = current.entries.size

                // Everything after the first entry; nothing when the catalog is empty.
                val subList = values.entries.subList(minOf(1, size), size)

                val navController = owner as NavController
                // The count, both ListItemLambda values and the content lambda are all built over
                // the same sublist, so their sizes and data agree.
                listScope.items(
                    subList.size,
                    ListItemLambda(subList, 12),
                    ListItemLambda(subList, 13),
                    ComposableLambdaImpl(
                        -522110153,
                        CatalogItemContent(subList, state, player, navController, justCompleted),
                        true
                    )
                )

                return Unit
            }

            6 -> {
                val callback = ResultCallback(extra as MutableState)
                val contract = owner as ResultContract
                // The contract is registered under the string key from holder, and its results go
                // to a ResultCallback that wraps the MutableState from extra.
                val launcher = (listState as ResultRegistry).register(holder as String, contract, callback)

                val launcherHolder = scope as LauncherHolder
                // The new launcher is stored on the shared holder, which the returned
                // DisposeResult then wraps.
                launcherHolder.launcher = launcher

                return DisposeResult(launcherHolder, 7)
            }

            else -> {
                val view = scope as PopupLayout

                // The view is added to the window manager with its current params before its
                // parameters are updated.
                view.windowManager.addView(view, view.params)

                val spec = owner as String
                val layoutDirection = extra as LayoutDirection

                view.updateParameters(listState as () -> Any?, holder as PopupProperties, spec, layoutDirection)

                // The popup view is returned inside a DisposeResult of kind 11 rather than Unit.
                return DisposeResult(view, 11)
            }
        }
    }
}

// Mode 4 (B3.t) after `val listener = ...`: addValueEventListener's internals, inlined from the
// Realtime Database library, and a WatchCodeTask launch (that class is missing); B3.t calls
// addValueEventListener in their place.
                    val repo = query.repo
                    val spec = query.querySpec()
                    /**
                     * The registration binds the repo, the value listener and the query's spec.
                     */
                    val registration = ValueRegistration(repo, listener, spec)
                    val manager = RegistrationManager.instance
                    // Record the registration under its spec and, unless that spec loads all data, under the default spec too.
                    synchronized(manager.registrations) {
                        // Lists are keyed by registration and created on first use, so one
                        // registration can end up filed under two keys.
                        var list = manager.registrations[registration] as MutableList<Any?>?
                        if (list == null) {
                            list = ArrayList()
                            manager.registrations[registration] = list
                        }
                        list.add(registration)
                        // A spec that does not load all data is also filed under the default spec
                        // at the same path.
                        if (!registration.spec.loadsAllData()) {
                            val defaultRegistration =
                                registration.clone(QuerySpec.defaultAt(registration.spec.path))
                            var list1 = manager.registrations[defaultRegistration] as MutableList<Any?>?
                            if (list1 == null) {
                                list1 = ArrayList()
                                manager.registrations[defaultRegistration] = list1
                            }
                            list1.add(registration)
                        }
                        // The recorded flag and the manager are set while the registrations lock
                        // is still held.
                        registration.recorded = true
                        registration.removed.get()
                        registration.manager = manager
                    }
                    /**
                     * Adding the registration to the repo is scheduled only after the bookkeeping
                     * above is done.
                     */
                    query.repo.scheduleNow(AddRegistrationTask(query, registration, 1))

                    /**
                     * A separate coroutine on the background dispatcher runs WatchCodeTask with
                     * the DatabaseRef and the CodeValueListener.
                     */
                    val coroutineScope = BuildersKt.scopeOf(DispatcherHolder.background)
                    BuildersKt.launch(
                        coroutineScope,
                        null,
                        0,
                        WatchCodeTask(scope as DatabaseRef, listState as CodeValueListener, null),
                        3
                    )
