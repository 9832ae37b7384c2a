package com.rallerel

import android.content.Context
import android.os.Looper
import app.playlist2.AppConfig
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import premium.StandInLicenceServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumCheckTest {
    private val publicIpServer = MockWebServer()

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
    }

    @After
    fun tearDown() {
        publicIpServer.shutdown()
    }

    @Test
    fun storedPremiumCodeIsCheckedAgainAtStartAndDroppedWhenRefused() {
        StandInLicenceServer().use { licence ->
            AppConfig.configHash = licence.url
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("magma", Context.MODE_PRIVATE)
            prefs.edit().putString("premium_code", "CODE-42").commit()

            val controller = Robolectric.buildActivity(TVActivity::class.java).setup()
            idleUntil("the stored code to be dropped") { prefs.getString("premium_code", null) == null }
            controller.pause().stop().destroy()

            assertTrue(licence.received.first().startsWith("code=CODE-42&device="))
            assertNull(App.instance.appComponent.plan.value)
        }
    }
}
