@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package actors

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Actor
import app.ui.util.ViewUtils

/** Recomposes ViewUtils.ActorCard with its captured actor (kind is the compiled form's, unused). */
class ActorCardRestart(private val actor: Actor, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ViewUtils.ActorCard(actor, composer, updateChangedFlags(changed or 1))
}
