/*
 * Each instance is a small callback that pairs a captured target with an integer kind, and most
 * interface methods cast target and branch on kind to do one job. Those jobs include writing
 * subtitle samples, collecting campaign trigger events, maintaining the SQLite event store,
 * relaying player events to listeners and completing task continuations. The caller must build an
 * instance with the kind that the receiving method expects, or the casts in that method fail.
 * createComponent is the longest path: it assembles the Crashlytics core from the service
 * container, creates its file directories, loads or fetches settings, installs an
 * uncaught-exception handler and schedules the remaining start-up work. It also builds a second
 * TaskDispatcher of kind 19, so remote-config rollouts reach the user metadata store once that
 * component is available.
 */
package crashlytics

import analyticsconnector.AnalyticsConnector
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.view.Display
import appinfo.AppInfo
import breadcrumbs.BreadcrumbSource
import breadcrumbs.CrashlyticsHandle
import campaigncontent.CampaignContent
import campaigns.CampaignsResponse
import cast.CastConnectionState
import cast.CastManager
import app.cast.MediaCallback
import castdevices.CastDeviceEntry
import castdevices.DeviceStatus
import com.google.android.exoplayer2.PlaybackException
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import collectionops.CollectionOps
import common.ContextBound
import common.MetricsBuilder
import components.ComponentCreator
import components.DeferredProvider
import composite.CompositeTrim
import configstore.ConfigStore
import container.ServiceContainer
import core.BuildIdInfo
import core.CollectionArbiter
import core.Controller
import core.CoreTask
import core.CrashlyticsCoreImpl
import core.CurrentTime
import core.FileMarker
import core.IdentityManager
import core.ReportResult
import core.SessionIds
import core.SessionsSubscriber
import core.TaskUtils
import core.TimeSource
import core.UncaughtHandler
import core.Utils
import cuegroups.CueGroupData
import decoder.DecoderStats
import defaults.DefaultSettings
import deferred.ProviderHandler
import deferred.ProviderValue
import delivery.Mechanisms
import eventstore.SqliteEventStore
import firebase.AppInstance
import handlers.CrashListener
import installations.InstallationsApi
import interop.ConfigInterop
import items.Item
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import jobs.ControllerJob
import jobs.StartupJob
import joining.Joiner
import lambdas.TwoArgFunction
import limits.TrimByDepth
import logs.LogFiles
import mapping.ItemMapper
import media.LoadData
import media.LoadDetails
import media.TaskContinuations
import messaging.AnalyticsEventTracker
import messaging.Callbacks
import messaging.ProviderHolder
import messaging.Relay
import messaging.TestDeviceTracker
import metadata.MetadataBundle
import metrics.ClientMetrics
import metrics.DropReason
import nativecomponent.NativeComponent
import nativecomponent.RolloutsListener
import output.CueOutput
import persistence.FileStore
import playbackanalytics.EventMoment
import playbackanalytics.PlaybackStatsTracker
import player.DeviceDetails
import player.PlaybackSettings
import player.PlayerImpl
import player.PlayerListener
import remote.RemoteConfigDeferred
import remote.UserMetadataStore
import remoteconfig.ConfigComponent
import remoteconfig.SharedCallback
import rx.RxConsumer
import rx.RxPredicate
import scheduling.Uploader
import scheduling.WorkInitializer
import settings.SettingsCache
import settings.SettingsController
import settings.SettingsFetcher
import settings.SettingsRequest
import settingsjson.SettingsParser
import shared.AnalyticsProxy
import shared.CueEncoding
import snapshot.SnapshotState
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory
import sqliteimpl.OpenHelperImpl
import sessions.SessionSubscriberName
import sessions.SessionsDependencies
import startup.InitRunnable
import subtitles.EncodedSample
import subtitles.SubtitleSink
import subtitles.TimedCues
import successtasks.ChainedTask
import sync.CriticalSection
import text.Strings
import transport.EventPriority
import transport.TransportEvent
import transportcallbacks.ScheduleCallback
import trim.TrimStrategy
import util.ListenerEvent
import util.Logs
import video.FrameReleaseHelper
import consumers.ItemConsumer

