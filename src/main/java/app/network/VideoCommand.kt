/*
 * Runs one of sixteen player or ad-session actions on a host view, chosen by the integer command
 * id fixed at construction. Each call to invoke reads host.session afresh, and most ids go through
 * the session's presenter and its state, whose player receives play, pause, close and volume
 * changes. When the session is missing, most branches log a trace naming the action and do nothing
 * else. Errors from player casts and calls are caught and logged per branch, so a wrong player
 * type ends only that command. Completion and reward tracking is capped by counters kept in the
 * presenter's state, so repeated commands share that state.
 */
package app.network

import kotlin.jvm.internal.Lambda

/**
 * Extends the arity-zero Lambda and implements Function0, so an instance can be passed wherever a
 * no-argument Unit function is expected. Because commandId is fixed, each invoke reruns the same
 * branch.
 */
class VideoCommand(val host: AdHostView, val commandId: Int) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when (commandId) {
            0 -> {
                host.session?.let { session ->
                    val presenter = session.presenter
                    // The impression is reported only while the presenter's status equals 3 and
                    // its tracker is not yet done, and teardown is added before the shown report.
                    // Otherwise nothing happens and nothing is logged.
                    if (presenter != null && presenter.status == 3 && !presenter.tracker.isDone()) {
                        presenter.addTearDown()
                        presenter.reportShown()
                    }
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in template show", null)
                }
            }

            1 -> {
                // Unlike id 0, a missing session or presenter here is ignored without a trace.
                host.session?.let { session ->
                    session.presenter?.trackComplete()
                }
            }

            2 -> {
                host.session?.let { session ->
                    val presenter = session.presenter
                    if (presenter != null) {
                        val adState = presenter.state
                        // The rewarded completion is reported at most twice
                        if (adState.completionCounts.rewardedCompleted <= 1) {
                            presenter.trackReward()
                            adState.completionCounts.rewardedCompleted++
                        }
                    }
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in template rewarded video completed", null)
                }
            }

            3 -> {
                host.session?.let { session ->
                    val presenter = session.presenter
                    if (presenter != null) {
                        // The cast throws if the state's player is not a VideoPlayer, and the
                        // catch turns that into a logged error so play is skipped.
                        try {
                            (presenter.state.player as VideoPlayer).play()
                        } catch (e: Exception) {
                            SdkUtils.logError("Invalid play video command", e)
                        }
                    }
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in template play video", null)
                }
            }

            4 -> {
                host.session?.let { session ->
                    val presenter = session.presenter
                    if (presenter != null) {
                        try {
                            val player = presenter.state.player as VideoPlayer
                            SdkUtils.logTrace("pauseVideo()", null)
                            // The omTracker is told of the pause even when mediaPlayer is null and
                            // no pause reaches it.
                            player.omTracker.onPause()
                            player.mediaPlayer?.pause()
                        } catch (e: Exception) {
                            SdkUtils.logError("Invalid pause video command", e)
                        }
                    }
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in template pause video", null)
                }
            }

            5 -> {
                host.session?.let { session ->
                    val presenter = session.presenter
                    if (presenter != null) {
                        try {
                            (presenter.state.player as VideoPlayer).close()
                        } catch (e: Exception) {
                            SdkUtils.logError("Invalid close video command", e)
                        }
                    }
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in template close video", null)
                }
            }

            6 -> {
                host.session?.let { session ->
                    val presenter = session.presenter
                    if (presenter != null) {
                        try {
                            // There is no cast here, so any player type is accepted. A VideoPlayer
                            // mutes its media player and reports volume 0, and any other player
                            // gets volume 0 followed by notifyChange(11).
                            val player = presenter.state.player
                            if (player is VideoPlayer) {
                                player.mediaPlayer?.mute()
                                player.omTracker.onVolumeChange(0.0f)
                            } else {
                                player.volume = 0.0f
                                player.notifyChange(11)
                            }
                        } catch (e: Exception) {
                            SdkUtils.logError("Invalid mute video command", e)
                        }
                    }
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in template mute video", null)
                }
            }

            7 -> {
                host.session?.let { session ->
                    val presenter = session.presenter
                    if (presenter != null) {
                        try {
                            // Mirrors id 6 with volume 1.0.
                            val player = presenter.state.player
                            if (player is VideoPlayer) {
                                player.mediaPlayer?.unmute()
                                player.omTracker.onVolumeChange(1.0f)
                            } else {
                                player.volume = 1.0f
                                player.notifyChange(11)
                            }
                        } catch (e: Exception) {
                            SdkUtils.logError("Invalid unmute video command", e)
                        }
                    }
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in template unmute video", null)
                }
            }

            8 -> {
                // For ids 8 to 10 the try also encloses the session call, so exceptions from
                // onVideoEvent are logged rather than thrown to the caller.
                try {
                    host.session?.let { session ->
                        session.onVideoEvent(4)
                    } ?: run {
                        SdkUtils.logTrace("Impression interface is missing in runBufferStart", null)
                    }

                } catch (e: Exception) {
                    SdkUtils.logError("Invalid bufer start command", e)
                }
            }

            9 -> {
                try {
                    host.session?.let { session ->
                        session.onVideoEvent(5)
                    } ?: run {
                        SdkUtils.logTrace("Impression interface is missing in runBufferEnd", null)
                    }
                } catch (e: Exception) {
                    SdkUtils.logError("Invalid buffer end command", e)
                }
            }

            10 -> {
                try {
                    host.session?.let { session ->
                        session.onVideoEvent(9)
                    } ?: run {
                        SdkUtils.logTrace("Impression interface is missing in runVideoFinished", null)
                    }
                } catch (e: Exception) {
                    SdkUtils.logError("Invalid buffer end command", e)
                }
            }

            11 -> {
                // Closes through the session's closeHandler without consulting the presenter.
                host.session?.let { session ->
                    session.closeHandler.close()
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in template close", null)
                }
            }

            12 -> {
                // Sends video event 10, and when there is no session it does nothing and logs
                // nothing.
                host.session?.let { session ->
                    session.onVideoEvent(10)
                }
            }

            13 -> {
                // The custom view is hidden before the session check, so this runs even when
                // session is null.
                host.customViewCallback?.onHideCustomView()
                host.session?.let { session ->
                    session.setPhase(2)
                    val presenter = session.presenter
                    if (presenter != null) {
                        val adState = presenter.state
                        // The video completion is reported at most twice
                        if (adState.completionCounts.videoCompleted <= 1) {
                            // Each capped completion tracks both completion and reward, so
                            // together with id 2 the reward can be tracked up to four times.
                            presenter.trackComplete()
                            presenter.trackReward()
                            adState.completionCounts.videoCompleted++
                        }
                    }
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in videoCompleted", null)
                }
            }

            14 -> {
                // Event 2 is sent before phase 3 is set, while the else branch below uses the
                // reverse order with phase 4 and event 3.
                host.session?.let { session ->
                    session.onVideoEvent(2)
                    session.setPhase(3)
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in runVideoResumedCommand", null)
                }
            }

            else -> {
                // Catches id 15 and every other id outside 0 to 14, including negative ones.
                host.session?.let { session ->
                    session.setPhase(4)
                    session.onVideoEvent(3)
                } ?: run {
                    SdkUtils.logTrace("Impression interface is missing in runVideoResumedCommand", null)
                }

            }
        }
    }
}
