package app.playlist3

/** The playlist last opened, for a selection view model created without the argument. */
object PlaylistDefaults {
    var playlistId: Int? = null
}