class TaskDispatcher : OpenHelperFactory, CastStateListener, ItemConsumer, ItemMapper, CriticalSection, RxConsumer,
    RxPredicate, ProviderHandler, ComponentCreator, ListenerEvent, Continuation<Any?, Any?> {
    /**
     * Chooses the branch in accept, handle, execute, invoke and then. It is fixed at construction,
     * so the creator and the eventual caller must agree on it. For example, kind 19 sends handle
     * to its final branch, which registers a rollouts listener.
     */
    val kind: Int
    /**
     * The object captured at construction. Each branch casts it to the type it needs, so a target
     * of the wrong type for its kind fails with a ClassCastException when the method runs, not
     * when the instance is built.
     */
    val target: Any?

    constructor(function: TwoArgFunction) {
        // An instance built from a TwoArgFunction always gets kind 3 and stores the function cast
        // to m_2, which is the same type that dispose casts target back to.
        this.kind = 3
        this.target = function as kotlin.jvm.internal.m_2
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only loadData is stored, with kind 27. Kind 27 makes invoke take its final branch, which
     * copies loadData.format into a PlaybackStatsTracker; the event time, details, error and
     * cancel flag are not kept.
     */
    constructor(eventTime: EventMoment, loadDetails: LoadDetails, loadData: LoadData, error: IOException, wasCanceled: Boolean) {
        this.kind = 27
        this.target = loadData
    }

    constructor(eventTime: EventMoment, target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * target must be a Context. A null or zero-length name is rejected before OpenHelperImpl is
     * built, so a misconfigured caller fails here rather than when the database is later opened.
     */
    override fun create(config: OpenHelperConfig): OpenHelper {
        val context = target as Context
        val callback = config.callback
        val name = config.name
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return OpenHelperImpl(context, name, callback, true, true)
    }

    // Removes this observer from the shared list of apply observers.
    fun dispose() {
        val observer = target as kotlin.jvm.internal.m_2
        // The list is replaced with a copy that lacks the observer, and the swap happens under
        // SnapshotState.lock. Without the lock, two concurrent register or dispose calls could
        // each build from the same old list, and one change would be lost.
        synchronized(SnapshotState.lock) {
            SnapshotState.applyObservers = CollectionOps.without(SnapshotState.applyObservers, observer)
        }
    }

    /**
     * Dispatches on kind. Kind 4 writes subtitle samples, kind 5 forwards cues to a CueOutput,
     * kind 11 gathers trigger event names, and every other kind updates test-device tracking from
     * a campaigns response.
     */
    override fun accept(value: Any?) {
        when (kind) {
            4 -> {
                val cues = value as TimedCues
                val sink = target as SubtitleSink
                // The cues are encoded with their duration into one sample, and the sample is
                // always appended to sink.samples, even when it is not written at once, so it
                // stays available for later use.
                val sample = EncodedSample(cues.startTimeUs, CueEncoding.encode(cues.cues, cues.durationUs))
                sink.samples.add(sample)
                val seekTimeUs = sink.seekTimeUs
                // The sample is written immediately only if seekTimeUs holds the sentinel constant
                // or the cue starts at or after the seek point. For example, with seekTimeUs
                // 5,000,000, a cue starting at 4,000,000 is only stored, while one starting at
                // 5,000,000 is also written.
                if (seekTimeUs == -9223372036854775807L || cues.startTimeUs >= seekTimeUs) {
                    sink.writeSample(sample)
                }
            }
            5 -> {
                val cues = value as TimedCues
                (target as CueOutput).onCues(cues)
            }
            11 -> {
                val response = value as CampaignsResponse
                val tracker = target as AnalyticsEventTracker
                // A set is used so that an event name shared by several messages or conditions is
                // emitted once. TextUtils.isEmpty skips both null and empty names, and the whole
                // set is emitted even when it ends up empty.
                val eventNames = HashSet<String>()
                val iterator = response.messages().iterator()
                while (iterator.hasNext()) {
                    for (condition in (iterator.next() as CampaignContent).triggers()) {
                        if (!TextUtils.isEmpty(condition.event().name)) {
                            eventNames.add(condition.event().name)
                        }
                    }
                }
                eventNames.size
                eventNames.toString()
                tracker.emitter.emit(eventNames)
            }
            else -> {
                val response = value as CampaignsResponse
                val tracker = target as TestDeviceTracker
                // Once a device is flagged as a test device, later responses change nothing,
                // because the flag is kept in memory and also persisted.
                if (!tracker.testDevice) {
                    val freshInstall = tracker.freshInstall
                    val preferences = tracker.preferences
                    // Because of the && short-circuit, fetchCount is incremented only while
                    // freshInstall is true. For example, counts 1 through 4 leave it set, and the
                    // fifth fetch clears it both in memory and in preferences, after which the
                    // counter stops moving.
                    if (freshInstall && ++tracker.fetchCount >= 5) {
                        tracker.freshInstall = false
                        preferences.putBoolean("fresh_install", false)
                    }
                    for (content in response.messages()) {
                        // The first test campaign found marks and persists the device, and the
                        // return ends the scan, so the remaining messages are not inspected.
                        if ((content as CampaignContent).isTestCampaign()) {
                            tracker.testDevice = true
                            preferences.putBoolean("test_device", true)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the input unchanged; the cast only makes input that is not an Item fail here.
     */
    override fun apply(value: Any?): Any? {
        val item = value as Item
        return item
    }

    fun send(bytes: ByteArray) {
        // Wraps the raw bytes in a TransportEvent with default priority and null for the other
        // fields, then hands it to the ServiceContainer held in target, together with a fresh
        // ScheduleCallback.
        val nonNullTransportBytes = TransportEvent(null, bytes, EventPriority.DEFAULT, null)
        (target as ServiceContainer).schedule(nonNullTransportBytes, ScheduleCallback(6))
    }

    /**
     * Runs when a deferred provider delivers its value. Kind 14 stores the value in a
     * ProviderHolder, kind 18 publishes the native component through the proxy's available
     * reference, and any other kind (createComponent uses 19) subscribes a rollouts listener.
     */
    override fun handle(provider: ProviderValue) {
        when (kind) {
            14 -> {
                val holder = target as ProviderHolder
                holder.value = provider.get()
            }
            18 -> {
                val proxy = target as NativeComponent
                val component = provider.get() as NativeComponent
                proxy.available.set(component)
            }
            else -> {
                // Uses the default config component's rollouts registry, which supplies the
                // subscriber set, the config source and the executor used below.
                val registry = (provider.get() as ConfigComponent).getDefault().rolloutsRegistry
                val subscribers = registry.subscribers as MutableSet<Any?>
                val listener = target as RolloutsListener
                subscribers.add(listener)
                // The listener is added to the subscribers first. Then the active config is
                // fetched, and it is delivered through SharedCallback on the registry's executor
                // only if the fetch succeeds.
                val task = (registry.source as ConfigStore).fetchActive()
                val callback = SharedCallback(registry, task, listener, 2)
                task.addOnSuccessListener(registry.executor as Executor, callback)
            }
        }
    }

    fun onDisplayChanged(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            // The frame period is derived from the display refresh rate, and the offset is 80% of
            // it, using integer arithmetic. For example, 60 Hz gives 1e9 / 60 = 16,666,666 ns, and
            // 16,666,666 * 80 / 100 = 13,333,332 ns.
            helper.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            // With no display, both fields are set to the same sentinel constant that accept
            // compares seekTimeUs against, instead of being left at stale values.
            Logs.warn()
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Each branch does its database work in one transaction that is committed only if no exception
     * is thrown. Kind 6 builds client metrics, kind 7 purges old events, kind 8 resets
     * dropped-event state, and any other kind reschedules stored transport contexts.
     */
    override fun execute(): Any? {
        val captured = target
        when (kind) {
            6 -> {
                val store = captured as SqliteEventStore
                val defaultMarker = ClientMetrics.defaultValue
                val builder = MetricsBuilder()
                builder.window = null
                builder.logSourceMetrics = ArrayList<Any?>()
                builder.storageMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.database()
                database.beginTransaction()
                val metrics: ClientMetrics
                try {
                    // SharedCallback receives the store, the empty map and the prepared builder,
                    // so the rows of log_source, reason and count are turned into ClientMetrics
                    // while the cursor is open.
                    metrics = SqliteEventStore.withCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        SharedCallback(store, map, builder, 9)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            7 -> {
                val store = captured as SqliteEventStore
                // For example, with a clock time of 1,000,000 and a cleanupAgeMs of 600,000, the
                // cutoff is 400,000, and only rows whose timestamp_ms is below 400,000 are counted
                // and removed.
                val cutoff = store.clock.time() - store.config.cleanupAgeMs
                val database = store.database()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Expired events are recorded as dropped with MESSAGE_TOO_OLD for each
                            // transport name before they are deleted. Because both steps share the
                            // transaction, the counts match the rows actually removed.
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The same args array is reused, so the DELETE applies exactly the cutoff that
                    // the COUNT query used. The number of deleted rows is the return value.
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            8 -> {
                val store = (captured as Uploader).eventStore as SqliteEventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event counters and stamping last_metrics_upload_ms
                    // happen together, so a failure leaves neither change applied.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val initializer = captured as WorkInitializer
                // Every stored transport context is rescheduled with attempt number 1 and false
                // for the last argument.
                for (transportContext in (initializer.store as SqliteEventStore).loadContexts(Callbacks(6))) {
                    initializer.scheduler.schedule(transportContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Forwards one captured value to the listener, choosing the callback by kind. Kinds 25 and
     * above write into a PlaybackStatsTracker instead of calling it.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            20 -> (listener as PlayerListener).onSettingsChanged(target as PlaybackSettings)
            21 -> (listener as PlayerListener).onCueGroup(target as CueGroupData)
            22 -> (listener as PlayerListener).onSettingsChanged((target as PlayerImpl).playbackInfo.settings)
            23 -> (listener as PlayerListener).onMetadata(target as MetadataBundle)
            24 -> (listener as PlayerListener).onDeviceDetails(target as DeviceDetails)
            25 -> (listener as PlaybackStatsTracker).pendingError = target as PlaybackException
            26 -> {
                val tracker = listener as PlaybackStatsTracker
                val stats = target as DecoderStats
                // Counts are added to the tracker's running totals, so frame counts from several
                // decoder reports are summed rather than replaced.
                tracker.droppedFrames += stats.droppedBufferCount
                tracker.processedFrames += stats.renderedOutputBufferCount
            }
            else -> (listener as PlaybackStatsTracker).loadFormat = (target as LoadData).format
        }
    }

    /**
     * Builds the Crashlytics component from the container. It resolves its dependencies, prepares
     * the file store, reads build metadata, starts loading settings, creates the core and its
     * controller, installs the crash handler and then schedules the rest of start-up. It returns
     * null if the app's own package info cannot be read.
     */
    override fun createComponent(container: ServiceContainer): Any? {
        val registrarMarker = CrashlyticsRegistrar.a
        val app = container.get(AppInstance::class.java) as AppInstance
        val nativeComponentDeferred = container.deferred(NativeComponent::class.java)
        val analyticsDeferred = container.deferred(AnalyticsConnector::class.java)
        val installations = container.get(InstallationsApi::class.java) as InstallationsApi
        val remoteConfigDeferred = container.deferred(ConfigInterop::class.java)
        // Guards against a deleted app instance before its context and, later, its options are
        // read.
        app.checkNotDeleted()
        val context = app.context
        val packageName = context.packageName
        val fileStore = FileStore()
        val filesDir = context.filesDir
        fileStore.filesDir = filesDir
        // On API 28 and later, the directory is separated per process. Characters other than
        // letters, digits and dots are replaced, so a process named app.demo:sync gives the suffix
        // app.demo_sync after the path separator.
        val dirName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ".com.google.firebase.crashlytics.files.v2" + File.pathSeparator +
                Application.getProcessName().replace(Regex("[^a-zA-Z0-9.]"), "_")
        } else {
            ".com.google.firebase.crashlytics.files.v1"
        }
        val rootDir = File(filesDir, dirName)
        // Each directory is created before it is assigned, so later code can rely on the paths in
        // fileStore already existing.
        FileStore.ensureDir(rootDir)
        fileStore.rootDir = rootDir

        val sessionsDir = File(rootDir, "open-sessions")
        FileStore.ensureDir(sessionsDir)
        fileStore.sessionsDir = sessionsDir

        val reportsDir = File(rootDir, "reports")
        FileStore.ensureDir(reportsDir)
        fileStore.reportsDir = reportsDir

        val priorityReportsDir = File(rootDir, "priority-reports")
        FileStore.ensureDir(priorityReportsDir)
        fileStore.priorityReportsDir = priorityReportsDir

        val nativeReportsDir = File(rootDir, "native-reports")
        FileStore.ensureDir(nativeReportsDir)
        fileStore.nativeReportsDir = nativeReportsDir

        // This one arbiter is shared by the identity manager, the sessions subscriber, the core
        // and the settings controller, so all of them see the same data-collection state.
        val arbiter = CollectionArbiter(app)
        val idManager = IdentityManager(context, packageName, installations, arbiter)
        val nativeComponent = NativeComponent(nativeComponentDeferred)
        val analyticsProxy = AnalyticsProxy(analyticsDeferred)
        val handlerExecutor = Utils.namedExecutor("Crashlytics Exception Handler")
        val sessionsSubscriber = SessionsSubscriber(arbiter, fileStore)
        val subscriberName = SessionSubscriberName.CRASHLYTICS
        val dependency = SessionsDependencies.dependencyFor(subscriberName)
        // The subscriber is registered only if the dependency has none yet. The mutex is unlocked
        // only on that first registration, so a second call does not replace an existing
        // subscriber.
        if (dependency.subscriber != null) {
            subscriberName.toString()
        } else {
            dependency.subscriber = sessionsSubscriber
            subscriberName.toString()
            dependency.mutex.unlock(null)
        }
        val remoteConfig = RemoteConfigDeferred(remoteConfigDeferred)
        val breadcrumbSource = BreadcrumbSource(analyticsProxy)
        val eventLogger = BreadcrumbSource(analyticsProxy)
        val core = CrashlyticsCoreImpl(app, idManager, nativeComponent, arbiter, breadcrumbSource, eventLogger, fileStore, handlerExecutor, sessionsSubscriber, remoteConfig)
        app.checkNotDeleted()
        val appId = app.options.appId
        // The mapping file id comes from the newer resource name, with the older build_id resource
        // as a fallback. If neither exists, it is null.
        var identifier = Utils.resourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (identifier == 0) {
            identifier = Utils.resourceId(context, "com.crashlytics.android.build_id", "string")
        }
        val mappingFileId: String? = if (identifier != 0) {
            context.resources.getString(identifier)
        } else {
            null
        }
        val arrayList = ArrayList<BuildIdInfo>()
        val libsId = Utils.resourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
        val archsId = Utils.resourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
        val buildIdsId = Utils.resourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
        // Build ids are collected only when all three array resources exist and have equal
        // lengths. Entry i combines the i-th library, architecture and build id; otherwise the
        // list stays empty.
        if (libsId != 0 && archsId != 0 && buildIdsId != 0) {
            val stringArray = context.resources.getStringArray(libsId)
            val stringArray2 = context.resources.getStringArray(archsId)
            val stringArray3 = context.resources.getStringArray(buildIdsId)
            if (stringArray.size == stringArray3.size && stringArray2.size == stringArray3.size) {
                for (i in stringArray3.indices) {
                    arrayList.add(BuildIdInfo(stringArray[i], stringArray2[i], stringArray3[i]))
                }
            } else {
                String.format("Lengths did not match: %d %d %d", stringArray.size, stringArray2.size, stringArray3.size)
            }
        } else {
            String.format("Could not find resources: %d %d %d", libsId, archsId, buildIdsId)
        }
        for (info in arrayList) {
            val libraryName = info.libraryName
        }
        val platformInfo = ContextBound(context, 26)
        val versionCode: String
        val versionName: String
        val appData: AppInfo
        // A NameNotFoundException for the app's own package makes the whole method return null, so
        // no component is created.
        try {
            val packageName2 = context.packageName
            val installerPackageName = idManager.installerPackage()
            val packageInfo = context.packageManager.getPackageInfo(packageName2, 0)
            // On API 28 and later the long version code is used; on older versions the int
            // versionCode is used.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
            // A missing versionName is replaced with "0.0", so later id hashing and the settings
            // request always receive a value.
            versionName = packageInfo.versionName ?: "0.0"
            appData = AppInfo(appId, mappingFileId, arrayList, installerPackageName, packageName2, versionCode, versionName, platformInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }

        val startupExecutor = Utils.namedExecutor("com.google.firebase.crashlytics.startup")
        TimeSource(6)
        val installerPackage = idManager.installerPackage()
        val currentTime = CurrentTime(0)
        val parser = SettingsParser(currentTime, 11)
        val settingsCache = SettingsCache(fileStore)
        val locale = Locale.US
        val settingsUrl = Strings.concat("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId, "/settings")
        val fetcher = SettingsFetcher()
        if (settingsUrl == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        fetcher.url = settingsUrl
        val manufacturer = Build.MANUFACTURER
        val forbiddenChars = IdentityManager.forbiddenChars
        // The manufacturer and model are each stripped of characters matching
        // IdentityManager.forbiddenChars, then joined with "/". The OS build and release strings
        // are stripped the same way.
        val deviceModel = Joiner.join(manufacturer.replace(Regex(forbiddenChars), ""), "/", Build.MODEL.replace(Regex(forbiddenChars), ""))
        val osBuildVersion = Build.VERSION.INCREMENTAL.replace(Regex(forbiddenChars), "")
        val osDisplayVersion = Build.VERSION.RELEASE.replace(Regex(forbiddenChars), "")
        var identifier2 = Utils.resourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (identifier2 == 0) {
            identifier2 = Utils.resourceId(context, "com.crashlytics.android.build_id", "string")
        }
        // The mapping file id is looked up again with the same fallback. Null entries are skipped,
        // so the hash covers only the ids that are present.
        val ids = arrayOf(if (identifier2 != 0) context.resources.getString(identifier2) else null, appId, versionName, versionCode)
        val normalizedIds = ArrayList<String>()
        for (id in ids) {
            if (id != null) {
                // Dashes are removed and the ids are lowercased, then sorted, so the result does
                // not depend on their order. For example, "AB-12" and "x1" become "ab12" and "x1"
                // and are joined as "ab12x1" before hashing.
                normalizedIds.add(id.replace("-", "").lowercase(Locale.US))
            }
        }
        Collections.sort(normalizedIds)
        val builder = StringBuilder()
        for (id in normalizedIds) {
            builder.append(id)
        }
        val joinedIds = builder.toString()
        // SHA-1 of the sorted ids; stays empty if SHA-1 is unavailable.
        val instanceId: String?
        if (joinedIds.length > 0) {
            val bytes = joinedIds.toByteArray(Charset.defaultCharset())
            val digest: MessageDigest? = try {
                MessageDigest.getInstance("SHA-1")
            } catch (e: NoSuchAlgorithmException) {
                null
            }
            if (digest != null) {
                digest.update(bytes)
                instanceId = Utils.hex(digest.digest())
            } else {
                instanceId = ""
            }
        } else {
            instanceId = null
        }
        // The delivery mechanism id depends only on whether an installer package name was found.
        val deliveryId = Mechanisms.idFor(if (installerPackage == null) 1 else 4)
        val request = SettingsRequest(appId, deviceModel, osBuildVersion, osDisplayVersion, idManager, instanceId, versionName, versionCode, deliveryId)
        val settingsController = SettingsController()
        val settingsRef = AtomicReference<Any>()
        settingsController.settings = settingsRef
        val source = TaskCompletionSource<Any>()
        settingsController.settingsTask = AtomicReference(source)
        settingsController.context = context
        settingsController.request = request
        settingsController.currentTime = currentTime
        settingsController.parser = parser
        settingsController.cache = settingsCache
        settingsController.fetcher = fetcher
        settingsController.arbiter = arbiter
        // The defaults are installed before any cache read, so the settings reference holds a
        // usable value even if both cache lookups below return nothing.
        settingsRef.set(DefaultSettings.create(currentTime))
        // The cached settings are trusted only when the stored instance identifier equals the one
        // just computed. A change in the build or app ids changes the hash and skips the cache.
        val sameInstance = (settingsController.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0)
            .getString("existing_instance_identifier", "") == (settingsController.request as SettingsRequest).instanceId
        val taskRef = settingsController.settingsTask as AtomicReference<*>
        val settingsHolder = settingsController.settings as AtomicReference<Any>
        val cachedSettings = if (sameInstance) settingsController.loadCached(1) else null
        val task: Task<*>
        // A cache hit completes the settings task and needs no network work, so the chain
        // continues from an already finished task.
        if (cachedSettings != null) {
            settingsHolder.set(cachedSettings)
            (taskRef.get() as TaskCompletionSource<Any>).trySetResult(cachedSettings)
            task = Tasks.forResult<Any?>(null)
        } else {
            // Without a usable cache, loadCached(3) may still publish a result to the settings
            // task early. The network fetch then waits for the arbiter.
            val expiredSettings = settingsController.loadCached(3)
            if (expiredSettings != null) {
                settingsHolder.set(expiredSettings)
                (taskRef.get() as TaskCompletionSource<Any>).trySetResult(expiredSettings)
            }
            val settingsArbiter = settingsController.arbiter as CollectionArbiter
            val collectionTask = settingsArbiter.dataCollectionSource.task
            val enabledTask = synchronized(settingsArbiter.lock) {
                settingsArbiter.enabledSource.task
            }
            val directExecutor = TaskUtils.DIRECT
            val race = TaskCompletionSource<Any?>()
            val relay = Relay(2, race)
            // Both arbiter tasks feed the same relay and race source. When race succeeds,
            // ChainedTask runs the settings fetch on the startup executor.
            collectionTask.continueWith(startupExecutor, relay)
            enabledTask.continueWith(startupExecutor, relay)
            task = race.task.onSuccessTask(startupExecutor, ChainedTask(settingsController, 6))
        }
        // TaskContinuations is attached in both cases, whether the task is the finished cache-hit
        // task or the fetch chain.
        task.continueWith(startupExecutor, TaskContinuations(26))

        val workers = core.workers
        val coreFileStore = core.fileStore
        val coreContext = core.context
        val requireBuildId: Boolean
        // RequireBuildId is read first as a bool resource and then as a string resource. It
        // defaults to true when there is no context, no resources or no resource at all. For
        // example, a string resource "false" disables the check.
        if (coreContext != null) {
            val resources = coreContext.resources
            if (resources != null) {
                val boolId = Utils.resourceId(coreContext, "com.crashlytics.RequireBuildId", "bool")
                if (boolId > 0) {
                    requireBuildId = resources.getBoolean(boolId)
                } else {
                    val stringId = Utils.resourceId(coreContext, "com.crashlytics.RequireBuildId", "string")
                    requireBuildId = if (stringId > 0) {
                        java.lang.Boolean.parseBoolean(coreContext.getString(stringId))
                    } else {
                        true
                    }
                }
            } else {
                requireBuildId = true
            }
        } else {
            requireBuildId = true
        }
        // This throw happens outside the try below, so a missing build id aborts component
        // creation instead of only clearing the controller.
        if (requireBuildId && TextUtils.isEmpty(appData.buildId as String?)) {
            throw IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin")
        }
        SessionIds(core.idManager)
        val sessionId = SessionIds.currentSessionId
        // Set when the remaining start-up work is left to the startup executor.
        var deferInit = false
        try {
            core.crashMarker = FileMarker("crash_marker", coreFileStore)
            core.initializationMarker = FileMarker("initialization_marker", coreFileStore)
            val userMetadata = UserMetadataStore(sessionId, coreFileStore, workers)
            val logFiles = LogFiles(coreFileStore)
            // The only trim strategy limits traces by depth, with a depth of 5.
            val strategies = arrayOf<TrimStrategy>(TrimByDepth(5))
            val trimmer = CompositeTrim(strategies)
            val remoteConfigHolder = core.remoteConfig
            val rolloutsListener = RolloutsListener(userMetadata)
            // Kind 19 makes handle take its rollouts branch once the remote-config provider
            // becomes available, so rollout updates reach this session's user metadata.
            val rolloutsHandler = TaskDispatcher(rolloutsListener, 19)
            (remoteConfigHolder.deferred as DeferredProvider).whenAvailable(rolloutsHandler)
            val coordinator = FileStore.createCoordinator(core.context, core.idManager, core.fileStore, appData, logFiles, userMetadata, trimmer, settingsController, core.onDemandCounter, core.sessionsSubscriber)
            core.controller = Controller(core.context, core.workers, core.idManager, core.arbiter, core.fileStore, core.crashMarker, appData, userMetadata, logFiles, coordinator, core.nativeComponent, core.eventLogger, core.sessionsSubscriber)
            val marker = core.initializationMarker
            val markerName = marker.markerName as String
            val markerStore = marker.store as FileStore
            // Whether the initialization marker exists is read before CoreTask is submitted, so
            // the value reflects the previous run rather than this one.
            val markerExists = File(markerStore.rootDir as File, markerName).exists()
            val markerTask = workers.submit(CoreTask(core, 1))
            try {
                // Waits for the marker task on the workers. Any failure is swallowed, so a problem
                // there does not stop the handler from being installed.
                val didCrash = TaskUtils.await(markerTask) as Boolean?
                java.lang.Boolean.TRUE.equals(didCrash)
            } catch (e: Exception) {
            }
            val coreController = core.controller
            // The existing default handler is captured before it is replaced, and the
            // UncaughtHandler receives it so that crashes can still be passed along.
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            coreController.workers.submit(ControllerJob(3, coreController, sessionId))
            val crashListener = CrashListener(coreController)
            val controllerNativeComponent = coreController.nativeComponent
            val crashHandler = UncaughtHandler(crashListener, settingsController, defaultUncaughtExceptionHandler, controllerNativeComponent)
            coreController.crashHandler = crashHandler
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
            // Start-up is deferred when the previous run left no initialization marker, or when
            // the device is offline. Only otherwise is InitRunnable run here.
            if (!markerExists) {
                deferInit = true
            } else {
                var offline = false
                // The network is checked only if ACCESS_NETWORK_STATE is granted. Without the
                // permission, offline stays false and initialization is attempted immediately.
                if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                    val activeNetworkInfo = (coreContext.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    offline = activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting
                }
                if (offline) {
                    deferInit = true
                } else {
                    val future = core.executor.submit(InitRunnable(core, settingsController))
                    try {
                        // Waits at most 3 seconds. A timeout, interruption or execution failure is
                        // ignored, so creation continues and the job can keep running in the
                        // background.
                        future.get(3L, TimeUnit.SECONDS)
                    } catch (e: InterruptedException) {
                    } catch (e: ExecutionException) {
                    } catch (e: TimeoutException) {
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during set-up leaves the core without a controller, but the startup
            // job below is still scheduled.
            core.controller = null
        }
        // The startup job always runs on the startup executor, and it receives whether the
        // remaining initialization was deferred.
        Tasks.call(startupExecutor, StartupJob(deferInit, core, settingsController))
        return CrashlyticsHandle(core)
    }

    /**
     * target is the trigger name to match. A test campaign matches ON_FOREGROUND without checking
     * its triggers; otherwise the result is true if any condition's trigger or event name equals
     * the trigger name, and false if none does, including when there are no conditions.
     */
    override fun test(value: Any?): Boolean {
        val content = value as CampaignContent
        val triggerName = target as String
        val isForeground = triggerName == "ON_FOREGROUND"
        var matched = true
        if (!isForeground || !content.isTestCampaign()) {
            for (condition in content.triggers()) {
                if (condition.trigger().toString() != triggerName && condition.event().name != triggerName) {
                    continue
                }
                return matched
            }
            matched = false
        }
        return matched
    }

    /**
     * Kind 28 reports whether a report task succeeded; any other kind counts down the captured
     * CountDownLatch, which releases one waiter.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            28 -> {
                val deleted: Boolean
                if (task.isSuccessful) {
                    val result = task.result as ReportResult
                    val reportId = result.reportId
                    val reportFile = result.reportFile
                    // Success is reported as true whether or not the report file was actually
                    // deleted. A failed task yields false.
                    if (reportFile.delete()) {
                        reportFile.path
                    } else {
                        reportFile.path
                    }
                    deleted = true
                } else {
                    task.exception
                    deleted = false
                }
                return deleted
            }
            else -> {
                (target as CountDownLatch).countDown()
                return null
            }
        }
    }
}
