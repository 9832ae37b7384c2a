package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.rallerel.model.Favorite
import com.rallerel.model.Playlist
import com.rallerel.model.VodProgress

/**
 * Insertion adapter of the three tables, told apart by kind: 0 Playlist, 1 Favorite, 2 VodProgress.
 * A new playlist with id 0 gets the next id; favorites and progress replace the row of their key.
 */
class DaoAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR ABORT INTO `Playlist` (`id`,`url`,`name`,`username`,`password`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `Favorite` (`url`,`playlistId`,`type`,`date`,`note`,`streamId`,`name`,`coverUrl`,`credits`) VALUES (?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `VodProgress` (`streamId`,`playlistId`,`name`,`coverUrl`,`watchedUntilPosition`,`totalDuration`,`lastUpdatedDate`,`isFavorite`,`cycleCount`,`totalEpisodes`,`lastessionPosition`,`isWatched`,`m3uurl`,`genre`,`videoUrl`,`credits`,`newcreatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (entity) {
            is Playlist -> {
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.url)
                statement.bindString(3, entity.name)
                statement.bindString(4, entity.username)
                statement.bindString(5, entity.password)
                statement.bindLong(6, if (entity.isDefault) 1L else 0L)
            }
            is Favorite -> {
                statement.bindString(1, entity.url)
                statement.bindLong(2, entity.playlistId.toLong())
                statement.bindString(3, entity.type)
                statement.bindLong(4, entity.date)
                statement.bindNullable(5, entity.note)
                statement.bindNullable(6, entity.streamId)
                statement.bindString(7, entity.name)
                statement.bindNullable(8, entity.coverUrl)
                statement.bindNullable(9, entity.credits)
            }
            is VodProgress -> {
                statement.bindString(1, entity.streamId)
                statement.bindLong(2, entity.playlistId.toLong())
                statement.bindString(3, entity.name)
                statement.bindString(4, entity.coverUrl)
                statement.bindLong(5, entity.position.toLong())
                statement.bindLong(6, entity.totalDuration)
                statement.bindLong(7, entity.date)
                statement.bindLong(8, if (entity.isFavorite) 1L else 0L)
                statement.bindLong(9, entity.cycleCount.toLong())
                statement.bindLong(10, entity.totalEpisodes.toLong())
                statement.bindString(11, entity.lastessionPosition)
                statement.bindLong(12, if (entity.isWatched) 1L else 0L)
                statement.bindString(13, entity.m3uurl)
                statement.bindString(14, entity.type)
                statement.bindString(15, entity.videoUrl)
                statement.bindString(16, entity.credits)
                statement.bindLong(17, entity.newcreatedDate)
            }
        }
    }

    private fun SupportSQLiteStatement.bindNullable(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindString(index, value)
    }
}
