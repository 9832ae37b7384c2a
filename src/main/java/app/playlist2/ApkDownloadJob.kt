package app.playlist2

import kotlinx.coroutines.CoroutineScope

/** The update download the Update route's actions start: fetches the APK into the app's storage. */
class ApkDownloadJob(private val updater: ApkUpdater) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updater.downloadApk()
}
