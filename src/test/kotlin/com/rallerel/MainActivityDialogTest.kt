package com.rallerel

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.playlist2.AppConfig
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityDialogTest {
    private val publicIpServer = MockWebServer()

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
    }

    @After
    fun tearDown() {
        publicIpServer.shutdown()
        AppConfig.publicIp = ""
    }

    @Test
    fun anIntentOfType4ShowsItsDialogWhoseButtonOpensTheUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("type", "4").putExtra("msg", "New lists are out").putExtra("btn", "Open").putExtra("url", "https://example.test/news")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // No title extra: the default title stands above the message.
        idleUntil("the intent's dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val root = composeRoot(dialog.window!!.decorView)!!
        assertEquals(listOf("Notice", "New lists are out", "Open"), texts(root.semanticsOwner.unmergedRootSemanticsNode, SemanticsProperties.Text))

        val button = allNodes(root.semanticsOwner.rootSemanticsNode).first { it.config.contains(SemanticsActions.OnClick) }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the dialog to close") { !dialog.isShowing }
        assertEquals("https://example.test/news", shadowOf(activity).nextStartedActivity.dataString)
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }
}
