package Ga

import app.playlist3.FormType
import app.playlist3.PlaylistStore

/** The add-playlist chooser's buttons: 4 opens the server login form, 5 the M3U form. */
class k(private val form: PlaylistStore, private val kind: Int) : () -> Unit {
    override fun invoke() = form.setStatus(if (kind == 4) FormType.SMARTERS else FormType.M3U)
}
