/*
 * Forwards video playback events to an Open Measurement session held in session, and builds and
 * starts that session. startAndLoadSession has to run first: it discards any earlier tracker,
 * builds a new session, starts it and sends the loaded signal. Until then, every notify method
 * only logs a trace. Each notify call asks the tracker's signal for media events; when it gets
 * them, it checks that the session has started and sends a named event through the session's view
 * holder. Exceptions from these signal calls are caught and logged instead of thrown, and
 * releaseLayoutObserver separately tears down the layout observer.
 */
package app.network

import android.view.ViewTreeObserver
import app.ads.state.Quartile
import kotlinx.coroutines.Job
import media.LoadParams
import org.json.JSONObject

class OmImpressionTracker(
    private val omManager: OpenMeasurementManager,
    private val sessionBuilder: AdSessionBuilder
) {
    /**
     * Current tracker. It stays null until startAndLoadSession builds one, and is set back to null
     * when a build fails.
     */
    var session: OmTracker? = null
    /**
     * Nothing in this class gives it a non-null value; releaseLayoutObserver only cleans it up and
     * clears it.
     */
    var layoutObserver: LayoutObserver? = null

    fun notifyVolumeChanged(volume: Float) {
        session?.let { tracker ->
            try {
                // If signal returns null, no volume change is reported and nothing is thrown.
                tracker.signal("signalMediaVolumeChange volume: $volume")?.volume(volume)
            } catch (e: Exception) {
                SdkUtils.logError("Error", e)
            }
            // The explicit Unit gives the let block a non-null result, so the elvis trace runs
            // only when session is null.
            Unit
        } ?: SdkUtils.logTrace("onImpressionNotifyVolumeChanged missing om tracker", null)
    }

    fun notifyVideoStarted(duration: Float, volume: Float) {
        // Clearing the three quartile flags lets a restarted video report each quartile again. The
        // flags are cleared before the try, so they reset even when the start signal throws.
        session?.let { tracker ->
            tracker.firstQuartileSent = false
            tracker.midpointSent = false
            tracker.thirdQuartileSent = false
            try {
                tracker.signal("signalMediaStart duration: $duration and volume $volume")?.start(duration, volume)
            } catch (e: Exception) {
                SdkUtils.logError("Error", e)
            }
            Unit
        } ?: SdkUtils.logTrace("onImpressionNotifyVideoStarted missing om tracker", null)
    }

    fun notifyVideoProgress(quartile: Quartile) {
        // Each quartile is sent at most once per start. Its flag is set only after the send
        // finishes without throwing, so a failed send is tried again on the next progress call. A
        // null result from signal still sets the flag. Any other Quartile value falls into the
        // empty else branch.
        session?.let { tracker ->
            when (quartile) {
                Quartile.FIRST -> try {
                    if (!tracker.firstQuartileSent) {
                        SdkUtils.logTrace("Signal media first quartile", null)
                        tracker.signal("signalMediaFirstQuartile")?.let { events ->
                            val adSession = events.session
                            // If checkStarted throws here, the catch logs it and firstQuartileSent
                            // stays false.
                            SdkUtils.checkStarted(adSession)
                            adSession.viewHolder.sendEvent("firstQuartile", null)
                        }
                        tracker.firstQuartileSent = true
                    }
                } catch (e: Exception) {
                    SdkUtils.logError("Error", e)
                }
                Quartile.MIDPOINT -> try {
                    if (!tracker.midpointSent) {
                        SdkUtils.logTrace("Signal media midpoint", null)
                        tracker.signal("signalMediaMidpoint")?.let { events ->
                            val adSession = events.session
                            SdkUtils.checkStarted(adSession)
                            adSession.viewHolder.sendEvent("midpoint", null)
                        }
                        tracker.midpointSent = true
                    }
                } catch (e: Exception) {
                    SdkUtils.logError("Error", e)
                }
                Quartile.THIRD -> try {
                    if (!tracker.thirdQuartileSent) {
                        SdkUtils.logTrace("Signal media third quartile", null)
                        tracker.signal("signalMediaThirdQuartile")?.let { events ->
                            val adSession = events.session
                            SdkUtils.checkStarted(adSession)
                            adSession.viewHolder.sendEvent("thirdQuartile", null)
                        }
                        tracker.thirdQuartileSent = true
                    }
                } catch (e: Exception) {
                    SdkUtils.logError("Error", e)
                }
                else -> {}
            }
            Unit
        } ?: SdkUtils.logTrace("onImpressionNotifyVideoProgress missing om tracker", null)
    }

    fun notifyStateChanged(state: PlayerState) {
        session?.let { tracker ->
            try {
                tracker.signal("signalMediaStateChange state: ${state.name}")?.let { events ->
                    val adSession = events.session
                    SdkUtils.checkStarted(adSession)
                    // The payload carries the player state under the key state, next to the
                    // playerStateChange event name.
                    val payload = JSONObject()
                    JsonUtils.put(payload, "state", state)
                    adSession.viewHolder.sendEvent("playerStateChange", payload)
                }
            } catch (e: Exception) {
                SdkUtils.logError("Error", e)
            }
            Unit
        } ?: SdkUtils.logTrace("onImpressionNotifyStateChanged missing om tracker", null)
    }

    fun notifyVideoBuffer(buffering: Boolean) {
        session?.let { tracker ->
            if (buffering) {
                try {
                    tracker.signal("signalMediaBufferStart")?.let { events ->
                        val adSession = events.session
                        SdkUtils.checkStarted(adSession)
                        adSession.viewHolder.sendEvent("bufferStart", null)
                    }
                } catch (e: Exception) {
                    SdkUtils.logError("Error", e)
                }
            } else {
                try {
                    tracker.signal("signalMediaBufferFinish")?.let { events ->
                        val adSession = events.session
                        SdkUtils.checkStarted(adSession)
                        adSession.viewHolder.sendEvent("bufferFinish", null)
                    }
                } catch (e: Exception) {
                    SdkUtils.logError("Error", e)
                }
            }
            Unit
        } ?: SdkUtils.logTrace("onImpressionNotifyVideoBuffer missing om tracker", null)
    }

    fun notifyVideoComplete() {
        session?.let { tracker ->
            try {
                tracker.signal("signalMediaComplete")?.let { events ->
                    val adSession = events.session
                    SdkUtils.checkStarted(adSession)
                    adSession.viewHolder.sendEvent("complete", null)
                }
                // completeSent becomes true even when signal returned null, but stays false when
                // the signal or the send throws.
                tracker.completeSent = true
            } catch (e: Exception) {
                SdkUtils.logError("Error", e)
            }
            Unit
        } ?: SdkUtils.logTrace("onImpressionNotifyVideoComplete missing om tracker", null)
    }

    fun notifyVideoResumed() {
        session?.let { tracker ->
            try {
                tracker.signal("signalMediaResume")?.let { events ->
                    val adSession = events.session
                    SdkUtils.checkStarted(adSession)
                    adSession.viewHolder.sendEvent("resume", null)
                }
            } catch (e: Exception) {
                SdkUtils.logError("Error", e)
            }
            Unit
        } ?: SdkUtils.logTrace("onImpressionNotifyVideoResumed missing om tracker", null)
    }

    fun startAndLoadSession(mediaType: Int, adPosition: AdPosition, duration: Int?, extraResources: List<String>?) {
        val manager = omManager
        // The old tracker is finished and cleared before the build, so a failed build leaves
        // session null rather than holding a finished tracker.
        manager.reset()
        session?.finish()
        session = null

        val logger = OpenMeasurementManager.eventLogger()
        val partnerName = manager.partnerName()
        // When the config, its OM model or the field is null, verification falls back to false and
        // the list falls back to empty.
        val verificationEnabled = (manager.configRef.get() as ConfigModel?)?.omSdkModel?.verificationEnabled ?: false
        val verificationList = (manager.configRef.get() as ConfigModel?)?.omSdkModel?.verificationList ?: emptyList()

        val sessionHolder: AdSessionHolder? = try {
            val config = AdSessionBuilder.buildAdSessionVideoConfig(mediaType)
            val context = AdSessionBuilder.buildContext(
                logger, partnerName, extraResources, verificationEnabled, verificationList, mediaType, adPosition
            )
            // Activation is checked after the config and context are built but before the handle
            // is created. This throw, like any other in this block, ends in a null holder.
            if (!OmidActivation.state.isActive) {
                throw IllegalStateException("Method called before OM SDK activation")
            }
            SdkUtils.checkNotNull(config, "AdSessionConfiguration is null")
            SdkUtils.checkNotNull(context, "AdSessionContext is null")
            val adSessionHandle = AdSessionHandle(config, context).apply {
                setPosition(adPosition)
            }
            // A session handle may carry only one events object, and the new AdEventsHandle
            // registers itself on the view holder inside apply.
            if (adSessionHandle.viewHolder.events != null) {
                throw IllegalStateException("AdEvents already exists for AdSession")
            }
            SdkUtils.checkNotFinished(adSessionHandle)
            val adEventsHandle = AdEventsHandle(adSessionHandle).apply {
                adSessionHandle.viewHolder.events = this
            }
            AdSessionHolder(
                adSessionHandle,
                adEventsHandle,
                AdSessionBuilder.createMediaEvents(mediaType, adSessionHandle)
            )
        } catch (e: Exception) {
            // A failed build leaves session null, so every later notify call only logs a trace.
            SdkUtils.logError("OMSDK create session exception", e)
            null
        }

        if (sessionHolder != null) {
            // enabled is fixed here from isOmEnabled. A disabled tracker is still stored and skips
            // only the start and load steps below.
            session = OmTracker(sessionHolder, manager.isOmEnabled())
        }

        session?.let { tracker ->
            val enabled = tracker.enabled
            if (!enabled) {
                SdkUtils.logError("OMSDK start session OM is disabled by the cb config!", null)
            } else {
                try {
                    // A null session handle logs a trace and the session is not started.
                    tracker.sessionHolder.sessionHandle?.let {
                        it.start()
                        SdkUtils.logTrace("Omid session started successfully! Version: 1.5.3-Chartboost", null)
                    } ?: SdkUtils.logTrace("Omid start session is null!", null)
                } catch (e: Exception) {
                    SdkUtils.logError("Error", e)
                }
            }

            // The enabled check is repeated so that start and load each log their own disabled
            // message.
            if (!enabled) {
                SdkUtils.logError("OMSDK signal load OM is disabled by the cb config!", null)
            } else {
                try {
                    tracker.sessionHolder.eventsHandle?.let { eventsHandle ->
                        val hasDuration = duration != null && duration > 0
                        // A positive duration, e.g. 30, sends loaded with LoadParams(true, 30.0f).
                        // A null, zero or negative duration skips loaded and publishes the loaded
                        // event straight through the bridge for the session's web view.
                        val params = if (hasDuration) LoadParams(true, duration?.toFloat() ?: 0.0f) else LoadParams(false, null)
                        if (hasDuration) {
                            eventsHandle.loaded(params)
                        } else {
                            val session = eventsHandle.session
                            SdkUtils.checkStarted(session)
                            val sessionHandle = session
                            // loadedSent lets the direct path publish once per session handle. A
                            // second attempt throws here, and the catch below logs it.
                            if (sessionHandle.loadedSent) {
                                throw IllegalStateException("Loaded event can only be sent once")
                            }
                            val viewHolder = sessionHandle.viewHolder
                            EventLogger.bridge.publish(viewHolder.webView(), "publishLoadedEvent", null, viewHolder.adId)
                            sessionHandle.loadedSent = true
                        }
                        SdkUtils.logTrace("Signal om ad event loaded!", null)
                    } ?: SdkUtils.logTrace("Omid load event is null!", null)
                } catch (e: Exception) {
                    SdkUtils.logError("Error", e)
                }
            }
        } ?: SdkUtils.logTrace("startAndLoadSession missing tracker", null)
    }

    fun notifyVideoPaused() {
        session?.let { tracker ->
            try {
                tracker.signal("signalMediaPause")?.let { events ->
                    val adSession = events.session
                    SdkUtils.checkStarted(adSession)
                    adSession.viewHolder.sendEvent("pause", null)
                }
            } catch (e: Exception) {
                SdkUtils.logError("Error", e)
            }
            Unit
        } ?: SdkUtils.logTrace("onImpressionNotifyVideoPaused missing om tracker", null)
    }

    /**
     * Cancels the observer's job, removes its pre-draw listener only while the view tree observer
     * is alive (Android throws IllegalStateException on a dead one), then clears the held
     * reference and the view.
     */
    fun releaseLayoutObserver() {
        layoutObserver?.let { observer ->
            (observer.job as Job?)?.cancel(null)
            observer.job = null
            (observer.observerRef.get() as ViewTreeObserver?)?.let { treeObserver ->
                if (treeObserver.isAlive) {
                    treeObserver.removeOnPreDrawListener(observer.listener as ViewTreeObserver.OnPreDrawListener)
                }
            }
            observer.observerRef.clear()
            observer.view = null
        }
        // This runs even when layoutObserver was already null, so a second call does nothing more.
        layoutObserver = null
    }
}
