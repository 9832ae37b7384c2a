@file:Suppress("UNCHECKED_CAST")

package app.functions

import androidx.compose.runtime.Composer
import app.details.selectableItem
import app.model.Season
import app.ui.ControlLambda
import b0.call

/** The series page's season chip in compiled form: ControlLambda kind 2 restarts it. */
object ComposeUtils {
    /** The season chip, the first commit's [selectableItem]; a click runs [onClick]. */
    @JvmStatic
    fun renderStreamItem(season: Season, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1976251307)
        composer.call { selectableItem(season, selected) { onClick() } }
        composer.endRestartGroup()?.updateScope(ControlLambda(season, selected, onClick, 0, 2) as (Composer, Int) -> Unit)
    }
}
