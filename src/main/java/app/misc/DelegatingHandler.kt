/*
 * One class wraps a single untyped delegate and an integer kind, and implements many unrelated
 * callback, factory and cache interfaces by casting the delegate to whatever type each method
 * needs and forwarding to it. Each secondary constructor builds or receives the delegate and fixes
 * the kind, and the companion picks a default delegate when only a kind is given. A caller may use
 * only the methods that match the delegate it built with; any other method fails with a
 * ClassCastException at its cast. Only construct and toString read kind, so elsewhere the
 * delegate's runtime type alone decides what happens.
 */
package app.misc

import adjust.SelectionAdjustment

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.os.Build
import android.os.SystemClock
import android.support.v4.media.session.f_2
import android.support.v4.media.session.g_2
import android.support.v4.media.session.s_2
import android.view.Surface
import android.widget.TextView

import androidx.datastore.core.CorruptionException
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import bits.RangeCodec

import com.facebook.ads.AdView
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator

import compat.LegacyImpl
import compat.ModernImpl

import config.Channel
import config.Config

import dash.TimeSyncCallback

import deps.ConfigDeps

import di.ValueProvider

import events.EventLog

import facebook.FacebookNativeAd

import fetcher.AssetPathFetcher
import fetcher.DataFetcher

import flow.MutableState
import flow.StateFlows

import fragments.FragmentCallback
import fragments.HostFragment

import handle.HandleState

import input.TextFieldValue

import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.HashSet
import java.util.concurrent.TimeUnit

import json.JsonEncoder
import json.JsonWriterContext

import kotlin.NoWhenBranchMatchedException

import loader.AssetFetcherFactory
import loader.AssetUriLoader
import loader.ModelLoader
import loader.ModelLoaderFactory
import loader.MultiModelLoaderFactory

import module.ProvidedInstance

import pangle.PangleInterstitialAd

import pool.ContextResource
import pool.PooledBuffer

import profile.ResultCallback

import range.TextRange

import reflection.ReflectionHelper

import retry.RetryAction

import selection.SelectionManager

import sntp.SntpClient

import source.Source

import store.Data
import store.Final
import store.ReadException
import store.State
import store.StateCache
import store.UnInitialized

import tcf.BitReader
import tcf.FieldDefs
import tcf.LengthFunction

import textview.TextViewHelper

import upstream.Loadable
import upstream.Loader
import upstream.LoaderCallback

import util.Assertions

import video.VideoEventTask
import video.VideoRenderer
import video.VideoSinkListener

import viewmodel.ViewModelProviderCore

/**
 * delegate is stored as Any? and never reassigned, so every method re-casts it on each call; kind
 * is fixed at construction and acts as a tag rather than as state.
 */
