/*
 * Room database declaration; Room generates the implementation that provides the favorites,
 * playlist and progress DAOs.
 */
package com.rallerel.di;

import androidx.room.RoomDatabase;

import app.dao.FavoritesDao;
import app.dao.PlaylistDao;
import app.dao.ProgressDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FavoritesDao favoriteDao();

    public abstract PlaylistDao playlistDao();

    public abstract ProgressDao progressDao();
}
