/*
 * Runs one of a fixed set of two-argument actions chosen by kind, casting first and second to the
 * types that branch expects. Most kinds pass both values to a static helper. Kinds 16 and 18 carry
 * inline logic: applying a media period's seek index, and running a command and then calling its
 * executor's d. Any kind above 28 falls to the last branch, and a value of the wrong type throws
 * ClassCastException only when run.
 */
package app.task.runner

import android.content.Context
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.RelativeLayout
import androidx.room.v_2
import app.seek.SeekIndex
import app.seekutil.UnseekableIndex
import app.services.StreamMediaPeriod
import com.inmobi.media.J1_2
import com.inmobi.media.L7_2
import com.inmobi.media.O7_2
import com.inmobi.media.W7_2
import com.inmobi.media.b2_2
import com.inmobi.media.i1_2
import com.inmobi.media.i5_2
import com.inmobi.media.j7
import com.inmobi.media.ja_2
import com.inmobi.media.k3_2
import com.inmobi.media.k7_2
import com.inmobi.media.ma_2
import com.inmobi.media.qb
import com.inmobi.media.t5_2
import com.inmobi.media.w0_2
import com.inmobi.media.x8_2
import com.inmobi.media.y5_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.VungleError
import com.vungle.ads.g_2
import com.vungle.ads.j_2
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

class DeferredRunner(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when(kind) {
            0 -> b2_2.a(first as b2_2, second as ViewGroup)
            1 -> i1_2.a(first as i1_2, second as RelativeLayout)
            2 -> i5_2.a(first as i5_2, second as com.inmobi.media.k0)
            3 -> ja_2.a(first as ja_2, second as ma_2)
            4 -> k3_2.b(first as WindowInsets, second as Context)
            5 -> k3_2.a(first as Map<*, *>, second as Context)
            6 -> k3_2.a(first as Int?, second as Context)
            // Only kind 7 passes first without a cast, so any value is accepted there.
            7 -> k7_2.a(first, second as k7_2)
            8 -> com.inmobi.media.o0_2.a(first as j7, second as w0_2)
            9 -> t5_2.a(first as t5_2, second as W7_2)
            10 -> w0_2.a(first as Context, second as w0_2)
            11 -> w0_2.a(first as w0_2, second as qb)
            12 -> w0_2.a(first as w0_2, second as JSONObject)
            13 -> x8_2.a(first as L7_2, second as O7_2)
            14 -> y5_2.a(first as y5_2, second as J1_2)
            15 -> InMobiSdk.c(first as SdkInitializationListener, second as String)
            16 -> {
                val o = first as StreamMediaPeriod
                val seekIndex = second as SeekIndex
                // -9223372036854775807L marks an unset time
                o.seekIndex =
                    if (o.headers == null) seekIndex else UnseekableIndex(-9223372036854775807L)
                o.durationUs = seekIndex.durationUs()
                // The period counts as live only when its length is unknown and the index reports
                // no duration; live sets dataType 7, otherwise 1.
                o.live = !o.lengthKnown && seekIndex.durationUs() == -9223372036854775807L
                o.dataType = if (o.live) 7 else 1
                // The listener is told of the refreshed info on every run, but finishPrepare runs
                // only while prepared is false.
                o.listener.onSourceInfoRefreshed(o.durationUs, seekIndex.seekable(), o.live)
                if (!o.prepared) {
                    o.finishPrepare()
                }
            }
            17 -> LevelPlayNativeAd.e(first as LevelPlayNativeAd, second as IronSourceError)
            18 -> {
                val command = first as Runnable
                val executor = second as v_2
                // finally calls d even if the command throws, and the exception still propagates
                // afterwards.
                try {
                    command.run()
                } finally {
                    executor.d()
                }
            }
            19 -> {
                // The latch may be null and is passed through unchanged.
                val latch = second as CountDownLatch?
                IronSourceThreadManager.b(first as Runnable, latch)
            }
            20 -> com.ironsource.sdk.controller.v_2.i(first as com.ironsource.sdk.controller.v_2, second as String)
            21 -> com.ironsource.sdk.controller.v_2.r_2.a(first as com.ironsource.sdk.controller.v_2.r_2, second as String)
            22 -> UnityAdsImplementation.a(first as IUnityAdsLoadListener, second as String)
            23 -> BiddingBaseManager.a(first as BiddingBaseManager, second as BiddingSignals)
            24 -> BiddingBaseManager.b(first as BiddingBaseManager, second as String)
            25 -> ShowOperationState.b(first as ShowOperationState, second as String)
            26 -> ShowOperationState.d(first as ShowOperationState, second as UnityAds.UnityAdsShowCompletionState)
            27 -> g_2.a(first as g_2, second as VungleError)
            28 -> {
                val error = second as VungleError
                j_2.a.b(first as j_2, error)
            }
            else -> {
                val error = second as VungleError
                com.vungle.ads.internal.d_2.a.e(first as com.vungle.ads.internal.d_2, error)
            }
        }
    }
}
