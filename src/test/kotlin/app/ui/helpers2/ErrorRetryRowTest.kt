package app.ui.helpers2

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ErrorRetryRowTest {
    private fun texts(activity: ComponentActivity): List<String> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val owner = (root.getChildAt(0) as RootForTest).semanticsOwner
        return owner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
    }

    // The pairing card, lowered Compose code on the real runtime: it shows the code and its
    // countdown effect lowers the seconds left once a second (the runtime's delay runs on real time).
    @Test
    fun pairingCodeIsShownAndCountsDown() {
        Robolectric.buildActivity(ComponentActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val lowered: (Composer, Int) -> Unit = { composer, _ ->
                ErrorRetryRow(Modifier, "AB12C", {}, {}, composer, 0)
            }
            @Suppress("UNCHECKED_CAST")
            activity.setContent(content = lowered as @Composable () -> Unit)
            shadowOf(Looper.getMainLooper()).idle()
            val first = texts(activity)
            assertTrue(first.toString(), "AB12C" in first)
            val left = first.single { it.startsWith("Code expires in ") }.filter { it.isDigit() }.toInt()
            Thread.sleep(2500)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val later = texts(activity).single { it.startsWith("Code expires in ") }.filter { it.isDigit() }.toInt()
            assertTrue("$left -> $later", left <= 300 && later < left)
        }
    }
}
