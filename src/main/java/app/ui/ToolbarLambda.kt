/*
 * Provides composable content that takes the composer and changed flags as its two arguments and
 * draws the player's settings section from three view models. Both mode branches are identical,
 * and the incoming flags are read but not used. The file-level suppression lets it call
 * updateChangedFlags, which is not public in the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.playlist3.PlayerStateViewModel
import app.playlist3.ProgressRepository
import app.playlist3.SettingsViewModel
import app.screens.PlayerScreens
import kotlin.jvm.functions.Function2

class ToolbarLambda(
    private val controller: SettingsViewModel,
    private val scope: ProgressRepository,
    private val actionState: PlayerStateViewModel,
    extra: Int,
    private val mode: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {

        if (mode == 0) {

            val composer = p1 as Composer
            (p2 as Number).toInt()

            // updateChangedFlags(1) passes only the lowest bit and no same-value bits, so the
            // section cannot skip on the strength of these flags.
            PlayerScreens.renderSection(
                controller,
                scope,
                actionState,
                composer,
                updateChangedFlags(1)
            )

            return Unit

        } else {

            val composer = p1 as Composer
            (p2 as Number).toInt()

            PlayerScreens.renderSection(
                controller,
                scope,
                actionState,
                composer,
                updateChangedFlags(1)
            )

            return Unit
        }
    }
}
