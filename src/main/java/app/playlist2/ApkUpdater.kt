/*
 * Downloads an update APK into the app's external files directory, reports percent progress on the
 * main thread, and then calls a callback that leads to installation. proceedWithInstall checks
 * whether the app may install packages. If it may, it opens the system installer on the saved
 * file; if not, it sends the user to the unknown-sources or security settings. downloadApk has to
 * finish before installApk runs, because both use the same fixed file name.
 */
package app.playlist2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import app.permissions.StoragePermissionAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

class ApkUpdater(
    val context: Context,
    private val apkUrl: String,
    private val coroutineScope: CoroutineScope,
    private val installPermissionLauncher: ActivityResultLauncher<Intent>,
    val storagePermissionLauncher: ActivityResultLauncher<String>,
    private val onProgress: (Int) -> Unit,
    private val onInstallReady: StoragePermissionAction
) {
    private val downloadState = OkHttpClient()
    private val downloadStateFlow = MutableStateFlow(0)
    private val apkFileName = "update.apk"
    val legacyStorageRequired = Build.VERSION.SDK_INT <= 29
    var downloadJob: Job? = null

    fun canInstallPackages(): Boolean {
        // Below API 26 there is no per-app install permission to query, so installing is treated
        // as allowed.
        return if (Build.VERSION.SDK_INT >= 26) {
            context.packageManager.canRequestPackageInstalls()
        } else {
            true
        }
    }

    fun proceedWithInstall() {
        if (canInstallPackages()) {
            installApk()
        } else if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and above the settings screen is scoped to this package, so the user can
            // grant the install permission for this app.
            val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES").apply {
                data = Uri.parse("package:${context.packageName}")
            }
            installPermissionLauncher.launch(intent)
        } else {
            val intent = Intent("android.settings.SECURITY_SETTINGS").apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * The OkHttp call runs with execute, so it blocks the calling thread. A non-success response
     * or a missing body returns without calling onInstallReady, and any exception resets
     * downloadStateFlow to 0 on the main thread instead.
     */
    suspend fun downloadApk() {
        try {
            val request = Request.Builder().url(apkUrl).build()
            downloadState.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return

                val responseBody = response.body ?: return
                val contentLength = responseBody.contentLength()
                val inputStream = responseBody.byteStream() ?: return

                // Overwrites any earlier update.apk in the app-specific external directory, which
                // installApk later reads back.
                val outputFile = File(context.getExternalFilesDir(null), apkFileName)
                FileOutputStream(outputFile).use { outputStream ->

                    val buffer = ByteArray(8192)
                    var totalBytesRead = 0L
                    var bytesRead: Int

                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        // contentLength is -1 when the server sends no length, and then no
                        // progress is reported. For example, 4096 of 8192 bytes read gives
                        // 4096*100/8192 = 50.
                        if (contentLength > 0) {
                            val progress = (totalBytesRead * 100 / contentLength).toInt()
                            withContext(Dispatchers.Main) {
                                onProgress(progress)
                            }
                        }
                    }

                    outputStream.flush()
                    outputStream.close()
                }
                inputStream.close()
            }

            // Reached only after the body has been read completely; the early returns inside use
            // skip this step.
            withContext(Dispatchers.Main) {
                onInstallReady()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                downloadStateFlow.value = 0
            }
        }
    }

    /** Opens the system installer on the downloaded file, shared through the app's FileProvider. */
    fun installApk() {
        // getUriForFile throws IllegalArgumentException when no provider with this authority
        // covers the file's path.
        val apk = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(context.getExternalFilesDir(null), apkFileName))
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apk, "application/vnd.android.package-archive")
            // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
            // installer open the content URI.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        context.startActivity(intent)
    }

    companion object {
        /** Where the Update route asks for the offered release. */
        @JvmField
        val updateSource = UpdateSource()
    }
}
