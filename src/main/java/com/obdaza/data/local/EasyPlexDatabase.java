/*
 * Declares a Room database's DAO accessors. Each abstract method hands back one DAO, and the
 * concrete subclass built for the database supplies the implementations, so callers reach every
 * DAO through one database instance.
 */
package com.obdaza.data.local;

import androidx.room.RoomDatabase;

import dao.AddedSearchDao;
import dao.AnimeDao;
import dao.DownloadDao;
import dao.FavoriteDao;
import dao.FavoriteStatusChecker;
import dao.GenreDao;
import dao.SearchDao;
import dao.SeasonDao;
import dao.SettingsDao;

public abstract class EasyPlexDatabase extends RoomDatabase {

    /**
     * The history accessor is typed as FavoriteStatusChecker, so history queries go through that
     * interface.
     */
    public abstract FavoriteStatusChecker historyDao();

    public abstract AnimeDao animeDao();

    public abstract FavoriteDao favoriteDao();

    public abstract DownloadDao downloadDao();

    public abstract SearchDao searchDao();

    public abstract AddedSearchDao addedSearchDao();

    public abstract SettingsDao settingsDao();

    public abstract SeasonDao seasonDao();

    public abstract GenreDao genreDao();
}
