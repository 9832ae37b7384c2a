package app.playlist2

/** What the start-up prepares for the players and the premium check. */
object AppConfig {
    var publicIp: String = ""
    var vpnActive: Boolean = false
    var adBlockDnsActive: Boolean = false
    var hash: String = ""

    /** The premium server's activation address (a setting; runs and tests point it at this machine). */
    var configHash: String = "http://127.0.0.1:8790/activate"
}
