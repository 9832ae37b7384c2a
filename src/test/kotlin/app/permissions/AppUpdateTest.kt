package app.permissions

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import app.playlist2.ApkUpdater
import app.playlist2.UpdateInfo
import java.io.File
import java.net.InetAddress
import java.time.Duration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
    private val installLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private val storageLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    private val updaterRef = Ref.ObjectRef<ApkUpdater>()
    private val downloaded = mutableStateOf<Any?>(false)

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun offeredUpdateIsLoadedDownloadedIntoTheAppStorageAndInstalled() {
        val apk = ByteArray(20_000) { it.toByte() }
        server.enqueue(MockResponse().setBody("""{"version":42,"versionName":"4.2","changes":"Fixes","mandatory":false,"url":"${server.url("/app.apk")}"}"""))
        server.enqueue(MockResponse().setBody(Buffer().write(apk)))
        ApkUpdater.updateSource.url = server.url("/update").toString()

        val release = mutableStateOf<UpdateInfo?>(null)
        runBlocking { StateCollectorJob(release).run() }
        assertEquals(UpdateInfo(42, "4.2", "Fixes", false, server.url("/app.apk").toString()), release.value)

        val progress = mutableStateOf(0)
        val updater = newUpdater(release.value!!.url) { progress.value = it }
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        val status = mutableStateOf<Any?>(UpdateStatus.Available)
        StoragePermissionAction(updaterRef, status, 1).invoke()
        assertEquals(UpdateStatus.InProgress, status.value)

        waitFor("the download to finish") { updater.downloadJob!!.isCompleted && downloaded.value == true }
        val file = File(activity.getExternalFilesDir(null), "update.apk")
        assertArrayEquals(apk, file.readBytes())
        assertEquals(100, progress.value)
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The installer reads the file through the app's FileProvider, not a file:// path.
        assertEquals(Uri.parse("content://com.rallerel.fileprovider/update/update.apk"), install.data)
        assertArrayEquals(apk, activity.contentResolver.openInputStream(install.data!!)!!.readBytes())
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun withoutInstallPermissionTheUnknownSourcesPageIsOpened() {
        newUpdater(server.url("/app.apk").toString())
        val status = mutableStateOf<Any?>(UpdateStatus.Available)
        StoragePermissionAction(updaterRef, status, 1).invoke()
        assertEquals(UpdateStatus.PermissionNeeded, status.value)

        StoragePermissionAction(updaterRef, downloaded, 2).invoke()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.action)
        assertEquals(Uri.parse("package:com.rallerel"), settings.data)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun upToApi29TheStoragePermissionIsAskedBeforeInstalling() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        newUpdater(server.url("/app.apk").toString())
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)

        StoragePermissionAction(updaterRef, downloaded, 2).invoke()
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertFalse(Intent.ACTION_VIEW in started)
    }

    @Test
    fun dismissFinishesOnlyForAMandatoryUpdate() {
        val release = mutableStateOf<UpdateInfo?>(UpdateInfo(isMandatory = false))
        DismissAction(activity, NavHostController(activity), release, 0).invoke()
        assertFalse(activity.isFinishing)

        release.value = UpdateInfo(isMandatory = true)
        DismissAction(activity, NavHostController(activity), release, 0).invoke()
        assertTrue(activity.isFinishing)
    }

    private fun newUpdater(url: String, onProgress: (Int) -> Unit = {}): ApkUpdater {
        val updater = ApkUpdater(activity, url, MainScope(), installLauncher, storageLauncher, onProgress,
            StoragePermissionAction(updaterRef, downloaded, 2))
        updaterRef.element = updater
        return updater
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
