package app.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The DAOs' update and delete statements, told apart by kind: 3 delete a playlist, 4 set every
 * playlist's default flag, 5 delete an item's progress, 6 delete progress older than a date,
 * 7 set one playlist's default flag, 8 delete a favorite.
 */
class DaoStatement(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        3 -> "DELETE FROM Playlist WHERE id = ?"
        4 -> "UPDATE Playlist SET isDefault = ?"
        5 -> "DELETE FROM VodProgress WHERE streamId = ? AND playlistId = ? AND genre = ?"
        6 -> "DELETE FROM VodProgress WHERE lastUpdatedDate < ?"
        7 -> "UPDATE Playlist SET isDefault = ? WHERE id = ?"
        else -> "DELETE FROM Favorite WHERE streamId = ? AND playlistId = ?"
    }
}

/** Binds, runs in a transaction and releases a shared statement, as Room's generated methods do. */
internal fun RoomDatabase.update(statement: SharedSQLiteStatement, bind: SupportSQLiteStatement.() -> Unit): Int {
    assertNotSuspendingTransaction()
    val acquired = statement.acquire()
    acquired.bind()
    try {
        beginTransaction()
        try {
            val rows = acquired.executeUpdateDelete()
            setTransactionSuccessful()
            return rows
        } finally {
            endTransaction()
        }
    } finally {
        statement.release(acquired)
    }
}

internal fun RoomDatabase.insert(adapter: EntityInsertionAdapter<Any>, entity: Any): Long {
    assertNotSuspendingTransaction()
    beginTransaction()
    try {
        val id = adapter.insertAndReturnId(entity)
        setTransactionSuccessful()
        return id
    } finally {
        endTransaction()
    }
}

/** Runs a query with its arguments bound and reads every row. */
internal fun <T> RoomDatabase.queryList(sql: String, argCount: Int, bind: RoomSQLiteQuery.() -> Unit, read: Cursor.() -> T): List<T> {
    val statement = RoomSQLiteQuery.acquire(sql, argCount)
    statement.bind()
    assertNotSuspendingTransaction()
    val cursor = query(this, statement, false, null)
    try {
        val result = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) result.add(cursor.read())
        return result
    } finally {
        cursor.close()
        statement.release()
    }
}

internal fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column))

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
