/*
 * Acts as a single two-argument function object whose behavior is chosen once, at construction, by
 * caseIndex; each call casts p1, p2 and the captured value to the types its branch expects and
 * returns that branch's result. The branches cover composable render callbacks, drag and scroll
 * handlers, alignment offsets, grid spans, ad presenter and loader construction, layer drawing,
 * bottom-sheet anchor calculation, snapshot-change observers and a character search. Branches
 * share no state with one another; any state they touch lives in the captured object or in globals
 * such as IconCache. A captured value of the wrong type for its caseIndex fails with
 * ClassCastException on the first call, not at construction.
 */
package app.ads.state

import android.content.Context
import android.graphics.RectF
import android.view.ViewGroup
import androidx.recyclerview.widget.e0_2
import androidx.work.A_2
import app.alignment.Alignment
import app.alignment.HorizontalAlignment
import app.alignment.VerticalAlignment
import app.anchors.AnchorMapBuilder
import app.anchors.DraggableAnchors
import app.channels.Channel
import app.channels.SendChannel
import app.collection.ScatterSet
import app.components.Components
import coroutine.Builders
import app.coroutines.CancellableContinuation
import app.data.ItemState
import app.dispatch.Composer
import app.dispatch.ComposerFlags
import app.dispatch.IntState
import app.dispatch.Recomposer
import app.dispatch.RecomposerState
import app.draw.DrawLambda
import app.geometry.Offset
import app.geometry.Rect
import app.gestures.DragDelta
import app.gestures.DragEventLoop
import app.gestures.DragNode
import app.gestures.ScrollJob
import app.gestures.ScrollNode
import app.gestures.ScrollScope
import app.graphics.Canvas
import app.graphics.Colors
import app.graphics.Paint
import app.graphics.RectConversions
import app.graphics.SolidColor
import app.headers.HeaderParser
import app.icons.IconCache
import app.input.PointerInputChange
import app.items.HeaderItem
import app.layer.GraphicsLayer
import app.layout.ScopeInstance
import app.lazygrid.ItemSpan
import app.lazygrid.ItemSpanScope
import app.matching.MatchMode
import app.network.AdCallback
import app.network.AdClient
import app.network.AdDependencies
import app.network.AdLoader
import app.network.AdPresenter
import app.network.AdSdk
import app.network.AdTarget
import app.network.AdViewFactories
import app.network.ApiResult
import app.network.ConfigModel
import app.network.ImpressionController
import app.network.ImpressionDependency
import app.network.ImpressionFactory
import app.network.RequestListener
import app.network.VolumeListener
import app.node.LayerCallbacks
import app.node.LayerNode
import app.node.NodeOwners
import app.offsets.Offsets
import app.pager.PagerState
import app.permission.ui.AdWebView
import app.permission.ui.IconView
import app.permission.ui.SheetAnchorsConfig
import app.permission.ui.SheetState
import app.permission.ui.SheetValue
import app.permission.ui.TopBarContent
import app.platform.AndroidOwner
import app.platform.ComposeContentView
import app.platform.ComposeLayoutView
import app.screens.Screens
import app.sets.ScatterSetWrapper
import app.snapshot.Snapshot
import app.snapshot.StateObject
import app.state.TextFieldState
import app.strings.StringSearch
import app.text.SelectionObserver
import app.text.TextFieldCursor
import app.text.TextFieldSelection
import app.ui.util.ViewUtils
import app.unit.Dp
import app.unit.IntOffset
import app.unit.IntSize
import app.unit.LayoutDirection
import app.vector.ImageVector
import app.vector.ImageVectorBuilder
import app.vector.VectorDefaults
import app.viewmodel.ScreenModel
import com.rallerel.MainActivity
import com.rallerel.model.Playlist
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

/**
 * Fixed at arity 2, so callers always pass exactly two arguments; which of the 29 branches runs
 * depends only on caseIndex, and caseIndex values above 28 fall through to the character-search
 * branch.
 */
