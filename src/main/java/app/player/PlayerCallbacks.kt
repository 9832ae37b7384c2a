package app.player

/** The play path's default callbacks (ScreenComposables.playChannelWithDefaults): nothing to do, as its callers pass. */
object PlayerCallbacks {
    @JvmField
    val defaultOnStart: () -> Unit = {}

    @JvmField
    val defaultOnError: () -> Unit = {}
}