class DelegatingHandler(
    val delegate: Any?,
    val kind: Int,
) : Callbacks,
    LoaderCallback,
    VideoSinkListener,
    ResultCallback,
    ModelLoaderFactory,
    AssetFetcherFactory,
    StateCache,
    LengthFunction,
    com.facebook.ads.MediaViewListener,
    FragmentCallback,
    com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener,
    com.google.android.gms.ads.rewarded.RewardItem,
    com.facebook.ads.internal.api.AdViewParentApi,
    ValueProvider,
    ObjectConstructor<Any?> {

    /**
     * The context is wrapped in a ContextResource with a zero byte argument, and kind 7 is used.
     */
    constructor(context: Context) : this(ContextResource(context, 0.toByte()), 7)

    /**
     * The function given here is what handleCorruption later invokes.
     */
    constructor(onCorruption: (CorruptionException) -> Any?) : this(onCorruption, 12)

    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        defaultCreationExtras: CreationExtras,
    ) : this(ViewModelProviderCore(store, factory, defaultCreationExtras), 20)

    /**
     * The delegate comes from createDefault. Kind 10 gets a state flow for getState and
     * updateState, kind 21 gets an SDK-dependent object, and any other kind gets an empty
     * ArrayDeque for obtainBuffer and recycleBuffer.
     */
    constructor(kind: Int) : this(createDefault(kind), kind)

    constructor(view: TextView) : this(TextViewHelper(view), 17)

    constructor(context: Context, session: s_2) : this(createSessionDelegate(context, session), 19)

    /**
     * The delegate is not used here. Each call returns a new AssetPathFetcher for the given
     * manager and path, with 1 as its third argument.
     */
    override fun openAssetSource(
        manager: android.content.res.AssetManager,
        path: String,
    ): DataFetcher = AssetPathFetcher(manager, path, 1)

    /**
     * The delegate must be a VideoRenderer, and its dropped-buffer counters are updated with the
     * arguments 0 and 1.
     */
    override fun reset() {
        (delegate as VideoRenderer).updateDroppedBufferCounters(0, 1)
    }

    /**
     * The delegate must be a JsonEncoder. Its object encoders, value encoders, fallback encoder
     * and null-handling flag are copied into a fresh JsonWriterContext that writes into a local
     * StringWriter.
     */
    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            val encoder = delegate as JsonEncoder
            val context = JsonWriterContext(
                writer,
                encoder.objectEncoders,
                encoder.valueEncoders,
                encoder.fallbackEncoder,
                encoder.ignoreNullValues,
            )
            // write, finish and flush run in that order, so any buffered output has reached the
            // StringWriter before it is read.
            context.write(value)
            context.finish()
            context.writer.flush()
        } catch (e: IOException) {
            // a failed write leaves whatever was already written
        }
        return writer.toString()
    }

    // bit length of the restriction entries that follow the field's offset
    override fun apply(message: Any): Any {
        val jsonObj = message as BitReader
        // acc is the field's start position, and count, the number of entries, is read at that
        // position.
        val acc = (delegate as FieldDefs).getOffset(jsonObj)
        val count = jsonObj.readInt(acc)
        // postSum walks forward from acc past the count field. Each loop pass then moves it past
        // one entry's purpose id, restriction type and range-encoded block.
        var postSum = FieldDefs.CORE_NUM_PUB_RESTRICTION.getLength(jsonObj) + acc
        repeat(count) {
            val t0 = FieldDefs.PURPOSE_ID.getLength(jsonObj)
            val after = FieldDefs.RESTRICTION_TYPE.getLength(jsonObj) + t0 + postSum
            postSum = RangeCodec.encodedLength(jsonObj, after) + after
        }
        // For example, with acc 100 and a count field 12 bits long, postSum starts at 112. One
        // entry with lengths 6 and 2 gives after = 120, and a range block of 20 gives 140, so the
        // result is 40 bits. A count of zero returns just the count field's length.
        return postSum - acc
    }

    /**
     * The delegate must be the kind-10 state flow. A value that is not a State throws at the cast.
     */
    fun getState(): State =
        (delegate as MutableState).getValue() as State

    // compare-and-set loop: newer data replaces cached data, a final state is kept
    fun updateState(newState: State) {
        while (true) {
            val flow = delegate as MutableState
            val prev = flow.getValue()
            var next = prev as State
            // A ReadException or UnInitialized value is always replaced. A Data value is replaced
            // only by a strictly newer version: with 3 cached, version 3 is ignored and version 4
            // wins. A Final value is kept, and any other State throws.
            if (!(next is ReadException || next == UnInitialized.INSTANCE)) {
                if (next !is Data) {
                    if (next !is Final) throw NoWhenBranchMatchedException()
                } else if (newState.version > next.version) {
                    next = newState
                }
            } else {
                next = newState
            }
            // If another writer changed the value after it was read, the compare-and-set fails and
            // the loop re-reads and decides again.
            if (flow.compareAndSet(prev, next)) break
        }
    }

    override fun buildConfig(): Any {
        Config.DEFAULT
        val delegateT = delegate as ConfigDeps
        val ctx = delegateT.context as Source
        val uiUpdates = delegateT.uiUpdates as Channel
        val errorStream = delegateT.errorStream as Channel
        val itemClicks = delegateT.itemClicks as Source
        val actionStream = delegateT.actionStream as Source
        val buttonStream = delegateT.buttonStream as Source
        val debugEvents = delegateT.debugEvents as EventLog
        // Arguments are passed in a different order from the one the fields are read in: context,
        // the three Source streams, the two Channels, then the event log. Keep this order in line
        // with Config's parameters.
        return Config(
            ctx,
            itemClicks,
            actionStream,
            buttonStream,
            uiUpdates,
            errorStream,
            debugEvents,
        )
    }

    /**
     * A null from the wrapped provider becomes a NullPointerException with a fixed message instead
     * of being returned.
     */
    override fun provideValue(): Any {
        val value = (delegate as ValueProvider).provideValue() as ProvidedInstance?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return value
    }

    /**
     * kind selects one of three strategies. Kind 27 treats the delegate as a Class and allocates
     * it without running any constructor. Kind 28 treats it as a Type and builds an EnumMap. Any
     * other kind treats it as a Constructor and calls it with no arguments.
     */
    override fun construct(): Any? {
        val raw = delegate
        when (kind) {
            27 -> {
                val cls = raw as Class<*>
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e,
                    )
                }
            }
            28 -> {
                val type = raw as java.lang.reflect.Type
                // The type must be parameterized and its first argument must be a Class. For
                // example, EnumMap<TimeUnit, String> passes, while a raw EnumMap throws
                // JsonIOException.
                if (type !is java.lang.reflect.ParameterizedType) {
                    throw JsonIOException("Invalid EnumMap type: $type")
                }
                val enumType = type.actualTypeArguments[0]
                if (enumType !is Class<*>) {
                    throw JsonIOException("Invalid EnumMap type: $type")
                }
                // the key type is erased at runtime; the cast only satisfies the compiler
                @Suppress("UNCHECKED_CAST")
                return EnumMap<TimeUnit, Any>(enumType as Class<TimeUnit>)
            }
            else -> {
                val constructor = raw as java.lang.reflect.Constructor<*>
                try {
                    return constructor.newInstance(*emptyArray<Any?>())
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e.cause,
                    )
                } catch (e: IllegalAccessException) {
                    ReflectionHelper.accessHelper
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e,
                    )
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e,
                    )
                }
            }
        }
    }

    /**
     * This returns true no matter what the delegate is.
     */
    override fun isEnabled(): Boolean = true

    /**
     * The type and amount of the reward item are both read straight from the wrapped
     * PAGRewardItem.
     */
    override fun getType(): String =
        (delegate as com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem).rewardName

    override fun getAmount(): Int =
        (delegate as com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem).rewardAmount

    /**
     * The deque itself is the lock, so obtainBuffer and recycleBuffer are serialized against each
     * other. An empty pool hands out a new PooledBuffer.
     */
    fun obtainBuffer(): PooledBuffer {
        @Suppress("UNCHECKED_CAST")
        val q = delegate as ArrayDeque<PooledBuffer>
        synchronized(q) {
            return q.poll() ?: PooledBuffer()
        }
    }

    fun recycleBuffer(buffer: PooledBuffer) {
        @Suppress("UNCHECKED_CAST")
        val q = delegate as ArrayDeque<PooledBuffer>
        synchronized(q) {
            // The pool holds at most ten buffers. When ten are already stored, the returned buffer
            // is not kept.
            if (q.size < 10) {
                q.offer(buffer)
            }
        }
    }

    fun teardown() {}

    /**
     * The delegate must be an AssetManager, and this handler is passed to the loader as its third
     * argument.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader =
        AssetUriLoader(0, delegate as AssetManager, this)

    /**
     * A cancelled load is ignored.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedMs: Long, durationMs: Long, released: Boolean) {}

    override fun onLoadCompleted(loadable: Loadable, elapsedMs: Long, durationMs: Long) {
        val w = delegate as TimeSyncCallback
        // The initialized flag is read under SntpClient.LOCK, so it is read in step with other
        // code that takes the same lock.
        val initialized = synchronized(SntpClient.LOCK) {
            SntpClient.isInitialized
        }
        if (!initialized) {
            // If the load completed but the client is not initialized, this counts as a failure.
            // It is reported as an IOException that wraps a ConcurrentModificationException.
            w.source.onTimeSyncFailed(IOException(java.util.ConcurrentModificationException()))
        } else {
            w.onInitialized()
        }
    }

    override fun onLoadError(
        loadable: Loadable,
        elapsedMs: Long,
        durationMs: Long,
        error: IOException,
        errorCount: Int,
    ): RetryAction {
        (delegate as TimeSyncCallback).source.onTimeSyncFailed(error)
        // Every load error is reported once to the source, and DONT_RETRY stops the loader from
        // retrying, whatever errorCount is.
        return Loader.DONT_RETRY
    }

    override fun setResult(resultCode: Int, resultData: Serializable?) {
        // For codes 6, 7 and 8, resultData must be a Throwable or null, or the cast throws before
        // the code is forwarded. Other codes accept any Serializable.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            val ex = resultData as Throwable?
        }
        (delegate as androidx.profileinstaller.ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun handleCorruption(ex: CorruptionException): Any? {
        @Suppress("UNCHECKED_CAST")
        val fn = delegate as Function1<CorruptionException, Any?>
        // The delegate must be the function from the single-function constructor, and its result
        // is returned unchanged.
        return fn.invoke(ex)
    }

    override fun notifySurfaceReady() {
        val playerClient = delegate as VideoRenderer
        // A null display surface fails here, before any event is posted or any flag is set.
        Assertions.checkStateNotNull(playerClient.displaySurface)
        val surface: Surface = playerClient.displaySurface
        val eventDispatcher = playerClient.eventDispatcher
        val eventHandler = eventDispatcher.handler
        // The surface event, stamped with the elapsedRealtime time, is posted only when the
        // dispatcher has a handler. renderedFirstFrame is set in either case.
        if (eventHandler != null) {
            val now = SystemClock.elapsedRealtime()
            eventHandler.post(VideoEventTask(eventDispatcher, surface, now, 0))
        }
        playerClient.renderedFirstFrame = true
    }

    // calls the View implementation directly, bypassing AdView's own override
    override fun onConfigurationChanged(newConfig: Configuration) {
        AdView.`access$001`(delegate as AdView, newConfig)
    }

    fun setSelectionMode(selected: TextFieldValue, itemId: Long, active: Boolean, onRestored: SelectionAdjustment) {
        val vm = delegate as SelectionManager
        // updateSelection returns the new range. A collapsed range, such as start 5 and end 5,
        // selects the Cursor handle; any wider range selects Selection.
        val mode = if (TextRange.isCollapsed(SelectionManager.updateSelection(vm, selected, itemId, active, false, onRestored, false))) {
            HandleState.Cursor
        } else {
            HandleState.Selection
        }
        vm.setHandleState(mode)
    }

    /**
     * Video completion is forwarded only when the native ad has a callback set.
     */
    override fun onComplete(mediaView: com.facebook.ads.MediaView?) {
        val cb = (delegate as FacebookNativeAd).nativeAdCallback
        if (cb != null) {
            cb.onVideoComplete()
        }
    }

    /**
     * The fullscreen, pause, play and volume events are all ignored.
     */
    override fun onEnterFullscreen(mediaView: com.facebook.ads.MediaView?) {}

    override fun onExitFullscreen(mediaView: com.facebook.ads.MediaView?) {}

    override fun onFullscreenBackground(mediaView: com.facebook.ads.MediaView?) {}

    override fun onFullscreenForeground(mediaView: com.facebook.ads.MediaView?) {}

    override fun onPause(mediaView: com.facebook.ads.MediaView?) {}

    override fun onPlay(mediaView: com.facebook.ads.MediaView?) {}

    override fun onVolumeChange(mediaView: com.facebook.ads.MediaView?, volume: Float) {}

    /**
     * All three Pangle events do nothing when the interstitial has no callback.
     */
    override fun onAdClicked() {
        val cb = (delegate as PangleInterstitialAd).interstitialCallback
        if (cb != null) {
            cb.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        val cb = (delegate as PangleInterstitialAd).interstitialCallback
        cb?.onAdClosed()
    }

    override fun onAdShowed() {
        val self = delegate as PangleInterstitialAd
        val cb = self.interstitialCallback
        if (cb != null) {
            // The ad is reported as opened before its impression is recorded.
            cb.onAdOpened()
            self.interstitialCallback!!.reportAdImpression()
        }
    }

    /**
     * Only kind 22 adds its delegate, a possibly null HostFragment, to the default text.
     */
    override fun toString(): String =
        if (kind != 22) {
            super.toString()
        } else {
            super.toString() + "{fragment=" + (delegate as HostFragment?) + "}"
        }

    companion object {
        /**
         * Kind 21 chooses between the two implementations by SDK level 28. Any kind other than 10
         * and 21 gets the buffer pool.
         */
        private fun createDefault(kind: Int): Any =
            when (kind) {
                10 -> StateFlows.newStateFlow(UnInitialized.INSTANCE)
                21 -> if (Build.VERSION.SDK_INT >= 28) ModernImpl(6) else LegacyImpl(6)
                else -> ArrayDeque<PooledBuffer>()
            }

        private fun createSessionDelegate(context: android.content.Context, session: s_2): Any {
            // A session whose token is null is rejected with IllegalArgumentException before
            // anything is built.
            val token = session.a.c
                ?: throw IllegalArgumentException("sessionToken must not be null")
            java.util.Collections.synchronizedSet(HashSet<Any>())
            // SDK 29 and above gets g_2, and older versions get f_2, each built from the same
            // context and token.
            return if (Build.VERSION.SDK_INT >= 29) {
                g_2(context, token)
            } else {
                f_2(context, token)
            }
        }
    }
}
