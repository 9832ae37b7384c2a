package app.ui

/** What runs once an ad shown over a screen closes. */
object AdActions {
    // Playback carries on by itself: the player activity's pause and resume follow the ad.
    val afterPlayerAd: (Boolean) -> Unit = {}
}
