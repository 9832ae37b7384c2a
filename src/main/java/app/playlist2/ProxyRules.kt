package app.playlist2

import android.app.Activity
import app.net.HttpClient
import app.net.response.SuccessResponse
import com.google.gson.Gson
import extractor.VodServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Settings the app reads at run time: the TMDB key, the navigation delay in seconds, the proxy
 * rules applied to stream links by host, and the host rules shared with the link resolver.
 */
object ProxyRules {
    var tmdbApiKey = ""
    var delaySeconds = 0
    var rules: List<VodServer> = emptyList()
    var shared: List<VodServer> = emptyList()

    /** Where the host rules are read (a setting; runs and tests point it at this machine). */
    var sharedUrl = "http://127.0.0.1:8791/vod_servers"

    // TVActivity builds the rules at start: the link resolver's host rules (a JSON list of
    // VodServer) are read from sharedUrl; the other values' remote source is not part of the
    // sources, so they stand.
    operator fun invoke(activity: Activity) = this.also {
        CoroutineScope(Dispatchers.IO).launch {
            val response = HttpClient().request(sharedUrl)
            if (response is SuccessResponse) {
                try {
                    shared = Gson().fromJson(response.body, Array<VodServer>::class.java).toList()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
