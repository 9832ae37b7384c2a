/*
 * Builds two StreamPlayer instances from the generated hash and a string resource, stores them in
 * PlayerRegistry and initializes both with the application context. Exceptions go to ErrorReporter
 * instead of propagating to the caller.
 */
package app.magma.startup

import android.content.Context
import com.rallerel.R
import app.playlist2.AppConfig
import core.AppContextHolder
import app.playback.PlayerRegistry
import app.playback.StreamPlayer
import reporting.ErrorReporter

internal class PlayerSetupCoroutine(private val context: Context) {
    fun run() {
        try {
            val applicationContext = AppContextHolder.get().applicationContext
            // Reads the hash written by HashGenerationCoroutine, so this must run after that step.
            val generatedHash = AppConfig.generatedHash
            val playerName = context.getString(R.string.app_bind_env)
            PlayerRegistry.player1 = StreamPlayer(generatedHash, playerName)
            PlayerRegistry.player2 = StreamPlayer(generatedHash, playerName)
            PlayerRegistry.player1.initialize(applicationContext, false)
            PlayerRegistry.player2.initialize(applicationContext, false)
        } catch (e: Exception) {
            ErrorReporter.instance().report(e)
        }
    }
}
