/*
 * Runs full-screen playback for a media item passed in the launching intent, together with a
 * playlist id and a landscape flag, and hands them to PlayerStateViewModel. On devices other than
 * TVs, a portrait start that needs landscape requests the rotation and returns early. Compose
 * content is then set either in onCreate or in onConfigurationChanged, and contentSet keeps it to
 * one call. Lifecycle callbacks drive PlayerRegistry: reload on resume and on entering
 * picture-in-picture, pause on pause, and a playlist refresh on stop. hiltOnCreate and
 * releaseComponent stand in for the superclass onCreate and onDestroy calls.
 */
package com.rallerel

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.BundleCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.playlist3.ProgressRepository
import app.playlist3.SettingsViewModel
import app.ui.ToolbarLambda
import app.magma.startup.ActivityInjector
import app.magma.startup.PlayerScreen
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.model.MediaItem
import app.model.Item
import app.device.DeviceType
import app.device.DeviceTypeDetector
import app.player.PlayerSlot as PlayerTarget
import locals.AppLocals
import app.playlist3.PlayerStateViewModel
import app.playback.PlayerRegistry
import app.ui.actions.ContextActionLambda

class PlayerActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /**
     * Resolved through defaultViewModelProviderFactory below, so it comes from the Hilt activity
     * factory.
     */
    private val viewModel: PlayerStateViewModel by viewModels()

    /**
     * Set only from the intent in onCreate; if it is still null there, the activity finishes.
     */
    var media: MediaItem? = null
    var playlistId: Int? = null
    /**
     * Guards setContent so it runs once, whether from onCreate or from onConfigurationChanged.
     */
    var contentSet = false

    // Hilt component management
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val lock = Any()
    @JvmField
    var injected = false
    /**
     * Taken in hiltOnCreate and cleared in releaseComponent; stays null when the application is
     * not a GeneratedComponentManager.
     */
    private var activityComponent: SavedStateHandleHolder? = null

    init {
        // Registered in init so the listener is in place before onCreate makes a context
        // available.
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    /**
     * The outer check skips locking once the manager exists; the inner check stops two threads
     * that both passed the outer check from each creating one.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    // Runs once, when a context becomes available
    fun injectInternal() {
        // Repeated calls find the flag already true and do nothing.
        if (!injected) {
            injected = true
        }
    }

    /**
     * Runs the superclass onCreate first, then takes the holder, so the holder is fetched only
     * after the activity is created.
     */
    fun hiltOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            activityComponent = holder
            // Default creation extras are given to the holder only when it reports itself invalid.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Both viewModels() and the compose viewModel() calls in the companion read this factory from
     * the activity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Runs the superclass teardown first, then clears the holder; if hiltOnCreate never set one,
     * only the superclass call happens.
     */
    fun releaseComponent() {
        super.onDestroy()
        activityComponent?.clear()
    }

    fun configureSystemBars() {
        // Reads the requested orientation rather than the current one, so it follows the landscape
        // request made in onCreate; bars reappear briefly on a swipe.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            window.statusBarColor = Color.BLACK
        }
    }

    @Composable
    private fun PlayerContent() {
        // The app component is supplied under AppLocals.planViewModel for everything PlayerScreen
        // composes.
        val authManager = App.instance.appComponent
        CompositionLocalProvider(AppLocals.planViewModel provides authManager) {
            PlayerScreen(this, 0).invoke(currentComposer, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, because the superclass onCreate and the holder have to be in place
        // before viewModel is touched below.
        hiltOnCreate(savedInstanceState)

        var isLandscape = false

        // Any failure while reading extras is printed and swallowed; media then stays null and the
        // activity finishes.
        try {
            if (intent.getExtras() != null) {
                // API 33 and up uses the typed BundleCompat lookup; older versions use the untyped
                // getParcelable.
                if (Build.VERSION.SDK_INT >= 33) {
                    media = BundleCompat.getParcelable(
                        intent.getExtras()!!,
                        "media",
                        MediaItem::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    media = intent.getExtras()!!.getParcelable("media")
                }
                viewModel.setMutableTrack(media)
                // getInt gives 0 for a missing key, so playlistId is non-null from here on; a
                // missing landscape flag reads as false.
                playlistId = intent.getExtras()!!.getInt("playlistId")
                isLandscape = intent.getExtras()!!.getBoolean("landscape")
                viewModel.mutableTrackSelected.intValue = playlistId ?: 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Without a media item there is nothing to play, so the activity closes.
        if (media == null){
            finish()
            return
        }

        val orientation = resources.configuration.orientation
        if (DeviceTypeDetector.detect(this) != DeviceType.TV) {
            // Example: a MediaItem that is not an Item, opened in portrait on a phone, requests
            // landscape and returns without content. An Item with landscape false stays in
            // portrait and gets content now.
            if ((media !is Item || isLandscape) && orientation == Configuration.ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                return
            }
        }

        // Bars are set before content so the first frame already matches the requested
        // orientation.
        configureSystemBars()
        contentSet = true
        setContent {
            PlayerContent()
        }
    }

    /**
     * Bars are re-applied on every change; content is set here only when onCreate returned early
     * for rotation with a media item loaded.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configureSystemBars()
        if (!contentSet && media != null) {
            contentSet = true
            setContent {
                PlayerContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag lasts from resume until onStop clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        PlayerRegistry.reloadAll()
    }

    override fun onStop() {
        // The refresh with tag "PLAYER" runs before the superclass stop.
        PlayerRegistry.refreshPlaylists(PlayerTarget.BOTH, "PLAYER")
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    override fun onPause() {
        PlayerRegistry.pause(PlayerTarget.BOTH)
        super.onPause()
    }

    override fun onDestroy() {
        // The queue is cleared first; releaseComponent then performs the superclass onDestroy.
        viewModel.setMutableQueue(null)
        releaseComponent()
    }

    // Leaving for another task keeps the player going in picture-in-picture (API 26 and up).
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT >= 26) ContextActionLambda(this, 1).invoke()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Only entering picture-in-picture reloads players; leaving it adds nothing here.
        if (isInPictureInPictureMode) {
            PlayerRegistry.reloadAll()
        }
    }

    companion object {
        // The form PlayerScreen calls: the player's section (ToolbarLambda) with the caller's
        // composer, on the activity's view models.
        @JvmStatic
        fun playerScreen(activity: PlayerActivity, composer: Composer, changed: Int) {
            // The three view models come from the composition's owner through viewModel(), so they
            // share the activity's factory.
            val content: @Composable () -> Unit = {
                ToolbarLambda(viewModel<SettingsViewModel>(), viewModel<ProgressRepository>(), viewModel<PlayerStateViewModel>(), 0, 0)
                    .invoke(currentComposer, 0)
            }
            // The cast lets this plain function run the composable lambda with the composer it was
            // handed, passing 1 as the changed value.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 1)
        }
    }
}
