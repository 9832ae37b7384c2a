package app.dao

import androidx.room.RoomDatabase

/**
 * The Favorite table's insertion adapter and its delete statement (item id, playlist id); the
 * favorites jobs run them directly.
 */
class FavoritesDao(@JvmField val database: RoomDatabase) {
    @JvmField val adapter = DaoAdapter(database, 1)
    @JvmField val byIdsStatement = DaoStatement(database, 8)
}
