package com.rallerel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.navigation3.NavGraphBuilderLambda
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.cast.DeviceManager
import app.dispatch.DispatchLambda
import app.magma.startup.CastInitCoroutine
import app.magma.startup.ComposeContentLambda
import app.magma.startup.IntentDialogLoader
import app.magma.startup.MainActivityContent
import app.playlist3.MainViewModel
import app.playlist3.SettingsViewModel
import app.routes.Route
import app.screens.SettingsScreen
import app.ui.theme.AppTheme
import b0.call
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import locals.AppLocals

/** The phone entry (launcher on phones); its content is the phone navigation graph. */
class MainActivity : app.magma.startup.InjectedActivity(0) {

    /** The theme around MainActivityContent 1: the screen, the intent's dialog and the rating prompt. */
    @Composable
    fun MainScreen(viewModel: MainViewModel = viewModel()) {
        AppTheme {
            @Suppress("UNCHECKED_CAST")
            (MainActivityContent(this, viewModel, 0, 1) as @Composable () -> Unit)()
        }
    }

    // The form MainActivityContent calls, with the caller's composer.
    fun mainScreen(viewModel: MainViewModel, composer: Composer, changed: Int) = composer.call { MainScreen(viewModel) }

    /**
     * The logo (ComposeContentLambda 0) for the first frame, then the phone graph (DispatchLambda 10, with
     * NavGraphBuilderLambda's transitions) at Loading,
     * or at Settings or PairTv when the intent's "screen" extra names it (OpenScreenAction).
     */
    @Composable
    fun ScreenContent(viewModel: MainViewModel) {
        val started = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            started.value = true
        }
        if (!started.value) {
            @Suppress("UNCHECKED_CAST")
            (ComposeContentLambda.logoContent as @Composable () -> Unit)()
            return
        }
        val navController = rememberNavController()
        // The default of the playlist route's integer argument.
        val defaultPlaylistId = remember { Ref.ObjectRef<Any?>().apply { element = 0 } }
        CompositionLocalProvider(
            AppLocals.navController provides navController,
            AppLocals.planViewModel provides App.instance.appComponent,
        ) {
            @Suppress("UNCHECKED_CAST")
            NavHost(
                // Only Settings (OpenScreenAction's) and PairTv, which need no player, are taken from
                // the intent: another route would skip Loading's setup, one the graph lacks would crash.
                navController, intent.getStringExtra("screen")?.takeIf { it == Route.Settings.route || it == Route.PairTv.route } ?: Route.Loading.route,
                enterTransition = NavGraphBuilderLambda.ENTER_TRANSITION as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition = NavGraphBuilderLambda.EXIT_TRANSITION as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                builder = DispatchLambda(10, defaultPlaylistId, null) as NavGraphBuilder.() -> Unit,
            )
        }
    }

    /** The Settings screen on [viewModel] (ActivityContentLambda's content). */
    @Composable
    fun renderSettings(viewModel: SettingsViewModel) = SettingsScreen(viewModel, currentComposer, 0)

    /** The dialog an intent carries (IntentDialogLoader); its button opens the intent's URL. */
    @Composable
    fun ActionDialog() {
        val title = remember { mutableStateOf("") }
        val msg = remember { mutableStateOf("") }
        val btn = remember { mutableStateOf<String?>(null) }
        val url = remember { mutableStateOf<String?>(null) }
        val show = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            IntentDialogLoader.load(this@MainActivity, title, msg, btn, url, show)
        }
        if (!show.value) return
        AlertDialog(
            onDismissRequest = { show.value = false },
            title = { Text(title.value) },
            text = { Text(msg.value) },
            confirmButton = {
                btn.value?.let {
                    TextButton(onClick = {
                        // A missing or unopenable URL only closes the dialog.
                        try {
                            url.value?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                        } catch (e: Exception) {
                        }
                        show.value = false
                    }) { Text(it) }
                }
            },
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainScreen()
        }
        // Casting: the Cast state listener and DLNA discovery.
        CastInitCoroutine(DeviceManager(), this).run()
    }

    companion object {
        // The native library (the device hash) loads once, when the class is first initialized.
        init {
            try {
                System.loadLibrary("magma")
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // The forms MainActivityContent calls, with the caller's composer.
        @JvmStatic
        fun screenContent(app: MainActivity, viewModel: MainViewModel, composer: Composer, changed: Int) =
            composer.call { app.ScreenContent(viewModel) }

        @JvmStatic
        fun actionDialog(app: MainActivity, composer: Composer, changed: Int) = composer.call { app.ActionDialog() }
    }
}
