/*
 * A no-argument supplier whose kind, fixed at construction, selects what invoke builds or returns.
 * The companion exposes one preset instance for each kind from 0 to 29, all with arity 0. Callers
 * keep these presets and call invoke to get a new object, a shared instance, the OS API level or a
 * configured executor, depending on kind. The result is untyped, so each caller must cast it to
 * the type its kind produces.
 */
package app.network

import android.os.Build
import app.comparators.KeyedComparator
import app.media.MediaAllocator
import app.playback.PlaybackLoadControl
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class ComponentFactory2(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {

    companion object {
        @JvmField val defaultFactory = ComponentFactory2(0, 0)
        @JvmField val configRepository = ComponentFactory2(0, 1)
        @JvmField val requestQueue = ComponentFactory2(0, 2)
        @JvmField val identityProvider = ComponentFactory2(0, 3)
        @JvmField val mediationHolder = ComponentFactory2(0, 4)
        @JvmField val adUnitRegistry = ComponentFactory2(0, 5)
        @JvmField val consentRegistry = ComponentFactory2(0, 6)
        @JvmField val apiLevel = ComponentFactory2(0, 7)
        @JvmField val osApiLevel = ComponentFactory2(0, 8)
        @JvmField val assetDownloader = ComponentFactory2(0, 9)
        @JvmField val timeoutScheduler = ComponentFactory2(0, 10)
        @JvmField val chartboostImpl = ComponentFactory2(0, 11)
        @JvmField val videoReplayCommand = ComponentFactory2(0, 12)
        @JvmField val trackingBodyBuilder = ComponentFactory2(0, 13)
        @JvmField val buildSdkInt = ComponentFactory2(0, 14)
        @JvmField val emptyJson = ComponentFactory2(0, 15)
        @JvmField val primaryEndpoint = ComponentFactory2(0, 16)
        @JvmField val secondaryEndpoint = ComponentFactory2(0, 17)
        @JvmField val fallbackEndpoint = ComponentFactory2(0, 18)
        @JvmField val deviceSdkInt = ComponentFactory2(0, 19)
        @JvmField val allEvents = ComponentFactory2(0, 20)
        @JvmField val asyncExecutor = ComponentFactory2(0, 21)
        @JvmField val priorityExecutor = ComponentFactory2(0, 22)
        @JvmField val concurrentMap = ComponentFactory2(0, 23)
        @JvmField val concurrentCache = ComponentFactory2(0, 24)
        @JvmField val lazyPair = ComponentFactory2(0, 25)
        @JvmField val impressionHandler = ComponentFactory2(0, 26)
        @JvmField val adSessionBuilder = ComponentFactory2(0, 27)
        @JvmField val cacheSpans = ComponentFactory2(0, 28)
        @JvmField val loadControl = ComponentFactory2(0, 29)
    }

    override fun invoke(): Any? {

        // Any kind not matched below falls to the else branch, so the loadControl preset (kind 29)
        // and any unknown kind both yield a PlaybackLoadControl.
        when (kind) {
            0 -> return ComponentFactory1.defaultInstance
            // Kinds 1 to 5 construct a new object on every invoke, so callers that need one shared
            // object must cache the result themselves.
            1 -> return ConfigRepository()
            2 -> return RequestQueue()
            3 -> return IdentityProvider()
            4 -> return MediationHolder()
            5 -> return AdUnitRegistry()
            // Kinds 6, 16, 17 and 18 hand back existing instance fields rather than new objects,
            // so every caller of these presets sees the same object.
            6 -> return ConsentRegistry.instance
            // Kinds 7, 8, 14 and 19 all return the same boxed Build.VERSION.SDK_INT value.
            7 -> return Build.VERSION.SDK_INT
            8 -> return Build.VERSION.SDK_INT
            9 -> return AssetDownloader()
            10 -> return TimeoutScheduler()
            11 -> return com.chartboost.sdk.impl.a_2()
            // Kind 12 builds nothing: it only logs an error and returns Unit.
            12 -> { SdkUtils.logError("Video replay command is run", null); return Unit }
            13 -> return TrackingBodyBuilder()
            14 -> return Build.VERSION.SDK_INT
            15 -> return JSONObject()
            16 -> return PrimaryEndpoint.instance
            17 -> return SecondaryEndpoint.instance
            18 -> return FallbackEndpoint.instance
            19 -> return Build.VERSION.SDK_INT
            // Copies the values of the eight event enums into one array of arrays and flattens it
            // into a single list in the order given. For example, every AdLoadEvent value comes
            // before any AdShowEvent value.
            20 ->
                return arrayOf<Array<out Any>>(
                        AdLoadEvent.values().toList().toTypedArray(),
                        AdShowEvent.values().toList().toTypedArray(),
                        AdClickEvent.values().toList().toTypedArray(),
                        AdCacheEvent.values().toList().toTypedArray(),
                        AdDismissEvent.values().toList().toTypedArray(),
                        AdRewardEvent.values().toList().toTypedArray(),
                        AdErrorEvent.values().toList().toTypedArray(),
                        AdMiscEvent.values().toList().toTypedArray()
                ).flatten()

            21 -> {
                // Two core threads from a thread factory given the CBAsync- prefix; prestarting
                // them means both threads exist before the first task is submitted.
                val result: ThreadPoolExecutor = ScheduledThreadPoolExecutor(2, NamedThreadFactory("CBAsync-"))
                result.prestartAllCoreThreads()
                return result
            }
            22 -> {
                // Fixed pool of four threads. The PriorityBlockingQueue orders waiting tasks by
                // their natural ordering, so Runnables passed to execute must be Comparable.
                // Because the core and maximum sizes are equal, the 10-second keep-alive does not
                // shrink the pool unless core-thread timeout is enabled.
                val result = ThreadPoolExecutor(4, 4, 10L, TimeUnit.SECONDS, PriorityBlockingQueue<Runnable>())
                result.prestartAllCoreThreads()
                return result
            }
            // Kinds 23 and 24 each return a new, empty ConcurrentHashMap on every call.
            23 -> return ConcurrentHashMap<Any, Any>()
            24 -> return ConcurrentHashMap<Any, Any>()
            25 -> return LazyPair()
            26 -> return ImpressionHandler()
            27 -> return AdSessionBuilder()
            28 -> {
                // The comparator singleton is touched before the set is built
                CacheSpanComparator
                return TreeSet(KeyedComparator(12))
            }
            else -> {
                // Before the load control is built, pairs of buffer durations are checked under
                // the names given in the string arguments. For example, 50000 for maxBufferMs is
                // checked against 500 for minBufferMs.
                PlaybackLoadControl.assertGreaterOrEqual(500, 0, "bufferForPlaybackMs", "0")
                PlaybackLoadControl.assertGreaterOrEqual(500, 0, "bufferForPlaybackAfterRebufferMs", "0")
                PlaybackLoadControl.assertGreaterOrEqual(500, 500, "minBufferMs", "bufferForPlaybackMs")
                PlaybackLoadControl.assertGreaterOrEqual(500, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
                PlaybackLoadControl.assertGreaterOrEqual(50000, 500, "maxBufferMs", "minBufferMs")

                return PlaybackLoadControl(MediaAllocator(2), 500, 500, 500)
            }
        }
    }
}
