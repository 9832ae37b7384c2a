package com.rallerel

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import app.playlists.nodes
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

/**
 * The NavController of [activity]'s NavHost, waited for until the host is shown: NavHost hands it
 * the activity's lifecycle, and the observer it adds there holds it.
 */
fun navController(activity: LifecycleOwner): NavHostController {
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
    fun found() = (observers.get(activity.lifecycle) as Iterable<*>).map { (it as Map.Entry<*, *>).key!! }.firstNotNullOfOrNull { observer ->
        observer.javaClass.declaredFields.firstNotNullOfOrNull { it.apply { isAccessible = true }.get(observer) as? NavHostController }
    }
    idleUntil("the navigation host") { found() != null }
    return found()!!
}

/** The Compose root of [activity]'s content. */
fun composeRoot(activity: Activity) =
    (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest

/**
 * [idleUntil] asking for a layout pass at each step: Robolectric draws nothing, and lazy rows and
 * grids compose their items only when measured.
 */
fun laidOutUntil(root: ViewRootForTest, what: String, done: () -> Boolean) =
    idleUntil(what) { root.view.requestLayout(); done() }

/** Every text shown under [root], unmerged. */
fun texts(root: ViewRootForTest) = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
    .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/** The clickable nodes (buttons, rows) whose merged text or content description holds [label]. */
fun clickables(root: ViewRootForTest, label: String) = nodes(root.semanticsOwner.rootSemanticsNode).filter {
    it.config.getOrNull(SemanticsActions.OnClick) != null &&
        (it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true ||
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true)
}

/** Clicks the [index]th of the [clickables] labelled [label]. */
fun click(root: ViewRootForTest, label: String, index: Int = 0) {
    clickables(root, label)[index].config[SemanticsActions.OnClick].action!!.invoke()
}

/** Moves the focus to the first of the [clickables] labelled [label] (a TV tab is chosen so). */
fun focus(root: ViewRootForTest, label: String) {
    clickables(root, label)[0].config[SemanticsActions.RequestFocus].action!!.invoke()
}

/** The Compose root under [view], if any. */
fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

/** Every text or description ([key]) under [node]. */
fun <T> texts(node: SemanticsNode, key: SemanticsPropertyKey<List<T>>): List<String> =
    node.config.getOrNull(key).orEmpty().map { it.toString() } + node.children.flatMap { texts(it, key) }

