package app.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.rallerel.model.VodProgress

/**
 * Queries of the VodProgress table. The database builds it and sets the fields: the insertion
 * adapter, firstStatement (delete one item's progress by item id, playlist id and type) and
 * secondStatement (delete progress older than a date), which the progress jobs run directly.
 */
class ProgressDao {
    lateinit var database: RoomDatabase
    lateinit var adapter: DaoAdapter
    lateinit var firstStatement: DaoStatement
    lateinit var secondStatement: DaoStatement

    fun find(itemId: Int, playlistId: Int, type: String): VodProgress? = database.queryList(
        "SELECT * FROM VodProgress WHERE streamId = ? AND playlistId = ? AND genre = ?", 3,
        {
            bindLong(1, itemId.toLong())
            bindLong(2, playlistId.toLong())
            bindString(3, type)
        }
    ) { toVodProgress() }.firstOrNull()

    /** Every progress of one type in a playlist. */
    fun updateProgressIntent(playlistId: Int, type: String): List<VodProgress> = database.queryList(
        "SELECT * FROM VodProgress WHERE playlistId = ? AND genre = ?", 2,
        {
            bindLong(1, playlistId.toLong())
            bindString(2, type)
        }
    ) { toVodProgress() }

    /** Deletes progress last updated before [filerTime] (seconds). */
    fun deleteOldProgress(filerTime: Int) {
        database.update(secondStatement) { bindLong(1, filerTime.toLong()) }
    }

    private fun Cursor.toVodProgress() = VodProgress(
        itemId = string("streamId").toInt(),
        playlistId = long("playlistId").toInt(),
        position = long("watchedUntilPosition").toInt(),
        date = long("lastUpdatedDate"),
        type = string("genre"),
        name = string("name"),
        coverUrl = string("coverUrl"),
        totalDuration = long("totalDuration"),
        isFavorite = long("isFavorite") != 0L,
        cycleCount = long("cycleCount").toInt(),
        totalEpisodes = long("totalEpisodes").toInt(),
        lastessionPosition = string("lastessionPosition"),
        isWatched = long("isWatched") != 0L,
        m3uurl = string("m3uurl"),
        videoUrl = string("videoUrl"),
        credits = string("credits"),
        newcreatedDate = long("newcreatedDate"),
    )
}
