package app.model

import com.rallerel.model.Playlist

/** The playlist the app holds open; ClearFlagAction lets it go. */
object PlaylistEntity {
    @JvmField
    var current: Playlist? = null

    // The selection of a playlist view model's load (LoadPlaylistContinuation clears the first
    // three, SelectPlaylistContinuation sets the id).
    @JvmField var selectedId: Int? = null
    @JvmField var selectedName: String? = null
    @JvmField var selectedUrl: String? = null
    @JvmField var selectedData: Any? = null
}
