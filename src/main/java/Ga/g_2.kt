package Ga

import app.playlist3.PlaylistStore

/** The add-playlist form's field changes, each writing its field of the form's state. */
class g_2(private val form: PlaylistStore, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) = when (kind) {
        6, 10 -> form.setUrl(value)
        7 -> form.setUsername(value)
        8 -> form.setPassword(value)
        else -> form.setName(value)
    }
}
