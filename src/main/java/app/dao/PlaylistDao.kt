package app.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.rallerel.model.Playlist

/** Queries of the Playlist table. */
class PlaylistDao(@JvmField val database: RoomDatabase) {
    private val insertAdapter = DaoAdapter(database, 0)
    private val deleteStatement = DaoStatement(database, 3)
    private val clearDefaultStatement = DaoStatement(database, 4)
    private val setDefaultStatement = DaoStatement(database, 7)

    /** Returns the new row id. */
    fun insertPlaylist2(playlist: Playlist): Long = database.insert(insertAdapter, playlist)

    fun getById(id: Int): Playlist? =
        database.queryList("SELECT * FROM Playlist WHERE id = ?", 1, { bindLong(1, id.toLong()) }) { toPlaylist() }.firstOrNull()

    fun getAll(): List<Playlist> = database.queryList("SELECT * FROM Playlist", 0, {}) { toPlaylist() }

    fun playlistCount(): Int = database.queryList("SELECT COUNT(*) FROM Playlist", 0, {}) { getInt(0) }.first()

    fun deleteById(id: Int) {
        database.update(deleteStatement) { bindLong(1, id.toLong()) }
    }

    /** Sets the default flag of every playlist to [isDefault]. */
    fun clearDefault(isDefault: Int) {
        database.update(clearDefaultStatement) { bindLong(1, isDefault.toLong()) }
    }

    fun setDefault(id: Int, isDefault: Int) {
        database.update(setDefaultStatement) {
            bindLong(1, isDefault.toLong())
            bindLong(2, id.toLong())
        }
    }

    private fun Cursor.toPlaylist() = Playlist(
        long("id").toInt(), string("url"), string("name"), string("username"), string("password"), long("isDefault") != 0L
    )
}
