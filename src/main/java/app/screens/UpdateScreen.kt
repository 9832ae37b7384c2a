package app.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.permission.ui.PermissionScreenContent
import app.permissions.StateCollectorJob
import app.permissions.StoragePermissionAction
import app.permissions.UpdateStatus
import app.playlist2.ApkUpdater
import app.playlist2.UpdateInfo
import kotlin.jvm.internal.Ref
import locals.AppLocals

/**
 * The Update route: the release offered by the update source, downloaded and installed by
 * ApkUpdater through the screen's actions. Nothing is drawn until the offer has been loaded.
 */
@Composable
private fun UpdateContent(offered: UpdateInfo?, navController: NavHostController?) {
    val context = LocalContext.current
    val navigator = navController ?: AppLocals.navController.current
    val release = remember { mutableStateOf(offered) }
    LaunchedEffect(Unit) { if (release.value == null) StateCollectorJob(release).run() }
    val info = release.value ?: return
    val status = remember { mutableStateOf(UpdateStatus.Available) }
    val progress = remember { mutableStateOf(0) }
    // Set by the install step once the download is complete.
    val installState = remember { mutableStateOf<Any?>(false) }
    val updaterRef = remember { Ref.ObjectRef<ApkUpdater>() }
    val installLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val storageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    val scope = rememberCoroutineScope()
    updaterRef.element = remember(info.url) {
        ApkUpdater(context, info.url, scope, installLauncher, storageLauncher, { progress.value = it },
            StoragePermissionAction(updaterRef, installState, 2))
    }
    @Suppress("UNCHECKED_CAST")
    PermissionScreenContent(status, release as MutableState<UpdateInfo>, updaterRef, context, navigator, installState, progress)
        .invoke(currentComposer, 0)
}

// The form NavRouteContent calls, with the caller's composer.
fun UpdateScreen(offered: UpdateInfo?, navController: NavHostController?, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = { UpdateContent(offered, navController) }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
