package app.dao

import com.rallerel.model.Playlist

/**
 * Minimal form for the content layer only (the Room area writes the full DAO): the lookup the
 * playlist repository calls.
 */
abstract class PlaylistDao {
    abstract fun getById(id: Int): Playlist?
}
