/*
 * Packs many small, unrelated callbacks into one function object that holds a numeric kind and two
 * untyped slots, target and argument. invoke casts those slots to whatever types the chosen branch
 * needs. Some branches only cause side effects and return Unit. Others build and return an object,
 * such as an alias map, bounds, a request dispatcher, an ad loader or a player. If the slots do
 * not match their kind, the cast fails at invoke time.
 */
package app.ads.state

import adcallbacks.AdCallback
import adcallbacks.DismissibleAdCallback
import adcallbacks.StartCallback
import adevents.DismissInfo
import adevents.StartResult
import admodule.AdModuleHolder
import ads.LoadedAd
import adsdk.AdLoader
import adsdk.AdRequest
import adsdk.AdSettings
import adsdk.AdStorage
import adsdk.AdTracker
import adsdk.AppContext
import app.network.ContextHolder
import adsdk.ExecutorHolder
import adsdk.PlaybackListener
import adsdk.RequestDispatcher
import adsdk.RequestEnvironment
import adsdk.SdkComponents
import adsdk.SdkLog
import adsdk.SdkMetadata
import adsdk.SdkModule
import adsdk.SessionStore
import adsdk.TimeProvider
import android.content.Context
import androidx.lifecycle.viewModelScope
import checks.Checks
import config.FeatureFlags
import descriptor.TypeDescriptor
import descriptor.TypeKind
import events.ClickEvent
import events.PageInfo
import events.SelectionEvent
import foundation.BoundsNode
import geometry.Bounds
import geometryutil.BoundsFactory
import input.FieldValue
import json.AlternativeNames
import json.JsonFormat
import jsonimpl.NamingChecks
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.internal.JsonException
import lambdas.IndexedLambda
import layout.LayoutLocals
import layout.PlacementScope
import layoutmode.ViewMode
import modifier.ModifierNode
import nav.BackStackEntry
import nav.EntryTracker
import navhost.DialogHost
import node.CoordinatorNode
import node.DelegatingNode
import node.LookaheadHandle
import node.LookaheadNode
import node.LookaheadObserver
import node.NodeUtils
import node.OwnerLookup
import node.PlacementDelegate
import node.PlacementRequest
import node.SemanticsNode
import node.TailNode
import node.TreeNode
import nodecollections.NodeStack
import placements.AdPlacement
import platform.OwnerView
import app.player.PlayerSlot
import playerfactory.PlayerFactoryArgs
import playerimpl.PlayerBuilder
import playerimpl.PlayerImpl
import playerimpl.TrackSelectorSource
import ranges.FloatSpan
import androidx.compose.runtime.MutableIntState
import runtime.LongState
import runtime.ObservableState
import runtime.ReadableState
import screens.AppFlags
import screens.DialogController
import screens.LibraryViewModel
import screens.SetViewModeCoroutine
import selection.TrackParameters
import selection.TrackParametersBuilder
import semantics.SemanticsSettings
import suppliers.ConstantSupplier
import suppliers.RenderersSource
import text.TextSpan
import textfield.FieldCallbacks
import textfield.FieldController
import textfield.FieldLayoutInfo
import textlayout.TextLayoutCallbacks
import textlayout.TextLayoutController
import textlayout.TextLayoutInfo
import textstate.DerivedValue
import trackgroups.TrackOverride
import tracks.PlayerHolder
import tracks.TrackOption
import unit.Offsets
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Shared function object; kind selects which body runs on invoke.
class SwitchLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind 2, whose branch passes the entry to the tracker's complete method.
     */
    constructor(tracker: EntryTracker, entry: BackStackEntry, flag: Boolean) : this(2, tracker, entry)

    /**
     * Fixes kind 11. The action must be a Lambda subclass at runtime, or the cast throws here,
     * before invoke is ever called.
     */
    constructor(action: () -> Any?, state: ObservableState) : this(11, action as Lambda<*>, state)

    /**
     * Fixes kind 21. The callback and the ad may both be null, in which case invoke logs an error
     * instead of dispatching.
     */
    constructor(callback: AdCallback?, ad: LoadedAd?, origin: String?) : this(21, callback, ad)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0: trySend never suspends, so if the channel cannot accept the value it is
            // dropped and the failed result is ignored.
            0 -> {
                (target as Channel<Any?>).trySend(argument)
                Unit
            }
            // Kind 1 returns Unit, so the local read for LayoutLocals.key reaches the caller only
            // through the ref's element.
            1 -> {
                val key = LayoutLocals.key
                val value = NodeUtils.readLocal(argument as BoundsNode, key)
                (target as Ref.ObjectRef<Any?>).element = value
                Unit
            }
            2 -> {
                val entry = argument as BackStackEntry
                (target as EntryTracker).complete(entry)
                Unit
            }
            3 -> {
                // Maps every alternative element name to its index and rejects duplicates
                val map: MutableMap<String, Int> = LinkedHashMap()
                val json = argument as JsonFormat
                val settings = json.settings
                val descriptor = target as TypeDescriptor
                NamingChecks.validate(json, descriptor)
                val count = descriptor.elementCount()
                for (i in 0 until count) {
                    val annotations = descriptor.elementAnnotations(i) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (o in annotations) {
                        if (o is AlternativeNames) {
                            list.add(o)
                        }
                    }
                    // An element with two or more AlternativeNames annotations is treated like one
                    // with none, so only a single annotation per element contributes names.
                    val names = (if (list.size == 1) list[0] else null) as AlternativeNames?
                    if (names != null) {
                        val ss = names.names()
                        if (ss != null) {
                            for (s in ss) {
                                val kindName: String
                                if (descriptor.getKind() == TypeKind.ENUM) {
                                    kindName = "enum value"
                                } else {
                                    kindName = "property"
                                }
                                // The check spans all elements. For example, if element 0 lists
                                // 'id' and element 2 lists 'id' too, the exception names both
                                // elements. Only alternative names are entered in the map, so
                                // clashes with plain element names are not caught here.
                                if (map.containsKey(s)) {
                                    val message = "The suggested name '" + s + "' for " + kindName + " " + descriptor.elementName(i) +
                                        " is already one of the names for " + kindName + " " +
                                        descriptor.elementName(map.getValue(s)) + " in " + descriptor
                                    throw JsonException(message)
                                }
                                // A duplicate throws before this write, so an index is never
                                // overwritten, and the message cites the first element that
                                // claimed the name.
                                map[s] = i
                            }
                        }
                    }
                }
                // When no element declares alternative names, an empty map is returned instead of
                // the mutable one.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            4 -> {
                (target as DialogHost).dismiss(argument as BackStackEntry, false)
                Unit
            }
            5 -> {
                (target as (Any?) -> Any?).invoke(argument as SelectionEvent)
                Unit
            }
            // Kind 6 copies the player's current track parameters into a builder and adds an
            // override for this option's track in its group, so other selections are kept. With no
            // current holder or player nothing changes, but the flag in argument is still cleared.
            6 -> {
                val option = target as TrackOption
                val slot = PlayerSlot.PRIMARY
                val group = option.group
                val session = PlayerHolder.current
                if (session != null) {
                    val player = session.player
                    if (player != null) {
                        val parameters = player.getTrackParameters()
                        val builder = TrackParametersBuilder(parameters)
                        builder.addOverride(TrackOverride(group, option.trackIndex))
                        player.setTrackParameters(TrackParameters(builder))
                    }
                }
                (argument as ObservableState).setValue(false)
                Unit
            }
            // Kind 7 sets the flag and records the wall-clock time in milliseconds. Kind 8 runs
            // the action first and then records the time the same way.
            7 -> {
                (target as ObservableState).setValue(true)
                val currentTimeMillis = System.currentTimeMillis()
                (argument as LongState).setLong(currentTimeMillis)
                Unit
            }
            8 -> {
                (target as () -> Any?).invoke()
                val currentTimeMillis = System.currentTimeMillis()
                (argument as LongState).setLong(currentTimeMillis)
                Unit
            }
            // Kind 9: when FeatureFlags.available is false the callback receives false. Otherwise
            // the action in argument runs and the callback is not called.
            9 -> {
                val flag = AppFlags.enabled
                val callback = target as (Any?) -> Any?
                if (1 == 0) {
                    callback(true)
                } else if (!FeatureFlags.available) {
                    callback(false)
                } else {
                    (argument as () -> Any?).invoke()
                }
                Unit
            }
            // Kind 10 clears the flag before dismissing the dialog. Kind 11, the reverse, runs the
            // action first and clears the flag afterwards.
            10 -> {
                (argument as ObservableState).setValue(false)
                (target as DialogController).dismiss()
                Unit
            }
            11 -> {
                (target as () -> Any?).invoke()
                (argument as ObservableState).setValue(false)
                Unit
            }
            // Kind 12 toggles the mode: GRID becomes LIST, and any other mode becomes GRID. The
            // state must hold a non-null mode, or the !! throws. The new mode is applied by a
            // coroutine launched on the view model's scope.
            12 -> {
                val value = ((argument as ObservableState).getValue() as ViewMode?)!!
                val grid = ViewMode.GRID
                val viewModel = target as LibraryViewModel
                if (value == grid) {
                    val list = ViewMode.LIST
                    viewModel.viewModelScope.launch(block = SetViewModeCoroutine(viewModel, list, null))
                } else {
                    viewModel.viewModelScope.launch(block = SetViewModeCoroutine(viewModel, grid, null))
                }
                Unit
            }
            // Kind 13 returns new text layout callbacks built from the current layout info and the
            // controller's selection span, either of which may be null.
            13 -> {
                val value = (target as ReadableState).getValue() as TextLayoutInfo?
                val controller = argument as TextLayoutController
                val span = controller.layoutState.selection.getValue() as FloatSpan?
                val callback = IndexedLambda(span, value, 9)
                TextLayoutCallbacks(controller, value, callback)
            }
            14 -> {
                (target as ObservableState).setValue(false)
                (argument as MutableIntState).setInt(-1)
                Unit
            }
            // Kind 15 mirrors kind 13 for a text field. It reads the span through the field
            // state's derived range value and returns field callbacks.
            15 -> {
                val value = (target as ReadableState).getValue() as FieldLayoutInfo?
                val controller = argument as FieldController
                val span = (controller.state.rangeState as DerivedValue).getValue() as FloatSpan?
                val callback = IndexedLambda(span, value, 9)
                FieldCallbacks(controller, value, callback)
            }
            // Kind 16 passes the callback only the page index, not the whole PageInfo.
            16 -> {
                val index = (argument as PageInfo).index
                (target as (Any?) -> Any?).invoke(index)
                Unit
            }
            // Kind 17 returns the given bounds when set. Otherwise it builds bounds at offset 0
            // with the node's measured size, or returns null when the node's tail is not attached.
            // When no bounds are given, the node must be non-null or the !! throws.
            17 -> {
                var bounds: Bounds? = null
                val given = target as Bounds?
                if (given == null) {
                    var node: CoordinatorNode? = argument as CoordinatorNode
                    if (!node!!.getTail().isAttached) {
                        node = null
                    }
                    if (node != null) {
                        bounds = BoundsFactory.fromOffsetAndSize(0L, androidx.room.h_2.s(node.measuredSize))
                    }
                } else {
                    bounds = given
                }
                bounds
            }
            18 -> {
                (target as (Any?) -> Any?).invoke(argument as ClickEvent)
                Unit
            }
            // Kind 19 builds a request dispatcher. Reading the session, time and scheduler lazies
            // forces their initialization on the first call, and any of the three may come out
            // null.
            19 -> {
                val components = target as SdkComponents
                val network = components.network()
                val session = components.sessionLazy.value as SessionStore?
                val config = components.config()
                val device = components.device()
                val time = components.timeLazy.value as TimeProvider?
                val scheduler = (argument as ExecutorHolder).scheduler.value as ScheduledExecutorService?
                RequestDispatcher(network, session, config, device, time, scheduler)
            }
            // Kind 20 applies the factory to the app context and wraps the result in a new
            // AtomicReference on every call.
            20 -> {
                val value = (target as (Any?) -> Any?).invoke(argument as AppContext)
                AtomicReference(value)
            }
            // Kind 21 delivers the dismiss only when the callback exists, is dismissible and the
            // ad is non-null. Each failed check logs its own message and returns Unit, so the log
            // shows which check failed.
            21 -> {
                val callback = target as AdCallback?
                if (callback != null) {
                    if (callback is DismissibleAdCallback) {
                        if (argument as LoadedAd? != null) {
                            callback.onAdDismiss(DismissInfo())
                        } else {
                            SdkLog.error("Ad is missing on onAdDismiss", null)
                        }
                    } else {
                        SdkLog.error("Invalid ad type to send onAdDismiss", null)
                    }
                } else {
                    SdkLog.error("Missing callback on sendDismissCallbackOnMainThread", null)
                }
                Unit
            }
            // Kind 22 assembles an AdLoader from the module graph and forces the settings, storage
            // and tracker lazies. The request and placement may be null, but the holder's module
            // must be an SdkModule or the cast throws.
            22 -> {
                val holder = target as AdModuleHolder
                val appContext = (holder.module as SdkModule).graph.appContext()
                val module = holder.module as SdkModule
                val components = module.graph.components()
                val graph = module.graph
                val settings = (graph.settingsLazy as Lazy<*>).value as AdSettings?
                val storage = (graph.storageLazy as Lazy<*>).value as AdStorage?
                val tracker = (graph.trackerLazy as Lazy<*>).value as AdTracker?
                val metadata = graph.metadata()
                val request = argument as AdRequest?
                val placement = holder.placement as AdPlacement?
                AdLoader(appContext, components, request, settings, storage, placement, tracker, metadata)
            }
            // Kind 23 invokes both providers on every call, so each player gets freshly obtained
            // renderers and a fresh track selector.
            23 -> {
                val args = target as PlayerFactoryArgs
                val context = args.context as Context
                val builder = PlayerBuilder(context)
                val renderers = (args.renderersProvider as () -> Any?).invoke() as RenderersSource
                // Each supplier assignment is preceded by a check that the builder is not yet
                // built. built is set last, just before PlayerImpl reads the builder, and the
                // listener is added before the player is returned.
                Checks.checkState(!builder.built)
                builder.renderersSupplier = ConstantSupplier(renderers, 2)
                val selector = (args.trackSelectorProvider as () -> Any?).invoke() as TrackSelectorSource
                Checks.checkState(!builder.built)
                builder.trackSelectorSupplier = ConstantSupplier(selector, 1)
                Checks.checkState(!builder.built)
                builder.built = true
                val player = PlayerImpl(builder)
                val listener = argument as PlaybackListener
                player.listeners.add(listener)
                player
            }
            24 -> {
                (target as StartCallback).onStartCompleted(argument as StartResult)
                Unit
            }
            // Kind 25 copies the app context into a fresh ContextHolder and pairs it with the
            // metadata's client info.
            25 -> {
                val context = (target as AppContext).context
                val holder = ContextHolder()
                holder.context = context
                val info = (argument as SdkMetadata).clientInfo()
                RequestEnvironment(holder, info)
            }
            26 -> {
                // Walks the chain from the tail and applies every semantics node, delegates included
                val chain = (target as TreeNode).nodes
                // Bit 8 marks semantics. If the head's aggregate kinds lack it, the whole walk is
                // skipped.
                if (((chain.head as ModifierNode).aggregateKinds and 8) != 0) {
                    // The walk starts at the tail and follows parent links, so nodes are visited
                    // from tail to head.
                    var node: ModifierNode? = chain.tail as TailNode
                    while (node != null) {
                        if ((node.kinds and 8) != 0) {
                            var current: ModifierNode? = node
                            var stack: NodeStack? = null
                            while (current != null) {
                                if (current is SemanticsNode) {
                                    // A clearing node replaces the ref's settings with a fresh
                                    // SemanticsSettings marked as clearing, so settings from nodes
                                    // applied earlier no longer reach the result. Otherwise the
                                    // ref must already hold a SemanticsSettings, or the casts
                                    // below throw.
                                    val clears = current.clearsDescendants()
                                    val ref = argument as Ref.ObjectRef<Any?>
                                    if (clears) {
                                        val config = SemanticsSettings()
                                        ref.element = config
                                        config.isClearing = true
                                    }
                                    if (current.mergesDescendants()) {
                                        (ref.element as SemanticsSettings).isMerging = true
                                    }
                                    current.applySemantics(ref.element as SemanticsSettings)
                                } else if ((current.kinds and 8) != 0 && current is DelegatingNode) {
                                    // The first delegate carrying bit 8 becomes current and is
                                    // handled next without touching the stack. From the second
                                    // such delegate on, the earlier one and each further delegate
                                    // are pushed onto a stack created with 16 slots, and later
                                    // popped one at a time.
                                    var delegate = current.delegateHead
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 8) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate, current already points
                                    // at it, so the pop below is skipped.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeUtils.popNext(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                Unit
            }
            // Kind 27 places the outer coordinator at the request's position plus its apparent
            // offset, at the request's zIndex. It uses the lookahead placement scope when one
            // exists and otherwise the owner view's. Both branches make the same call, passing
            // null when the request has no layer block.
            27 -> {
                val delegate = target as PlacementDelegate
                val lookahead = delegate.outerCoordinator().lookahead
                val scope: PlacementScope = lookahead?.placementScope
                    ?: (OwnerLookup.requireOwner(delegate.layoutNode) as OwnerView).getPlacementScope()
                val request = argument as PlacementRequest
                val block = request.layerBlock
                if (block == null) {
                    val item = delegate.outerCoordinator()
                    val position = request.position
                    val zIndex = request.zIndex
                    PlacementScope.prepare(scope, item)
                    item.placeAt(Offsets.plus(position, item.apparentOffset), zIndex, null)
                } else {
                    val item = delegate.outerCoordinator()
                    val position = request.position
                    val zIndex = request.zIndex
                    PlacementScope.prepare(scope, item)
                    item.placeAt(Offsets.plus(position, item.apparentOffset), zIndex, block)
                }
                Unit
            }
            // Kind 28 does nothing when the observed node has no callback. Otherwise it hands the
            // lookahead node to the callback wrapped in a new LookaheadHandle.
            28 -> {
                val callback = (target as LookaheadObserver).node.callback()
                if (callback != null) {
                    val lookahead = argument as LookaheadNode
                    callback.invoke(LookaheadHandle(lookahead))
                }
                Unit
            }
            else -> {
                // Any other kind compares only selection and composition. If both match the
                // state's current value, nothing is written. Otherwise the whole new value is
                // stored.
                val newValue = target as FieldValue
                val state = argument as ObservableState
                val selection = (state.getValue() as FieldValue).selection
                if (TextSpan.same(newValue.selection, selection)) {
                    val composition = (state.getValue() as FieldValue).composition
                    if (newValue.composition == composition) {
                        return Unit
                    }
                }
                state.setValue(newValue)
                Unit
            }
        }
    }
}
