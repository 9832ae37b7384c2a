package app.ui

/** Callbacks handed to the interstitials on the play path. */
object AdCallbacks {
    /** After the ad before a cast: the cast request is sent either way, so nothing is left to do. */
    @JvmField
    val afterAd: (Boolean) -> Unit = {}
}
