package app.magma.startup

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import com.zenvovel.ads.FullscreenAdActivity
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppLifecycleCallbacksTest {
    @Test
    fun adActivityIsFinishedThirtySecondsAfterResumeAndOthersStay() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        val ad = Robolectric.buildActivity(FullscreenAdActivity::class.java).setup().get()
        val app = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())

        looper.idleFor(Duration.ofSeconds(29))
        assertFalse(ad.isFinishing)
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(ad.isFinishing)
        assertFalse(app.isFinishing)
    }
}
