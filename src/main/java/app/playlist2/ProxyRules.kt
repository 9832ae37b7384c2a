package app.playlist2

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
}
