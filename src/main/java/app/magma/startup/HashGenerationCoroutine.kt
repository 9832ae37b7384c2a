/*
 * Fills AppConfig with the public IP, the VPN state and the ad-block DNS state, then passes them
 * to Native to produce the generated hash. It then sets the shared flag and hands player setup to
 * the main dispatcher. Each value is written before a later step reads it.
 */
package app.magma.startup

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rallerel.util.Native
import app.playlist2.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.response.ApiUrls
import app.services.AppServices

internal class HashGenerationCoroutine(
    private val context: Context,
    private val state: MutableState<Boolean>,
) {
    suspend fun run() {
        AppConfig.publicIp = ApiUrls.services.fetchPublicIp()
        AppConfig.isVpnActive = AppServices.isVpnActive(context)
        AppConfig.isAdBlockDnsActive = AppServices.isAdBlockDnsActive(context)
        AppConfig.generatedHash =
            Native().generateHash(
                context,
                AppConfig.publicIp,
                AppConfig.isVpnActive,
                AppConfig.isAdBlockDnsActive,
            )
        // The flag turns true before player setup starts, so observers do not wait on player
        // initialization.
        state.value = true
        withContext(Dispatchers.Main) {
            PlayerSetupCoroutine(context).run()
        }
    }
}
