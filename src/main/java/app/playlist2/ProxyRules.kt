package app.playlist2

import android.app.Activity
import extractor.VodServer

/**
 * Settings the app reads at run time: the TMDB key, the navigation delay in seconds, the proxy
 * rules applied to stream links by host, and the host rules shared with the link resolver.
 */
object ProxyRules {
    var tmdbApiKey = ""
    var delaySeconds = 0
    var rules: List<VodServer> = emptyList()
    var shared: List<VodServer> = emptyList()

    // TVActivity builds the rules at start; the remote source that fills them is not part of the
    // sources, so the values above stand.
    operator fun invoke(activity: Activity) = this
}
