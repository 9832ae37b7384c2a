package app.screens

import androidx.compose.runtime.Composer
import app.player.ui.PlayerSection
import app.playlist3.PlayerStateViewModel
import app.playlist3.ProgressRepository
import app.playlist3.SettingsViewModel
import b0.call

/** The player's screens in the form ToolbarLambda calls. */
object PlayerScreens {
    fun renderSection(settings: SettingsViewModel, progress: ProgressRepository, state: PlayerStateViewModel, composer: Composer, changed: Int) =
        composer.call { PlayerSection(settings, progress, state) }
}
