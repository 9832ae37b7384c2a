/*
 * On the IO dispatcher, gathers the public IP, VPN state and ad-blocking DNS state into AppConfig,
 * then passes all three to native code to produce the hash. It then marks the state true. Back on
 * the main thread, it builds two stream players from the hash and the app name and initializes
 * them. Errors during player setup are reported, not thrown, but failures in the IO steps reach
 * the caller.
 */
package app.magma.startup

import android.content.Context
import androidx.compose.runtime.MutableState
import app.net.response.ApiUrls
import app.playback.PlayerRegistry
import app.playback.StreamPlayer
import app.playlist2.AppConfig
import app.services.AppServices
import com.rallerel.App
import com.rallerel.TVActivity
import com.rallerel.util.Native
import core.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reporting.ErrorReporter

internal suspend fun LoadHashCoroutine(context: Context, state: MutableState<Boolean>) {
    withContext(Dispatchers.IO) {
        AppConfig.publicIp = ApiUrls.services.fetchPublicIp()
        AppConfig.vpnActive = AppServices.isVpnActive(context)
        AppConfig.adBlockDnsActive = AppServices.isAdBlockDnsActive(context)
        AppConfig.hash = Native().generateHash(context, AppConfig.publicIp, AppConfig.vpnActive, AppConfig.adBlockDnsActive)
        // Set before the players exist, so observers may see true while player setup is still
        // pending or has failed.
        state.value = true
        withContext(Dispatchers.Main) {
            try {
                val app = App.instance
                val ctx = AppContextHolder.get().applicationContext
                val hash = AppConfig.hash
                // Reads a string resource by id to use as the app name for both players.
                val appName = context.getString(2131886113)
                PlayerRegistry.player1 = StreamPlayer(hash, appName)
                PlayerRegistry.player2 = StreamPlayer(hash, appName)
                PlayerRegistry.player1.initialize(ctx, true)
                PlayerRegistry.player2.initialize(ctx, true)
            } catch (e: Exception) {
                ErrorReporter.getInstance().report(e)
            }
        }
    }
}
