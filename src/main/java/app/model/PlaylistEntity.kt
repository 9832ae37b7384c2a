package app.model

import com.rallerel.model.Playlist

/** The playlist the app holds open; ClearFlagAction lets it go. */
object PlaylistEntity {
    @JvmField
    var current: Playlist? = null
}
