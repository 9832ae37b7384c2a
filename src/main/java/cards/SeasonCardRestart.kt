@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Season
import app.ui.util.ViewUtils
import shared.ClickTarget

/** Recomposes ViewUtils.SeasonCard with its captured season and click (kind is the compiled form's, unused). */
class SeasonCardRestart(private val season: Season, private val onClick: ClickTarget, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ViewUtils.SeasonCard(season, onClick, composer, updateChangedFlags(changed or 1))
}
