/*
 * Provides one process-wide Room database exposing three DAOs, built lazily by getInstance. The
 * first caller builds it under a class lock and every later caller gets that instance;
 * databaseExists is posted true only if the file already exists when it is built.
 */
package com.obdaza.ui.downloadmanager.core.storage

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.room.RoomDatabase

import data.downloads.DatabaseCallback

import app.useragent.BookmarkDao
import dao.CommentPostCallback
import app.useragent.UserAgentDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getTaskDao(): UserAgentDao
    abstract  fun getDownloadDao(): BookmarkDao
    abstract  fun getQueueDao(): CommentPostCallback

@JvmField
val databaseExists = MutableLiveData<Boolean>()

    companion object {

        @Volatile
        @JvmField
        var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                synchronized(AppDatabase::class.java) {
                    // Checked again inside the lock because another thread may have built the
                    // instance while this one waited.
                    if (instance == null) {
                        val applicationContext = context.applicationContext
                      instance = Room
                        .databaseBuilder(
                         applicationContext,
                         AppDatabase::class.java,
                          "easyplex_downloader.db"
                       )
                        .addCallback(DatabaseCallback(applicationContext))
                         .fallbackToDestructiveMigration()
                        .build()

                        // build() doesn't open the database, so on a first run the file is usually
                        // absent here and databaseExists gets no value.
                        if (context.applicationContext.getDatabasePath("easyplex_downloader.db").exists()) {
                         instance!!.databaseExists.postValue (true)
                        }
                   }
                }
            }
            return instance!!
       }
    }
}
