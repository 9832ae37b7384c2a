package app.dao

import androidx.room.RoomDatabase
import com.rallerel.model.Favorite

/**
 * The Favorite table's insertion adapter and its delete statement (item id, playlist id); the
 * favorites jobs run them directly.
 */
class FavoritesDao(@JvmField val database: RoomDatabase) {
    @JvmField val adapter = DaoAdapter(database, 1)
    @JvmField val byIdsStatement = DaoStatement(database, 8)

    fun byPlaylist(playlistId: Int): List<Favorite> = database.queryList(
        "SELECT * FROM Favorite WHERE playlistId = ? ORDER BY date DESC", 1, { bindLong(1, playlistId.toLong()) }
    ) {
        Favorite(
            getString(getColumnIndexOrThrow("url")), getInt(getColumnIndexOrThrow("playlistId")),
            getString(getColumnIndexOrThrow("type")), getLong(getColumnIndexOrThrow("date")),
            name = getString(getColumnIndexOrThrow("name")),
            streamId = getString(getColumnIndexOrThrow("streamId")),
            coverUrl = getString(getColumnIndexOrThrow("coverUrl")),
        )
    }
}