class LambdaDispatcher(
    captured: Any?,
    caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke; it never changes after construction, so one instance always
     * behaves the same way.
     */
    @JvmField
    val caseIndex: Int = caseIndex

    /**
     * The object the selected branch works on; its expected type differs per branch, for example a
     * DragNode for case 3 or a CharArray for the fallback branch.
     */
    @JvmField
    val captured: Any? = captured

    /**
     * Accepts an extra middle Int that is discarded, so both constructors yield identical
     * instances for the same captured value and caseIndex.
     */
    constructor(captured: Any?, unused: Int, caseIndex: Int) : this(captured, caseIndex)

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch returns the value its caller expects, so the result type varies: Unit for
        // render and observer callbacks, Boolean for cases 4 and 21, IntOffset for the alignment
        // cases, ItemSpan for the span cases, and Pair or null elsewhere.
        return when (caseIndex) {
            0 -> run {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The incoming flags in p2 are cast but not used; the changed flags passed on are
                // derived from the constant 1, not from the caller's value.
                val changed = ComposerFlags.updateChangedFlags(1)
                (captured as ComposableContent).render(changed, composer)
                Unit
            }
            1 -> run {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerFlags.updateChangedFlags(1)
                // Argument order differs from case 0: the state comes first and the composer
                // second.
                Components.render(captured as ItemState, composer, changed)
                Unit
            }
            2 -> run {
                // The drag amount arrives as an Offset whose packed Long is forwarded unchanged to
                // the selection's drag observer.
                val dragAmount = (p2 as Offset).packedValue
                (captured as TextFieldSelection).dragObserver.onDrag(dragAmount)
                Unit
            }
            3 -> run {
                val event = p1 as PointerInputChange
                val dragAmount = (p2 as Offset).packedValue
                val node = captured as DragNode
                // The node's canDrag predicate decides per event; when it returns false, nothing
                // is sent and no listener is started.
                if ((node.canDrag as Function1<Any?, Any?>).invoke(event) as Boolean) {
                    // The isListening flag makes sure the event loop is launched once per node,
                    // even though this branch runs on every drag event.
                    if (!node.isListening) {
                        // The channel is created lazily on the first accepted drag and kept
                        // afterwards, so the deltas sent below always have somewhere to go once
                        // listening starts.
                        if (node.channel == null) {
                            node.channel = A_2.a(Int.MAX_VALUE, 0, 6)
                        }
                        node.isListening = true
                        // The loop runs in the node's own coroutine scope, so it lives as long as
                        // that scope does, independent of this call.
                        Builders.launch(node.getCoroutineScope(), null, 0, DragEventLoop(node, null), 3)
                    }
                    // The sign of each position coordinate flips the matching drag component; for
                    // a position x of -3 and a drag x of 5, signum is -1 and the scaled x becomes
                    // -5.
                    val signumX = Math.signum(Offset.getX(event.position))
                    val position = event.position
                    val signumY = Math.signum(Offset.getY(position))
                    val delta = Offset.combine(
                        position,
                        Offsets.of(Offset.getX(dragAmount) * signumX, Offset.getY(dragAmount) * signumY)
                    )
                    val channel = node.channel
                    // trySend does not suspend; if the channel is absent the safe call skips
                    // sending, and the send result is not checked.
                    channel?.trySend(DragDelta(delta))
                }
                Unit
            }
            4 -> run {
                val screenX = (p1 as Number).toFloat()
                val screenY = (p2 as Number).toFloat()
                val node = captured as ScrollNode
                // The scroll runs asynchronously in the node's scope, and the branch returns true
                // right away, without waiting for the scroll to finish.
                Builders.launch(node.getCoroutineScope(), null, 0, ScrollJob(node, screenX, screenY, null), 3)
                true
            }
            5 -> run {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Uses 9 as the flag seed here, unlike the 1 used by most other render branches.
                val changed = ComposerFlags.updateChangedFlags(9)
                Screens.show(captured as ScreenModel, composer, changed)
                Unit
            }
            6 -> run {
                val size = (p1 as IntSize).packedValue
                val layoutDirection = p2 as LayoutDirection
                // Only the low 32 bits of the packed size feed the vertical alignment; for a
                // packed value with 100 in the high word and 50 in the low word, align sees 50.
                val packed = e0_2.d(0, (captured as VerticalAlignment).align(0, (size and 0xffffffffL).toInt()))
                IntOffset(packed)
            }
            7 -> run {
                val size = (p1 as IntSize).packedValue
                val layoutDirection = p2 as LayoutDirection
                // A two-dimensional Alignment gets the whole packed size plus the layout
                // direction, and its packed result is wrapped unchanged.
                val packed = (captured as Alignment).align(0L, size, layoutDirection)
                IntOffset(packed)
            }
            8 -> run {
                val size = (p1 as IntSize).packedValue
                val layoutDirection = p2 as LayoutDirection
                // Mirrors case 6 on the other axis: the high 32 bits of the packed size feed the
                // horizontal alignment together with the layout direction, and the second
                // coordinate is fixed at 0.
                val packed = e0_2.d(
                    (captured as HorizontalAlignment).align(0, (size shr 32).toInt(), layoutDirection),
                    0
                )
                IntOffset(packed)
            }
            9 -> run {
                val composer = p1 as Composer
                // When the masked flag bits equal 2 and the composer reports it is skipping, the
                // previous output is kept and the group is skipped.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if ((captured as Playlist).isDefault()) {
                    // Each arm opens its own replaceable group with a different key and closes it
                    // with end, so the two icon choices stay separate in composition.
                    composer.startReplaceableGroup(1414380206)
                    // The close icon is built once and stored in IconCache.closeIcon; every later
                    // call reuses the cached vector.
                    var closeIcon: ImageVector? = IconCache.closeIcon
                    if (closeIcon == null) {
                        val builder = ImageVectorBuilder("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val black = Colors.black
                        val fill = SolidColor(black)
                        // The points trace two crossing diagonals inside the 24 by 24 viewport,
                        // from the corners near (5, 5) and (19, 19) through the centre at (12,
                        // 12).
                        val pathBuilder = PathBuilder(2)
                        pathBuilder.moveTo(19.0f, 6.41f)
                        pathBuilder.lineTo(17.59f, 5.0f)
                        pathBuilder.lineTo(12.0f, 10.59f)
                        pathBuilder.lineTo(6.41f, 5.0f)
                        pathBuilder.lineTo(5.0f, 6.41f)
                        pathBuilder.lineTo(10.59f, 12.0f)
                        pathBuilder.lineTo(5.0f, 17.59f)
                        pathBuilder.lineTo(6.41f, 19.0f)
                        pathBuilder.lineTo(12.0f, 13.41f)
                        pathBuilder.lineTo(17.59f, 19.0f)
                        pathBuilder.lineTo(19.0f, 17.59f)
                        pathBuilder.lineTo(13.41f, 12.0f)
                        pathBuilder.lineTo(19.0f, 6.41f)
                        pathBuilder.close()
                        // The finished path is added with a solid black fill before build produces
                        // the ImageVector.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill)
                        closeIcon = builder.build()
                        IconCache.closeIcon = closeIcon
                    }
                    IconView.render(closeIcon, null, null, Colors.closeTint, composer, 3120, 4)
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(1414380347)
                    // Non-default playlists show the icon from Components.playlistIcon with the
                    // iconTint color instead of the close icon.
                    IconView.render(Components.playlistIcon(), null, null, Colors.iconTint, composer, 3120, 4)
                    composer.end(false)
                }
                Unit
            }
            10 -> run {
                val scope = p1 as ItemSpanScope
                (p2 as Number).toInt()
                // The captured function computes the span for the scope; its packed value is
                // rewrapped in a new ItemSpan, and the index in p2 is ignored.
                val span = ((captured as Function1<Any?, Any?>).invoke(scope) as ItemSpan).packedValue
                ItemSpan(span)
            }
            11 -> run {
                val scrollScope = p1 as ScrollScope
                val index = (p2 as Number).toInt()
                val pagerState = captured as PagerState
                // The requested index is first coerced by the pager state, so the page request
                // always gets a page the pager can show.
                val page = pagerState.coercePage(index)
                pagerState.scrollPosition.requestPage(page)
                Unit
            }
            12 -> run {
                val dependency = p1 as ImpressionDependency
                val containerType = p2 as ViewGroup
                // The captured factory is cast only as a type check; all presenter parts come from
                // the global factories keyed by the dependency.
                captured as ImpressionFactory
                val apiResult = AdDependencies.apiResultFactory.invoke(dependency) as ApiResult
                val config = AdDependencies.configFactory.invoke(dependency) as ConfigModel
                val volumeListener = AdDependencies.volumeListenerFactory.invoke(dependency) as VolumeListener
                // Only the impression controller also receives the container view group; the other
                // factories take the dependency alone.
                val controller = AdViewFactories.impressionControllerFactory.invoke(dependency, containerType) as ImpressionController
                AdPresenter(dependency, apiResult, config, volumeListener, controller)
            }
            13 -> run {
                val cb = p1 as AdCallback
                val et = p2 as RequestListener
                // The ad client is fetched from the SDK holder on every call, not cached in this
                // object.
                val client = AdSdk.holder.instance.getComponent().getClientProvider().get() as AdClient
                val target = captured as AdTarget
                AdLoader(cb, et, target, client)
            }
            14 -> run {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the captured string is passed explicitly; the remaining arguments are
                    // defaults.
                    AdWebView.render(
                        captured as String, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
                Unit
            }
            15 -> run {
                val canvas = p1 as Canvas
                val layer = p2 as GraphicsLayer
                val layerNode = captured as LayerNode
                // Drawing happens only while the layout node is attached, because an owner is
                // required to get the snapshot observer.
                if (layerNode.layoutNode.isAttached()) {
                    val snapshotObserver = (NodeOwners.requireOwner(layerNode.layoutNode) as AndroidOwner).getSnapshotObserver()
                    val paint: Paint = LayerNode.defaultPaint
                    // Reads made while drawing are observed with the layer node as scope, so a
                    // later change to any of them triggers LayerCallbacks.onInvalidate for this
                    // node.
                    snapshotObserver.observeReads(layerNode, LayerCallbacks.onInvalidate, DrawLambda(layerNode, canvas, layer, 21))
                    layerNode.drawPending = false
                } else {
                    // When detached, the draw is skipped and drawPending records that a draw is
                    // still owed.
                    layerNode.drawPending = true
                }
                Unit
            }
            16 -> run {
                p1 as ItemSpanScope
                val item = p2 as Any
                // Header items span the count held in the captured IntState; every other item
                // spans 1.
                val size = ViewUtils.span(if (item is HeaderItem) (captured as IntState).getIntValue() else 1)
                ItemSpan(size)
            }
            17 -> run {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerFlags.updateChangedFlags(1)
                // Follows the same pattern as case 0, rendering the cursor for the captured
                // text-field state.
                TextFieldCursor.render(captured as TextFieldState, composer, changed)
                Unit
            }
            18 -> run {
                p1 as PointerInputChange
                // The pointer change is cast only as a type check; the drag amount alone reaches
                // the selection observer.
                val dragAmount = (p2 as Offset).packedValue
                (captured as SelectionObserver).onDrag(dragAmount)
                Unit
            }
            19 -> run {
                val composer = p1 as Composer
                // This branch masks the flags with 3 instead of 0xb before the skip test.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as ComposeContentView).render(0, composer)
                }
                Unit
            }
            20 -> run {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerFlags.updateChangedFlags(1)
                (captured as ComposeLayoutView).render(changed, composer)
                Unit
            }
            21 -> run {
                // Both RectF arguments are converted to Rect so the overlap and center tests work
                // on the same type.
                val first = RectConversions.toRect(p1 as RectF)
                val second = RectConversions.toRect(p2 as RectF)
                val matches: Boolean
                when ((captured as MatchMode).mode) {
                    // Mode 16 accepts any overlap; for first (0,0,10,10) and second (5,5,20,20)
                    // they overlap, so the result is true.
                    16 -> matches = first.overlaps(second)
                    else -> {
                        // the center of the first rect lies inside the second one
                        val center = first.center()
                        // Bounds are half-open: for a first rect (0,0,10,10) the center is (5,5),
                        // which matches a second rect with left 5 but not one with right 5.
                        matches = Offset.getX(center) >= second.left && Offset.getX(center) < second.right &&
                            Offset.getY(center) >= second.top && Offset.getY(center) < second.bottom
                    }
                }
                matches
            }
            22 -> run {
                val composer = p1 as Composer
                // Same skip test as case 19; otherwise the captured three-argument content runs
                // with the shared scope instance and 0 flags.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(ScopeInstance.instance, composer, 0)
                }
                Unit
            }
            23 -> run {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerFlags.updateChangedFlags(1)
                (captured as TopBarContent).render(changed, composer)
                Unit
            }
            24 -> run {
                val size = (p1 as IntSize).packedValue
                val height = Dp.normalize((p2 as Dp).value)
                val sheetState = captured as SheetState
                // The config fills the anchor builder from the sheet height, the packed layout
                // size and the sheet state; the resulting map backs the new DraggableAnchors.
                val anchorsConfig = SheetAnchorsConfig(height, size, sheetState)
                val anchorBuilder = AnchorMapBuilder()
                anchorsConfig.invoke(anchorBuilder)
                val anchors = anchorBuilder.anchors
                val draggableAnchors = DraggableAnchors(anchors)
                // The target value is picked from the sheet's current value: Hidden stays Hidden;
                // otherwise PartiallyExpanded is preferred when it has an anchor, then Expanded,
                // and Hidden when neither has one.
                val ordinal = (sheetState.anchoredState.currentValueState.value as SheetValue).ordinal
                var targetValue = SheetValue.Hidden
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        // Only ordinals 0 to 2 are accepted; any other value throws, so a
                        // SheetValue with more entries would fail here.
                        throw NoWhenBranchMatchedException()
                    }
                    var candidate = SheetValue.PartiallyExpanded
                    if (!anchors.containsKey(candidate)) {
                        candidate = SheetValue.Expanded
                        if (anchors.containsKey(candidate)) {
                            targetValue = candidate
                        }
                    } else {
                        targetValue = candidate
                    }
                }
                // Returns the new anchors together with the chosen target, leaving it to the
                // caller to apply both.
                Pair(draggableAnchors, targetValue)
            }
            25 -> run {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ComposerFlags.updateChangedFlags(9)
                // Uses seed 9 like case 5, passing the captured Context to HeaderParser.render.
                HeaderParser.render(captured as Context, composer, changed)
                Unit
            }
            26 -> run {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as MainActivity).mainContent(null, composer, 0)
                }
                Unit
            }
            27 -> run {
                val changed = p1 as Set<*>
                val snapshot = p2 as Snapshot
                val recomposer = captured as Recomposer
                var continuation: CancellableContinuation<Unit>? = null
                // The stateLock guards both the invalidation set and the state derivation, so
                // concurrent observer calls see a consistent recomposer state.
                synchronized(recomposer.stateLock) {
                    // Changes are recorded only when the recomposer state is at Idle or later in
                    // RecomposerState's order; in an earlier state they are dropped.
                    if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                        val invalidations: ScatterSet = recomposer.snapshotInvalidations
                        if (changed is ScatterSetWrapper) {
                            val elements = changed.set.elements
                            val metadata = changed.set.metadata
                            // Each metadata Long packs 8 one-byte slot entries, and a byte below
                            // 128 marks an occupied slot; lastIndex is size minus 2, so metadata
                            // of size 3 gives lastIndex 1.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // the group holds at least one occupied slot
                                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // Groups before lastIndex scan 8 slots; at group equal to
                                        // lastIndex the inverted difference is -1, its top bit is
                                        // 1, and only 7 slots are scanned.
                                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            if ((slots and 0xffL) < 128L) {
                                                // Element index is group times 8 plus slot, so slot
                                                // 3 of group 2 reads element 19.
                                                val element = elements[(group shl 3) + slot]
                                                // State objects are added only if isReadIn(1) is
                                                // true; any other kind of element is always added.
                                                if (element !is StateObject || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slots = slots shr 8
                                        }
                                        // A count below 8 happens only at the last group, so the
                                        // scan ends there.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // Sets that are not ScatterSetWrapper are filtered by the same rule
                            // through plain iteration.
                            for (element in changed) {
                                if (element is StateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // deriveStateLocked runs inside the lock and may return a continuation,
                        // for example one left waiting for work.
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                // The continuation is resumed after the lock is released, so resumed work does not
                // run while stateLock is held.
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }
            28 -> run {
                val changed = p1 as Set<*>
                val snapshot = p2 as Snapshot
                // Uses the same slot scan as case 27, but with isReadIn(4) as the filter and
                // stopping at the first match.
                if (changed is ScatterSetWrapper) {
                    val elements = changed.set.elements
                    val metadata = changed.set.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // the group holds at least one occupied slot
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        if (element !is StateObject || element.isReadIn(4)) {
                                            (captured as SendChannel<Any?>).trySend(changed)
                                            return Unit
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // A ScatterSetWrapper with no qualifying element sends nothing.
                    return Unit
                }
                val iterable: Iterable<*> = changed
                // An empty collection returns before iteration; an empty iterable that is not a
                // Collection also sends nothing, because the loop body never runs.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                for (element in iterable) {
                    if (element is StateObject && !element.isReadIn(4)) {
                        continue
                    }
                    (captured as SendChannel<Any?>).trySend(changed)
                    return Unit
                }
                Unit
            }
            else -> run {
                val text = p1 as CharSequence
                val startIndex = (p2 as Number).toInt()
                // Searches the text for any character in the captured array, starting at
                // startIndex, with false as the last argument.
                val index = StringSearch.indexOfAny(text, captured as CharArray, startIndex, false)
                if (index >= 0) {
                    // A hit returns the found index paired with 1, matching the single character
                    // found; no hit returns null.
                    Pair(index, 1)
                } else {
                    null
                }
            }
        }
    }
}
