/*
 * Runs one of three update-dialog actions chosen by kind, sharing an ApkUpdater held in a Ref and
 * a Compose state that reports progress. Kind 0 starts the APK download on the IO dispatcher and
 * marks it in progress. Kind 1 does the same only when storage and install permissions are in
 * place, and otherwise flags PermissionNeeded. Other kinds set the state to true, then either
 * request WRITE_EXTERNAL_STORAGE or continue with the install.
 */
package app.permissions

import android.Manifest
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.playlist2.ApkDownloadJob
import app.playlist2.ApkUpdater
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoragePermissionAction(
    val updaterRef: Ref.ObjectRef<ApkUpdater>,
    val permissionState: MutableState<Any?>,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val updater = requireUpdater()
                // The download runs in a fresh scope not tied to any lifecycle, and its Job
                // replaces whatever updater.downloadJob held before.
                updater.downloadJob = CoroutineScope(Dispatchers.IO).launch(block = ApkDownloadJob(updater))
                permissionState.value = UpdateStatus.InProgress
            }
            1 -> {
                // Storage is checked before install permission, and checkSelfPermission returns 0
                // (PERMISSION_GRANTED) only when the permission is held.
                if (needsStoragePermission()) {
                    permissionState.value = UpdateStatus.PermissionNeeded
                } else if (!requireUpdater().canInstallPackages()) {
                    permissionState.value = UpdateStatus.PermissionNeeded
                } else {
                    val updater = requireUpdater()
                    updater.downloadJob = CoroutineScope(Dispatchers.IO).launch(block = ApkDownloadJob(updater))
                    permissionState.value = UpdateStatus.InProgress
                }
            }
            else -> {
                // Unlike the other branches, this one stores a Boolean rather than an UpdateStatus
                // in the state.
                permissionState.value = true
                val updater = requireUpdater()
                if (updater.legacyStorageRequired &&
                    ContextCompat.checkSelfPermission(
                        updater.context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != 0
                ) {
                    updater.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    updater.proceedWithInstall()
                }
            }
        }
    }

    // The updater is a lateinit value shared by reference.
    private fun requireUpdater(): ApkUpdater =
        updaterRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property updater has not been initialized")

    private fun needsStoragePermission(): Boolean {
        val updater = requireUpdater()
        return updater.legacyStorageRequired &&
                ContextCompat.checkSelfPermission(
                    updater.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != 0
    }
}
