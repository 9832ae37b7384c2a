// DispatchLambda's cases other than 10 (library internals nothing builds this class for), moved
// here unchanged from DispatchLambda.kt. This file stays out of the build (build-excludes.txt).
package app.dispatch

import android.graphics.Typeface
import androidx.recyclerview.widget.IntPacking
import animation.AnimationSpecs
import animation.DisposeCallbacks
import animation.FiniteSpec
import animation.LazyLayoutMeasureScope
import app.ui.util2.ComposeHelpers2
import blocks.DrawBlock
import collection.DisposableHandle
import coroutine.CoroutineContext
import draw.CanvasDrawingScope
import draw.DrawingScope
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteSurroundingTextCommand
import editing.DeleteSurroundingTextInCodePointsCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.SetComposingRegionCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import font.DefaultFamily
import font.FontRequest
import font.GenericFamily
import font.ParseResult
import font.PlatformTypefaceLoader
import font.Resolver
import geometry.Offset
import graphics.LayerBlockNode
import graphics.SimpleLayerNode
import layout.Placeable
import lookup.CachedFontLoader
import media.MediaHandle
import modifier.ComposeModifier
import modifier.LayerOrderNode
import node.UiLayoutNode
import popup.PopupDisposal
import popup.PopupHost
import popup.PopupPositioner
import store.Cache
import task.DelayedRunnable
import transition.LazyListItemProviderImpl
import transition.LazyListState
import transition.OverlayEntry
import transition.SharedBoundsPlacement
import transition.SizeTransformSpec
import unit.Constraints
import unit.IntOffset
import waiting.SuspendedWaiter
import waitlist.WaitQueue
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// DispatchLambda.invoke, the other cases:
            0 -> {
                // The waiter is removed under the queue's own lock, so this cannot race with code
                // that walks or changes the waiters list while holding that lock.
                val queue = owner as WaitQueue
                val lock = queue.lock
                val waiter = payload as SuspendedWaiter
                synchronized(lock) {
                    @Suppress("UNCHECKED_CAST")
                    (queue.waiters as ArrayList<Any?>).remove(waiter)
                }
                return Unit
            }
            1 -> return this.recordShutDown(input)
            2 -> {
                (owner as Deferred).accept(input)
                val handle = payload as DisposableHandle?
                if (handle != null) handle.onValue(input)
                return Unit
            }
            3 -> {
                val resolver = owner as Resolver
                val request = payload as FontRequest
                val adapter = resolver.typefaceAdapter
                val family = request.family
                // A null family counts as the default family.
                val isDefault = if (family == null) true else family is DefaultFamily
                val loader = adapter.loader as PlatformTypefaceLoader
                val style = request.style
                val weight = request.weight
                // Only default and generic families are resolved here. Any other family leaves the
                // result null, which throws below.
                val result: ParseResult?
                if (isDefault) {
                    val typeface: Typeface? = loader.loadDefault(weight, style)
                    result = ParseResult(typeface, true)
                } else if (family is GenericFamily) {
                    val typeface: Typeface? = loader.loadGeneric(family, weight, style)
                    result = ParseResult(typeface, true)
                } else {
                    result = null
                }
                if (result == null) {
                    throw IllegalStateException("Could not load font")
                }
                return result
            }
            4 -> return this.storeResult(input)
            5 -> {
                val command = input as EditCommand
                // The command equal to the owner is marked with " > ". Every other command gets
                // three spaces so the lines stay aligned.
                val builder = StringBuilder(if (owner === command) " > " else "   ")
                val text: String = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=" + command.text.text.length + ", newCursorPosition=" + command.newCursorPosition + ')'
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=" + command.text.text.length + ", newCursorPosition=" + command.newCursorPosition + ')'
                    is SetComposingRegionCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // A command with no simple name, such as an anonymous class, is labelled
                        // as anonymous rather than printing null.
                        val name = command::class.simpleName
                        "Unknown EditCommand: " + (if (name == null) "{anonymous EditCommand}" else name)
                    }
                }
                return builder.append(text).toString()
            }
            6 -> {
                // The incoming modifier comes first and the payload modifier is chained after it,
                // and the combined chain is what gets applied to the node.
                val combined = (input as ComposeModifier).then(payload as ComposeModifier)
                (owner as UiLayoutNode).applyModifier(combined)
                return Unit
            }
            7 -> {
                (owner as CoroutineContext).handler.removeCallbacks(payload as DelayedRunnable)
                return Unit
            }
            8 -> {
                val popup = owner as PopupHost
                // The new positioner must be set before the refresh so that the refresh uses it.
                popup.positionProvider = payload as PopupPositioner
                popup.refreshPosition()
                // A new disposal object is returned on every call.
                return PopupDisposal()
            }
            9 -> {
                val scope = input as Placeable.PlacementScope
                val zIndex = (payload as LayerOrderNode).zIndex
                val placeable = owner as Placeable
                // The placement origin is (0, 0) packed, so the final position is just the
                // placeable's own position offset.
                val origin = IntPacking.pack(0, 0)
                // The scope is prepared for this placeable before it is placed.
                Placeable.PlacementScope.prepare(scope, placeable)
                placeable.placeAt(IntOffset.plus(origin, placeable.positionOffset), zIndex, null)
                return Unit
            }
            11 -> {
                val scope = input as Placeable.PlacementScope
                val layerBlock = (payload as LayerBlockNode).layerBlock
                // The child is placed at (0, 0) with the node's layer block.
                Placeable.PlacementScope.placeWithLayer(scope, owner as Placeable, 0, 0, layerBlock, 4)
                return Unit
            }
            12 -> {
                val scope = input as Placeable.PlacementScope
                val layerBlock = (payload as SimpleLayerNode).layerBlock
                Placeable.PlacementScope.placeWithLayer(scope, owner as Placeable, 0, 0, layerBlock, 4)
                return Unit
            }
            13 -> {
                // Draws the block into the owner scope using the incoming scope's context, then restores the old one.
                val drawScope = input as DrawingScope
                val density = drawScope.drawContext().density()
                val layoutDirection = drawScope.drawContext().layoutDirection()
                val canvas = drawScope.drawContext().canvas()
                val size = drawScope.drawContext().size()
                val graphicsLayer = drawScope.drawContext().graphicsLayer
                val block = payload as DrawBlock
                val canvasScope = owner as CanvasDrawingScope
                val context = canvasScope.context
                // These five previous values must be captured before the setters below, because
                // they are what the finally block restores.
                val previousDensity = context.density()
                val previousLayoutDirection = context.layoutDirection()
                val previousCanvas = context.canvas()
                val previousSize = context.size()
                val previousGraphicsLayer = context.graphicsLayer
                context.setDensity(density)
                context.setLayoutDirection(layoutDirection)
                context.setCanvas(canvas)
                context.setSize(size)
                context.graphicsLayer = graphicsLayer
                // The canvas save and the context swap are both undone in the finally block, so a
                // block that throws still leaves the canvas and the owner's context as they were.
                canvas.save()
                try {
                    block.invoke(canvasScope)
                } finally {
                    canvas.restore()
                    context.setDensity(previousDensity)
                    context.setLayoutDirection(previousLayoutDirection)
                    context.setCanvas(previousCanvas)
                    context.setSize(previousSize)
                    context.graphicsLayer = previousGraphicsLayer
                }
                return Unit
            }
            14 -> {
                val scope = input as Placeable.PlacementScope
                // The z-index is read from the overlay entry's state at placement time.
                val zIndex = (payload as OverlayEntry).state.zIndex()
                val placeable = owner as Placeable
                val origin = IntPacking.pack(0, 0)
                Placeable.PlacementScope.prepare(scope, placeable)
                placeable.placeAt(IntOffset.plus(origin, placeable.positionOffset), zIndex, null)
                return Unit
            }
            15 -> {
                val segment = input as LazyLayoutMeasureScope
                val provider = owner as LazyListItemProviderImpl
                val initialState = segment.initialState()
                val sizeMap = provider.sizeMap
                // A state with no recorded size contributes a packed value of 0L, and that value
                // is passed to the transform factory as-is.
                val initialSize = sizeMap.get(initialState) as Invalidation?
                val initialPacked = if (initialSize != null) (initialSize.value as Constraints).packedValue else 0L
                val targetSize = sizeMap.get(segment.targetState()) as Invalidation?
                var targetPacked = 0L
                if (targetSize != null) {
                    targetPacked = (targetSize.value as Constraints).packedValue
                }
                val sizeTransform = (payload as LazyListState).sizeTransform.value as SizeTransformSpec?
                if (sizeTransform != null) {
                    val spec = sizeTransform.specFactory.invoke(
                        Constraints(initialPacked),
                        Constraints(targetPacked)
                    ) as FiniteSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                return AnimationSpecs.springDefault(7, null)
            }
            16 -> {
                val scope = input as Placeable.PlacementScope
                val node = owner as SharedBoundsPlacement
                val active = node.sharedState.element().isActive()
                val placeable = payload as Placeable
                // While inactive, the node records its coordinates and places the child at its own
                // origin, without applying any animation.
                if (!active) {
                    val coordinates = scope.coordinates()
                    if (coordinates != null) {
                        SharedBoundsPlacement.updateCoordinates(node, coordinates)
                    }
                    Placeable.PlacementScope.place(scope, placeable, 0, 0)
                } else {
                    if (node.sharedState.element().targetBounds() != null) {
                        val animator = node.sharedState.boundsAnimator()
                        // Both the current and the target bounds are asserted non-null here. An
                        // element with target bounds but no current bounds would throw.
                        val current = node.sharedState.element().currentBounds()!!
                        val target = node.sharedState.element().targetBounds()!!
                        animator.animate(current, target)
                    }
                    // When the animator has a value, the element's bounds state is updated only
                    // while it is running. Otherwise the placeable is positioned at the current
                    // bounds.
                    val animatedBounds = node.sharedState.boundsAnimator().value()
                    val coordinates = scope.coordinates()
                    var positionInRoot: Offset? = null
                    if (coordinates != null) {
                        val root = node.sharedState.element().layoutScope.root
                        positionInRoot = Offset(root.localPositionOf(coordinates, 0L))
                    }
                    val topLeft: Long
                    if (animatedBounds != null) {
                        if (node.sharedState.boundsAnimator().isRunning()) {
                            node.sharedState.element().boundsState.value = animatedBounds
                        }
                        topLeft = animatedBounds.topLeft()
                    } else {
                        if (node.sharedState.boundsAnimator().isRunning()) {
                            val currentCoordinates = scope.coordinates()
                            if (currentCoordinates != null) {
                                SharedBoundsPlacement.updateCoordinates(node, currentCoordinates)
                            }
                        }
                        val current = node.sharedState.element().currentBounds()!!
                        topLeft = current.topLeft()
                    }
                    // The offset is the bounds' top-left minus this node's position in the root.
                    // For example, a top-left of (120, 80) and a root position of (100, 50) gives
                    // a placement at (20, 30). Without root coordinates the placeable stays at (0,
                    // 0).
                    var position = 0L
                    if (positionInRoot != null) {
                        position = Offset.minus(topLeft, positionInRoot.packedValue)
                    }
                    val x = Offset.x(position)
                    val y = Offset.y(position)
                    // Offsets are floats and are rounded to the nearest pixel, so 19.5 becomes 20.
                    Placeable.PlacementScope.place(scope, placeable, Math.round(x), Math.round(y))
                }
                return Unit
            }
            else -> {
                // This is the default branch, so any caseIndex outside 0 to 16 lands here and
                // expects a media handle and an effect owner.
                val target = payload as MediaHandle
                val effectOwner = owner as DisposableEffectOwner
                return DisposeCallbacks(12, effectOwner, target)
            }

// DispatchLambda's members:

    /**
     * A cacheable result is stored under its request. A non-cacheable one removes any earlier
     * entry for that request, so a stale result is not served later.
     */
    private fun storeResult(input: Any?): Any? {
        val result = input as ParseResult
        val loader = owner as CachedFontLoader
        val lock = loader.lock
        val request = payload as FontRequest
        // Both the put and the remove happen under the loader's lock, which keeps cache access
        // serialized with other holders of that lock.
        synchronized(lock) {
            if (result.cacheable) {
                (loader.cache as Cache).put(request, result)
            } else {
                (loader.cache as Cache).remove(request)
            }
        }
        return Unit
    }

    // Stores the close cause (with a non-cancellation completion cause added as suppressed) and marks the state shut down.
    private fun recordShutDown(input: Any?): Any? {
        // The completion cause comes in as the argument, and the close cause comes in as the
        // payload. Either may be null.
        var cause = input as Throwable?
        val coroutine = owner as SingleJobCoroutine
        val lock = coroutine.lock
        var failure = payload as Throwable?
        synchronized(lock) {
            // A completion cause is attached to the close cause only when both exist and the
            // completion cause is not a CancellationException. Cancellation is dropped so that an
            // ordinary cancel is not reported as an extra suppressed error.
            if (failure != null) {
                if (cause != null) {
                    if (cause is CancellationException) {
                        cause = null
                    }
                    if (cause != null) {
                        ComposeHelpers2.addSuppressedThrowable(failure!!, cause!!)
                    }
                }
            } else {
                failure = null
            }
            // The failure is assigned and the state moves to ShutDown under the same lock, so a
            // reader holding the lock never sees ShutDown without its failure.
            coroutine.failure = failure
            val state = coroutine.state
            state.updateState(null, IntentHandler.ShutDown)
        }
        return Unit
    }
}
