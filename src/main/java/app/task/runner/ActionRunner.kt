/*
 * Runs one of a fixed set of single-target actions chosen by kind, so one Runnable class serves
 * many call sites. Most kinds cast target and hand it to a static helper, while kinds 16, 18 and
 * 20 carry inline logic: fetching an emoji font and building its metadata repository, dispatching
 * lifecycle pause and stop events, and applying queued keyboard commands. A target of the wrong
 * type for its kind throws ClassCastException only when run. Any kind above 28 takes the last
 * branch.
 */
package app.task.runner

import android.os.Trace
import androidx.lifecycle.K_2
import androidx.lifecycle.Lifecycle
import androidx.work.CoroutineWorker
import app.emoji.EmojiFontLoader
import app.storage.FileMapper
import app.support.ProgressDaoHolder
import app.textinput.InputCommand
import app.textinput.TextInputController
import app.typeface.TypefaceFactory
import app.ui.util2.ComposeHelpers2
import app.work.PendingTask
import com.inmobi.media.W9
import com.inmobi.media.X0_2
import com.inmobi.media.b1_2
import com.inmobi.media.b_2
import com.inmobi.media.bc
import com.inmobi.media.i1_2
import com.inmobi.media.k1
import com.inmobi.media.l2_2
import com.inmobi.media.t6_2
import com.inmobi.media.u9_2
import com.inmobi.media.vc_2
import com.inmobi.media.wc_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.g_2
import java.util.ArrayList
import org.json.JSONObject

class ActionRunner(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> W9.a(target as W9)
            1 -> X0_2.b(target as String)
            2 -> X0_2.b(target as com.inmobi.media.k)
            3 -> b_2.b(target as b_2)
            4 -> b1_2.a(target as b1_2)
            5 -> bc.a(target as bc)
            6 -> com.inmobi.media.f0_2.a(target as com.inmobi.media.g0_2)
            7 -> i1_2.a(target as i1_2)
            8 -> k1.a(target as k1)
            9 -> l2_2.a(target as ArrayList<*>)
            10 -> t6_2.a(target as t6_2)
            11 -> u9_2.b(target as JSONObject)
            12 -> vc_2.a(target as wc_2)
            13 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            14 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            15 -> PendingTask.execute(target as PendingTask)
            16 -> {
                val o = target as EmojiFontLoader
                // With no callback registered there is nobody to report to, so the font is not
                // fetched at all.
                synchronized(o.lock) {
                    if (o.loadCallback == null) {
                        return
                    }
                }
                try {
                    val metadata = o.fetchFont()
                    val resultCode = metadata.resultCode
                    if (resultCode == 2) {
                        synchronized(o.lock) {}
                    }
                    // Any non-zero result code, including 2, ends in the catch below and is
                    // reported through onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val repo = try {
                        // The two trace sections are nested; each finally closes its own section,
                        // innermost first, even when building throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.impl.createFromFonts(o.context, arrayOf(metadata), 0)
                        val fd = FileMapper.mapFile(o.context, metadata.uri)
                        // A missing typeface or a file that cannot be mapped aborts here, and the
                        // outer catch reports it.
                        if (fd == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            ProgressDaoHolder(
                                typeface,
                                ComposeHelpers2.readMetadataTable(fd)
                            )
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock, so one cleared in the meantime is
                    // skipped by the safe call.
                    synchronized(o.lock) {
                        o.loadCallback?.onLoaded(repo)
                    }
                    // cleanUp runs on both the success path and the failure path.
                    o.cleanUp()
                } catch (e: Throwable) {
                    synchronized(o.lock) {
                        o.loadCallback?.onFailed(e)
                    }
                    o.cleanUp()
                }
            }
            17 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)
            18 -> {
                val owner = target as K_2
                // ON_PAUSE is dispatched only when b is 0, and ON_STOP only when a is also 0 and c
                // has been set, either here or on an earlier run, so a stop is never sent before a
                // pause.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            19 -> CoroutineWorker.a(target as CoroutineWorker)
            20 -> {
                val c = target as TextInputController
                // show holds the latest ordinal-0 or ordinal-1 command, and wasShown holds the
                // keyboard state to apply; null means no such command was seen.
                var show: Boolean? = null
                c.pendingRequest = null
                val it = c.commands
                var wasShown: Boolean? = null
                // Commands are applied in queue order, so later ones override earlier ones; after
                // an ordinal-1 command, ordinal 2 and 3 commands are ignored. For example,
                // ordinals [1, 2] leave show and wasShown false, so the keyboard is hidden and
                // input is then restarted.
                if (it.size > 0) {
                    val items = it.content
                    var index = 0
                    do {
                        val command = items[index] as InputCommand
                        when (command.ordinal) {
                            0 -> {
                                show = true
                                wasShown = show
                            }
                            1 -> {
                                show = false
                                wasShown = show
                            }
                            2, 3 -> if (show != false) {
                                wasShown = command == InputCommand.ShowKeyboard
                            }
                        }
                    } while (++index < it.size)
                }
                // The queue is emptied before acting, so each command is applied only once.
                it.clear()
                // Input is restarted before showing the keyboard when show is true, and after
                // hiding it when show is false.
                if (show == true) {
                    c.inputBridge.imeLazy.value.restartInput(c.inputBridge.view)
                }
                if (wasShown != null) {
                    if (wasShown) {
                        c.inputBridge.keyboardHolder.controller.show()
                    } else {
                        c.inputBridge.keyboardHolder.controller.hide()
                    }
                }
                if (show == false) {
                    c.inputBridge.imeLazy.value.restartInput(c.inputBridge.view)
                }
            }
            21 -> (target as com.google.android.material.timepicker.e_2).f()
            22 -> UnityAdsImplementation.b(target as IUnityAdsTokenListener)
            23 -> BiddingBaseManager.c(target as BiddingBaseManager)
            24 -> ShowOperationState.a(target as ShowOperationState)
            25 -> BannerView.a(target as BannerView)
            26 -> ScarBannerContainer.a(target as ScarBannerContainer)
            27 -> com.vungle.ads.d_2.b(target as com.vungle.ads.internal.executor.e_2)
            28 -> g_2.b(target as g_2)
            else -> com.vungle.ads.internal.load.c_2.a(target as com.vungle.ads.internal.load.c_2)
        }

    }

}
