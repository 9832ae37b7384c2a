package app.playlist2

import android.app.Application
import androidx.activity.ComponentActivity
import app.playlist3.BuildConfigFlags
import com.zenvovel.ads.interstitial.InterstitialAd
import core.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class InterstitialAdsTest {
    private lateinit var activity: ComponentActivity

    @Before
    fun startAds() {
        AppContextHolder.set(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        InterstitialAds.initAds(activity)
    }

    @Test
    fun initAdsBuildsBothManagersWithNoAdReady() {
        assertNotNull(InterstitialAds.zenvovelManager)
        assertNotNull(InterstitialAds.unityManager)
        InterstitialType.values().forEach { assertFalse(InterstitialAds.isInterstitialReady(it)) }
    }

    @Test
    fun noFillFromEitherNetworkEndsInTheNoAdCallback() {
        BuildConfigFlags.adsEnabled = true
        val answers = mutableListOf<Boolean>()
        InterstitialAds.showInterstitial(activity, InterstitialType.CAST) { answers += it }
        assertEquals(listOf(false), answers)
        assertFalse(InterstitialAds.isInterstitialReady(InterstitialType.CAST))
    }

    @Test
    fun aCachedAdNoLongerAvailableAnswersNoAdAndIsDropped() {
        BuildConfigFlags.adsEnabled = true
        InterstitialAds.zenvovelManager!!.loadedAds["YOUR_ZENVOVEL_CAST_AD_UNIT"] = InterstitialAd(activity, "YOUR_ZENVOVEL_CAST_AD_UNIT")
        val answers = mutableListOf<Boolean>()
        InterstitialAds.showInterstitial(activity, InterstitialType.CAST) { answers += it }
        assertEquals(listOf(false), answers)
        assertFalse(InterstitialAds.isInterstitialReady(InterstitialType.CAST))
    }
}
