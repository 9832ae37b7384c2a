package com.rallerel.di;

import androidx.room.RoomDatabase;

import dao.HttpRequest;
import dao.PlaylistDao;
import dao.ProgressDaoHolder;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Room generates the implementations of these DAO accessors.
     */
    public abstract HttpRequest httpRequest();

    public abstract PlaylistDao playlistDao();

    public abstract ProgressDaoHolder progressDaoHolder();
}
