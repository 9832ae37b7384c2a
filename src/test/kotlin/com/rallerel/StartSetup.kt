package com.rallerel

import android.os.Looper
import android.provider.Settings
import app.services.AppServices
import app.socket.SocketHolder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.net.InetAddress

/**
 * What a test sets before it starts TVActivity: the public-IP lookup answered by [publicIpServer]
 * and DLNA discovery on loopback, and animations off so that the spinners' endless animation
 * doesn't keep the looper busy.
 */
fun prepareStart(publicIpServer: MockWebServer) {
    publicIpServer.start(InetAddress.getByName("127.0.0.1"), 0)
    publicIpServer.enqueue(MockResponse().setBody("198.51.100.7\n"))
    AppServices.publicIpUrl = publicIpServer.url("/").toString()
    SocketHolder.ssdpHost = "127.0.0.1"
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
}

/** Runs the main looper in 50 ms steps until [done], failing after 20 s of waiting for [what]. */
fun idleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        assertTrue("waited for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
