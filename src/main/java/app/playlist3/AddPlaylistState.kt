/*
 * Holds the add-playlist form's fields and outcome, with every field defaulted so that
 * AddPlaylistState() is a blank form.
 */
package app.playlist3

data class AddPlaylistState(
    val name: String = "",
    val url: String = "",
    val username: String = "",
    val password: String = "",
    val userMessage: String? = null,
    val isSaved: Boolean = false,
    val formType: FormType = FormType.START
)
