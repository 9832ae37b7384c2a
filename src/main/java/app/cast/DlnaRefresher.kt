/*
 * Asks the controller to poll playback state once, without looping.
 */
package app.cast

class DlnaRefresher(private val dlnaManager: DlnaController) {
    
    suspend fun run() {
        dlnaManager.pollPlaybackState()
    }
}
