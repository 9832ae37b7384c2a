package app.iptv

import app.dao.FavoritesDao

/** The favorites table as FavoritesViewModel is handed it; its jobs run the DAO's statements. */
class PlaylistSyncSource(@JvmField val dao: FavoritesDao)
