package run

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.model.MediaItem
import app.model.MediaKind
import app.playback.PlayerRegistry
import app.services.AppServices
import app.socket.SocketHolder
import com.rallerel.MainActivity
import com.rallerel.PlayerActivity
import com.rallerel.TVActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import okio.Buffer
import java.net.InetAddress
import java.time.Duration

/**
 * Starts the program under Robolectric (App, then TVActivity, or PlayerActivity with a media
 * extra when -Dstart.activity=player, or MainActivity, the phone program, when
 * -Dstart.activity=phone) and writes what the screen shows to target/start-<name>.png.
 * Remote servers point at this machine: the public-IP lookup is answered by a loopback server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class StartRun {
    @Test
    fun start() {
        val which = System.getProperty("start.activity", "tv")
        val local = MockWebServer()
        local.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/sample.wav") MockResponse().setBody(Buffer().write(wav())) else MockResponse().setBody("127.0.0.1\n")
        }
        local.start(InetAddress.getByName("127.0.0.1"), 0)
        AppServices.publicIpUrl = local.url("/").toString()
        AppServices.publicIpFallbackUrl = local.url("/").toString()
        SocketHolder.ssdpHost = "127.0.0.1"
        // Animations off: the spinner's endless animation would keep the looper busy.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val start = Robolectric.buildActivity(if (which == "phone") MainActivity::class.java else TVActivity::class.java).setup()
        // The start route builds the players; the player screen is opened after it, as in the app.
        val end = System.currentTimeMillis() + 20_000
        while (runCatching { PlayerRegistry.player2.exoPlayer == null }.getOrDefault(true) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val activity = when (which) {
            "player" -> {
                val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
                    .putExtra("media", MediaItem(1, "Sample", local.url("/sample.wav").toString(), null, linkedMapOf(), MediaKind.MOVIE, listOf(1)))
                Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
            }
            else -> start.get()
        }
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/start-$which.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to " + out.absolutePath)
        local.shutdown()
    }

    /** Two seconds of 8 kHz mono 16-bit silence as a WAV file. */
    private fun wav(): ByteArray {
        val data = 32000
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(data)
        return b.array()
    }
}
