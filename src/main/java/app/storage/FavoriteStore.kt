package app.storage

import app.dao.FavoritesDao

/** The favorites table as the playlist screens' view model is handed it. */
class FavoriteStore(@JvmField val dao: FavoritesDao)
