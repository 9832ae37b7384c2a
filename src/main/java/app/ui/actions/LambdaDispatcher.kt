/*
 * Implements a single one-argument function object whose behaviour is chosen by an integer tag,
 * with up to three captured values stored in plain fields. Each call to invoke casts those fields
 * and its argument to the types its tag's branch expects, then runs that branch. The branches
 * cover layout placement, text-field drawing, list item registration, back-handler and lifecycle
 * registration, sheet and scroll animations, ad display and drag-and-drop or focus searches. Most
 * branches return Unit. Registration branches return a disposal object, and a few return a
 * Boolean, a transition spec or a traversal action.
 */
package app.ui.actions

import android.app.Activity
import android.content.Context
import android.view.DragEvent
import anim.TransitionSpec
import app.ads.state.DisposeLambda
import app.ads.state.ViewIntentHandler
import app.playlist2.AdConfig
import app.playlist2.InterstitialAds
import backhandler.BackCallback
import backhandler.BackEventCallback
import backhandler.StateObserver
import backnav.BackDispatcher
import com.rallerel.model.Playlist
import composable.TrackedComposable
import coroutine.Cancellable
import coroutine.Launcher
import dragdrop.DropTargetNode
import draggable.DraggableAnchorsNode
import drawing.ContentDrawer
import drawing.FillStyle
import editing.EditProcessor
import events.EventHolder
import focus.FocusController
import focus.FocusTarget
import geometry.GeometryUtils
import gestures.Axis
import gestures.ScrollAnimator
import gestures.ScrollLogic
import gestures.ScrollScopeHolder
import graphics.CanvasAdapter
import graphics.ColorValue
import graphics.ShadowSpec
import input.EditValue
import input.InputSession
import input.OffsetMapper
import layout.LayoutMeasureScope
import layout.LayoutPlaceable
import layout.Placement
import layoutmods.AbsoluteOffsetNode
import layoutmods.ItemScope
import layoutmods.OffsetNode
import layoutmods.OffsetProviderNode
import layoutmods.PaddingNode
import lazyitems.ItemProvider
import lazylist.ListScope
import lazylist.MeasuredItem
import mathutil.MathUtils
import app.model.MediaItem
import media.StreamItem
import navigation.AppNavigator
import navigation.BackStackEntry
import nodes.LayoutTreeNode
import nodes.NodeUtils
import nodes.TraversableNode
import nodes.TraversalAction
import offsets.OffsetUtils
import platform.ComposeHostView
import platform.DragDropManager
import app.player.PlayerSlot
import providers.PropertyGetter
import rails.RailItem
import rowcontent.RowContentLambda
import rows.IndexedItemLambda
import runtime.IntStateHolder
import runtime.StateHolder
import saveable.StateSaverEntry
import saveable.StateSaverRegistry
import scope.TaskScope
import screens.CallbackRemover
import screens.ItemFlagHandler
import screens.PlaylistCheckHandler
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.PropertyConfig
import semantics.PropertyKeys
import sheets.BottomSheetModel
import sheets.DrawerCloseLambda
import sheets.DrawerModel
import sheets.PlayerSheetState
import sheets.SheetAnimationTask
import sheets.SheetCompletionHandler
import sizes.SizeUtils
import state.StateList
import text.ParagraphGroup
import text.TextRangeValue
import textfield.TextFieldState
import textfield.ValueChangeCallback
import textstyle.Decoration
import textstyle.UnspecifiedForeground
import tvlist.TvListScope
import tvrows.TvItemLambda
import tvstate.ScrollToItemTask
import tvstate.TvListStateHolder
import tvui.ToggleState
import units.PackedOffset
import units.PixelDensity
import viewinterop.HostedViewFactoryHolder
import viewinterop.HostedViewHolder
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** One-argument function whose behaviour is selected by [tag]; the captured values sit in [first], [second] and [third]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class LambdaDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val tag: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Stores the activity, ad config and callback under tag 24, so invoke later treats its
     * argument as a Boolean that decides whether an interstitial is shown.
     */
    constructor(activity: Activity, config: AdConfig, callback: Function1<*, *>) : this(activity, config, callback, 24)

    /**
     * The flag argument is not stored. The state holder becomes the third field, and tag 8 places
     * the measured items with the pinned item drawn last.
     */
    constructor(items: ArrayList<*>, pinned: MeasuredItem?, flag: Boolean, state: StateHolder) : this(items, pinned, state, 8)

    /**
     * Tag 29 has no explicit branch, so calls fall through to the else branch, which runs the
     * focus search check.
     */
    constructor(target: FocusTarget, owner: androidx.compose.ui.focus.b_2, callback: Function1<*, *>) : this(target, owner, callback, 29)

    override operator fun invoke(p1: Any?): Any? {
        // Every branch casts first, second, third and p1 to the types its own case expects. A
        // dispatcher built with a tag whose fields hold other types fails with ClassCastException
        // on the first call, not at construction.
        return when (tag) {
            0 -> {
                // Adds the back-stack entry to the shared list before returning the disposal
                // object, which captures the navigator, the entry and the same list.
                val entry = second as BackStackEntry
                val entries = first as StateList
                entries.add(entry)
                DisposeAction(third as EntryNavigator, entry, entries, 0)
            }
            1 -> {
                val delta = (p1 as Number).toFloat()
                val animator = first as ScrollAnimator
                // A reversed animator flips the sign of the incoming delta. With forward false and
                // delta 10, scaled is -10, and the consumed amount is multiplied back by -1 so it
                // can be compared with the original delta.
                val direction = if (animator.forward) 1.0f else -1.0f
                val scaled = direction * delta
                val logic = animator.scrollLogic
                val offset = logic.reverse(logic.toOffset(scaled))
                val target = (third as ScrollScopeHolder).logic
                // The offset is dispatched through the target's nested scroll scope, and the
                // result is converted back to a float along this animator's axis.
                val consumed = logic.toFloat(logic.reverse(ScrollLogic.dispatchScroll(target, target.nestedScope, offset, 1))) * direction
                // If the scroll consumed less than requested in magnitude, for example 4 of 10
                // pixels, the animation job in second is cancelled so the animation stops.
                if (abs(consumed) < abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    val job = second as Cancellable
                    val cause = CancellationException(message)
                    cause.initCause(null)
                    job.cancel(cause)
                }
                Unit
            }
            2 -> {
                val checked = p1 as Boolean
                // The playlist read from the state holder may be null, and it is passed to the
                // handler unchanged.
                val playlist = (third as StateHolder).value as Playlist?
                (first as PlaylistCheckHandler).invoke(second as StreamItem, checked, playlist)
                Unit
            }
            3 -> {
                val item = p1 as MediaItem
                (second as StateHolder).value = PlayerSheetState.Closed
                val flagState = third as StateHolder
                // The flag is read before the handler is called and reset to false afterwards, so
                // the handler sees the value set earlier and later calls start from false.
                val flag = flagState.value as Boolean
                (first as ItemFlagHandler).invoke(item, flag)
                flagState.value = false
                Unit
            }
            4 -> {
                val scope = p1 as Placement
                val node = first as OffsetNode
                // When the node is RTL-aware, placeRelative is used so the x offset is mirrored in
                // right-to-left layouts. Otherwise the offset is applied literally. Dp values are
                // converted to pixels through the measure scope in third.
                val rtlAware = node.rtlAware
                val density: PixelDensity = third as LayoutMeasureScope
                val placeable = second as LayoutPlaceable
                if (rtlAware) {
                    Placement.placeRelative(scope, placeable, density.toPx(node.x), density.toPx(node.y))
                } else {
                    Placement.place(scope, placeable, density.toPx(node.x), density.toPx(node.y))
                }
                Unit
            }
            5 -> {
                val scope = p1 as Placement
                val node = first as OffsetProviderNode
                // The offset provider is evaluated on every placement, so offsets that change are
                // picked up without remeasuring. The result packs x in the high 32 bits and y in
                // the low 32 bits.
                val packed = (node.offsetProvider.invoke(second as LayoutMeasureScope) as PackedOffset).packed
                val rtlAware = node.rtlAware
                val placeable = third as LayoutPlaceable
                if (rtlAware) {
                    // The packed value is unpacked as packed shr 32 for x and the low 32 bits for
                    // y. For a packed value built from x = 3 and y = 5, this places at (3, 5).
                    Placement.placeRelativeWithLayer(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                } else {
                    Placement.placeWithLayer(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            6 -> {
                val scope = p1 as Placement
                // The absolute variant uses the same RTL switch as tag 4, choosing placeRelative
                // only when the node's rtlAware flag is set.
                val node = first as AbsoluteOffsetNode
                val rtlAware = node.rtlAware
                val density: PixelDensity = third as LayoutMeasureScope
                val placeable = second as LayoutPlaceable
                if (rtlAware) {
                    Placement.placeRelative(scope, placeable, density.toPx(node.x), density.toPx(node.y))
                } else {
                    Placement.place(scope, placeable, density.toPx(node.x), density.toPx(node.y))
                }
                Unit
            }
            7 -> {
                val scope = p1 as Placement
                val node = third as PaddingNode
                val padding = node.padding
                val measureScope = second as LayoutMeasureScope
                // The left inset depends on layout direction, so start and end padding resolve to
                // the correct side before pixel conversion. The top inset needs no direction.
                val x = measureScope.toPx(padding.leftPadding(measureScope.layoutDirection))
                val y = measureScope.toPx(node.padding.topPadding())
                Placement.place(scope, first as LayoutPlaceable, x, y)
                Unit
            }
            8 -> {
                val scope = p1 as Placement
                val items = first as ArrayList<*>
                // The size is read once before the loop. The pinned item is skipped inside the
                // loop and placed afterwards, so it is placed last even when it also appears in
                // the list.
                val size = items.size
                val pinned = second as MeasuredItem?
                var i = 0
                while (i < size) {
                    val item = items[i] as MeasuredItem
                    if (item !== pinned) item.place(scope)
                    i++
                }
                // A null pinned item places nothing extra.
                pinned?.place(scope)
                (third as StateHolder).value
                Unit
            }
            9 -> {
                val scope = p1 as ListScope
                // The list state must hold a non-null list, or the non-null assertion throws
                // NullPointerException.
                val items = ((first as StateHolder).value as List<*>?)!!
                val size = items.size
                // Keys and content types are derived per index from the same list through
                // IndexedItemLambda instances with different tags. The row content lambda also
                // captures the view model and state holder.
                val keys = IndexedItemLambda(items, 16)
                val types = IndexedItemLambda(items, 17)
                val content = RowContentLambda(items, second as ScreenViewModel, third as StateHolder, 2)
                scope.items(size, keys, types, TrackedComposable(-632812321, content, true))
                Unit
            }
            10 -> {
                val drawer = p1 as ContentDrawer
                val fieldState = first as TextFieldState
                // Nothing is drawn until the text field has a layout result.
                val layoutState = fieldState.layoutResult()
                if (layoutState != null) {
                    val canvas = drawer.drawContext().canvas()
                    val selection = (fieldState.selectionState.value as TextRangeValue).packed
                    val deletion = (fieldState.deletionState.value as TextRangeValue).packed
                    val highlightColor = fieldState.highlightColor
                    // Only one highlight is drawn. A non-collapsed selection wins, then a pending
                    // deletion range, then the input method's composition range. Each range is
                    // mapped through the offset mapper, and no path is drawn when the mapped start
                    // equals the mapped end.
                    val collapsed = TextRangeValue.isCollapsed(selection)
                    val offsetMapper = third as OffsetMapper
                    val layout = layoutState.result
                    val paint = fieldState.highlightPaint
                    val input = layout.input
                    if (!collapsed) {
                        paint.setColor(highlightColor)
                        val start = offsetMapper.map(TextRangeValue.min(selection))
                        val end = offsetMapper.map(TextRangeValue.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(deletion)) {
                        val styleColor = input.style.color()
                        val boxed = ColorValue(styleColor)
                        // A style colour equal to 16L is treated as having no colour, so the
                        // default colour is used as the base for the deletion highlight.
                        val color = if (styleColor != 16L) boxed else null
                        val base = color?.packed ?: ColorValue.DEFAULT_COLOR
                        // deleted text is highlighted with the text colour at a fifth of its alpha
                        paint.setColor(ColorValue.withAlpha(base, ColorValue.alpha(base) * 0.2f))
                        val start = offsetMapper.map(TextRangeValue.min(deletion))
                        val end = offsetMapper.map(TextRangeValue.max(deletion))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else {
                        val composition = (second as EditValue).composition
                        if (!TextRangeValue.isCollapsed(composition)) {
                            paint.setColor(highlightColor)
                            val start = offsetMapper.map(TextRangeValue.min(composition))
                            val end = offsetMapper.map(TextRangeValue.max(composition))
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint)
                            }
                        }
                    }
                    val size = layout.size
                    val paragraphs = layout.paragraphs
                    // The layout size packs width in the high 32 bits and height in the low 32
                    // bits.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    // clip only when the text overflows its bounds and overflow is not drawn
                    val clip = (width < paragraphs.width || paragraphs.exceededMaxLines || height < paragraphs.height) &&
                        !androidx.work.D_2.d(input.overflow, 3)
                    if (clip) {
                        val bounds = GeometryUtils.rectOf(0L, SizeUtils.sizeOf(width, height))
                        // save is paired with the restore in the finally block, so the canvas
                        // state is restored even if painting throws.
                        canvas.save()
                        canvas.clipRect(bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    // Missing span attributes fall back to no decoration, no shadow and fill
                    // drawing.
                    val decoration = spanStyle.decoration ?: Decoration.NONE
                    val foreground = spanStyle.foreground
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground
                        // A brush foreground is painted with its alpha, or full alpha when the
                        // foreground is the unspecified marker. Otherwise a solid colour is used,
                        // and the unspecified marker falls back to the default colour.
                        if (brush != null) {
                            ParagraphGroup.paintWithBrush(
                                paragraphs, canvas, brush,
                                if (foreground !== unspecified) foreground.alpha else 1.0f,
                                shadow, decoration, drawStyle
                            )
                        } else {
                            ParagraphGroup.paintWithColor(
                                paragraphs, canvas,
                                if (foreground !== unspecified) foreground.color() else ColorValue.DEFAULT_COLOR,
                                shadow, decoration, drawStyle
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            11 -> {
                val values = p1 as List<*>
                val session = (third as Ref.ObjectRef<*>).element as InputSession?
                val value = (first as EditProcessor).process(values)
                // The value is pushed to the input session, if one is currently held in the
                // reference, before the value-change callback runs.
                session?.update(null, value)
                (second as ValueChangeCallback).invoke(value)
                Unit
            }
            // The rail index is found by name. indexOfFirst yields -1 when no rail in the list has
            // that name, and that -1 is passed to setIndex. The selected rail is then stored in
            // third.
            12 -> { val f = p1 as RailItem; val idx = ((first as StateHolder).value as List<RailItem>).indexOfFirst { it.name == f.name }; (second as IntStateHolder).setIndex(idx); (third as StateHolder).value = f; Unit }
            13 -> {
                val scope = p1 as TvListScope
                // The list is captured directly, not read from a state holder. No key lambda is
                // passed, so items are keyed by position only.
                val items = first as List<*>
                val size = items.size
                val types = IndexedItemLambda(items, 26)
                val content = RowContentLambda(items, second as AppNavigator, third as Context, 4)
                scope.items(size, null, types, TrackedComposable(-522110153, content, true))
                Unit
            }
            14 -> {
                val scope = p1 as TvListScope
                // The list is read from the state holder on each invocation, so the registered
                // count follows its current value.
                val items = (first as StateHolder).value as List<*>
                val size = items.size
                val types = TvItemLambda(items, 2)
                val content = RowContentLambda(items, second as StreamItem, third as ItemScope, 5)
                scope.items(size, null, types, TrackedComposable(-522110153, content, true))
                Unit
            }
            15 -> {
                val key = p1 as String
                // The stream item is copied with the new URL from p1.
                val updated = StreamItem.withUrl(first as StreamItem, key)
                val slot = (third as StateHolder).value as PlayerSlot?
                val playback = second as PlaybackViewModel
                // Only the PRIMARY slot opens in the primary player. Any other slot, including a
                // null slot, opens in the secondary one.
                if (slot == PlayerSlot.PRIMARY) {
                    playback.openInPrimary(updated)
                } else {
                    playback.openInSecondary(updated)
                }
                Unit
            }
            16 -> {
                val need = (p1 as Number).toInt()
                val provider = (first as PropertyGetter).invoke() as ItemProvider
                // The index must lie in [0, itemCount). With 5 items, index 4 launches the scroll
                // task and index 5 throws before any coroutine is started.
                if (need < 0 || need >= provider.itemCount()) {
                    throw IllegalArgumentException("Can't scroll to index $need, it is out of bounds [0, ${provider.itemCount()})")
                }
                val task = ScrollToItemTask(third as TvListStateHolder, need, null)
                Launcher.launch(second as TaskScope, null, 0, task, 3)
                // Returning true reports that the scroll request was accepted, even though the
                // scroll itself runs asynchronously in the launched task.
                true
            }
            17 -> {
                val d = (p1 as Number).toFloat()
                val sheet = second as BottomSheetModel
                // The sheet animation runs with the velocity from p1. When the launched job
                // completes, SheetCompletionHandler receives the sheet and the callback from
                // third.
                val task = SheetAnimationTask(sheet, d, null)
                Launcher.launch(first as TaskScope, null, 0, task, 3)
                    .onCompletion(SheetCompletionHandler(sheet, third as () -> Unit, 1))
                Unit
            }
            18 -> {
                val config = p1 as PropertyConfig
                PropertyKeys.TITLE_KEY.set(config, first as String)
                val drawer = second as DrawerModel
                // The dismiss action is added only while the drawer's current anchored value is
                // Open. A closed drawer gets just the title.
                if ((drawer.anchoredState.currentValue.value as PlayerSheetState?) == PlayerSheetState.Open) {
                    val action = DrawerCloseLambda(drawer, third as TaskScope)
                    config.put(ActionKeys.DISMISS, LabeledAction(null, action))
                }
                Unit
            }
            19 -> {
                val scope = p1 as Placement
                val lookingAhead = (first as LayoutMeasureScope).isLookingAhead()
                val node = second as DraggableAnchorsNode
                // During lookahead, the offset is the anchor position of the target value, where
                // the drag is heading. Otherwise it is the live drag offset.
                val offset = if (lookingAhead) {
                    node.dragState.anchors().positionOf(node.dragState.targetValue.value)
                } else {
                    node.dragState.offset()
                }
                val axis = node.axis
                // The offset is applied only on the node's axis and the other coordinate stays 0.
                // Both values are rounded to whole pixels before placement.
                val x = if (axis == Axis.Horizontal) offset else 0.0f
                val y = if (axis != Axis.Vertical) 0.0f else offset
                val roundedX = MathUtils.round(x)
                val roundedY = MathUtils.round(y)
                Placement.place(scope, third as LayoutPlaceable, roundedX, roundedY)
                Unit
            }
            // Returns second when the toggle is enabled and third otherwise. Either may be null.
            20 -> if ((first as ToggleState).enabled) second as TransitionSpec? else third as TransitionSpec?
            21 -> {
                val scope = p1 as TvListScope
                // This branch has the same non-null requirement as tag 9, and it derives both keys
                // and content types from the list.
                val items = ((first as StateHolder).value as List<*>?)!!
                val size = items.size
                val keys = TvItemLambda(items, 10)
                val types = TvItemLambda(items, 11)
                val content = RowContentLambda(items, second as StateHolder, third as FocusController, 6)
                scope.items(size, keys, types, TrackedComposable(-522110153, content, true))
                Unit
            }
            22 -> {
                val dispatcher = first as BackDispatcher
                val owner = second as androidx.lifecycle.w_2
                val callback = third as BackCallback
                // The callback is tied to the lifecycle owner in second. The returned
                // CallbackRemover captures the same callback, tagged 8 here and 9 for the
                // event-callback variant in tag 23.
                dispatcher.addCallback(owner, callback)
                CallbackRemover(callback, 8)
            }
            23 -> {
                val dispatcher = first as BackDispatcher
                val owner = second as androidx.lifecycle.w_2
                val callback = third as BackEventCallback
                dispatcher.addCallback(owner, callback)
                CallbackRemover(callback, 9)
            }
            24 -> {
                val interact = p1 as Boolean
                val callback = third as Function1<Any?, Any?>
                if (interact) {
                    val delay = InterstitialAds.retryDelaySeconds
                    val handler = ViewIntentHandler(8, callback)
                    InterstitialAds.show(first as Activity, second as AdConfig, handler)
                } else {
                    callback.invoke(false)
                }
                Unit
            }
            25 -> {
                // The observer wraps the state holder in third and is registered on the source for
                // the owner. The returned DisposeLambda captures the same source and observer.
                val observer = StateObserver(third as StateHolder)
                val owner = second as androidx.lifecycle.w_2
                val source = first as androidx.lifecycle.E_2
                source.e(owner, observer)
                DisposeLambda(11, source, observer)
            }
            26 -> {
                val registry = first as StateSaverRegistry
                // Each key may be registered only once. A second registration throws before
                // anything is changed.
                if (registry.registries.containsKey(second)) {
                    throw IllegalArgumentException("Key $second was used multiple times ")
                }
                // Any previously saved state for the key is dropped when the entry is registered.
                // The returned DisposeAction captures the entry, the registry and the key.
                registry.savedStates.remove(second)
                val registries = registry.registries
                val entry = third as StateSaverEntry
                registries.put(second, entry)
                DisposeAction(entry, registry, second, 2)
            }
            27 -> {
                val canvas = (p1 as ContentDrawer).drawContext().canvas()
                val holder: HostedViewHolder = first as HostedViewFactoryHolder
                // 8 is View.GONE, so gone views skip drawing entirely. isDrawing is set true
                // before the native draw and false after it, but only when the view is not gone.
                if (holder.view.visibility != 8) {
                    holder.isDrawing = true
                    val owner = (second as LayoutTreeNode).owner
                    val hostView = owner as? ComposeHostView
                    if (hostView != null) {
                        // The Compose canvas is unwrapped to the platform canvas only when the
                        // layout node's owner is a ComposeHostView. Otherwise nothing is drawn.
                        val nativeCanvas = CanvasAdapter.nativeCanvas(canvas)
                        hostView.androidViewsHandler!!
                        (third as HostedViewFactoryHolder).draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                Unit
            }
            28 -> {
                val node = p1 as TraversableNode
                val target = node as DropTargetNode
                val manager = (NodeUtils.requireOwner(second as DropTargetNode) as ComposeHostView).dragAndDropManager as DragDropManager
                // Only nodes the drag-and-drop manager lists as interested are hit-tested against
                // the drag event's coordinates.
                if (manager.interestedTargets.contains(target)) {
                    val event = (third as EventHolder).event as DragEvent
                    if (GeometryUtils.contains(target, OffsetUtils.of(event.x, event.y))) {
                        (first as Ref.ObjectRef<Any?>).element = node
                        // The first matching node is written into the shared reference. This
                        // return leaves invoke directly with CancelTraversal, which ends the
                        // traversal; other nodes let it continue.
                        return TraversalAction.CancelTraversal
                    }
                }
                TraversalAction.ContinueTraversal
            }
            else -> {
                // This branch handles tag 29 and any other unlisted tag.
                val focused = p1 as FocusTarget
                var result = false
                // If the candidate equals the starting target in first, the result stays false
                // without calling the callback. Reaching the root held by the focus owner throws;
                // any other candidate gets the callback's Boolean answer.
                if (focused != first as FocusTarget?) {
                    if (focused == (second as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    result = (third as Function1<Any?, Any?>).invoke(focused) as Boolean
                }
                result
            }
        }
    }
}
