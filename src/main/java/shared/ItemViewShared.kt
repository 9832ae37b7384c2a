@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Movie
import app.ui.util.ViewUtils
import androidx.compose.ui.Modifier

/** A card's click. */
typealias ClickTarget = () -> Unit

/** A remembered click that hands on to [onClick] (kind is the compiled form's, unused). */
class ClickTargetAction(private val onClick: ClickTarget, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}

/** Recomposes ViewUtils.VodCard with its captured arguments. */
class VodCardRestart(private val modifier: Modifier, private val vod: Movie, private val playlistId: Int, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ViewUtils.VodCard(modifier, vod, playlistId, composer, updateChangedFlags(changed or 1))
}
