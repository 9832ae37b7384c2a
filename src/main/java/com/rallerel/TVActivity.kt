/*
 * Hosts the TV interface: the first frame shows a logo and spinner, and once a launched effect
 * flips loggedIn, TVScreen is shown with a nav controller, the app component and a content color
 * provided. onCreate sets this content, then starts cast setup, ads and network init, and proxy
 * rules. The last two steps sit in separate try blocks, so a failure in one is recorded to
 * Crashlytics without skipping the other. The native library "magma" loads when the class is
 * initialized.
 */
package com.rallerel

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.MaterialTheme
import locals.AppLocals
import app.cast.DeviceManager
import app.magma.startup.CastInitCoroutine
import app.magma.startup.TVScreen
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network.AppHolder.init
import app.playlist2.InterstitialAds.initAds
import app.playlist3.BuildConfigFlags
import app.playlist2.ProxyRules

class TVActivity : app.magma.startup.InjectedActivity(1) {

    @Composable
    fun tvContent() {
        val navController = rememberNavController()
        val authManager = App.instance.appComponent
        // remember keeps the flag across recompositions; LaunchedEffect(Unit) sets it once after
        // the first composition, so the splash shows for at least one frame.
        val loggedIn = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            loggedIn.value = true
        }
        if (!loggedIn.value) {
            // Logo and progress indicator while starting up
            Column(
                modifier = Modifier.fillMaxSize().background(Color.Black),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo takes 30% of the screen width.
                Image(
                    painter = painterResource(2131231247),
                    contentDescription = "Logo",
                    modifier = Modifier.fillMaxWidth(0.3f)
                )
                Spacer(modifier = Modifier.height(24.dp))
                CircularProgressIndicator(color = Color.White)
            }
            return
        }
        // Runs during composition, so each recomposition past the splash reads the preference
        // again.
        checkPremiumCode(authManager)
        CompositionLocalProvider(
            AppLocals.navController provides navController,
            AppLocals.planViewModel provides authManager,
            LocalContentColor provides MaterialTheme.colorScheme.onSurface
        ) {
            TVScreen(navController)
        }
    }

    @Composable
    fun checkPremiumCode(authManager: BuildConfigFlags) {
        // A missing key reads as "", and empty or null skips activation; any other value goes to
        // requestActivation with an empty callback.
        val sharedPref = App.instance.getSharedPreferences("magma", Context.MODE_PRIVATE)
        val premCode = sharedPref.getString("premium_code", "")
        if (premCode?.isNotEmpty() == true) {
            authManager.requestActivation(premCode) {}
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Content is set before the init steps, so the UI appears even if they fail.
        super.onCreate(savedInstanceState)
        setContent {
            tvContent()
        }
        // Casting: the Cast state listener and DLNA discovery.
        CastInitCoroutine(DeviceManager(), this).run()

        try {
            // These two share one try, so if initAds throws, init is skipped.
            initAds(this)
            init(this)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            ProxyRules(this)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        init {
            try {
                // Catching Throwable also records an UnsatisfiedLinkError instead of letting class
                // initialization fail.
                System.loadLibrary("magma")
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
