/*
 * Room database file for favourites, shared as one lazily built instance per process through
 * getDatabase.
 */
package com.garviria.english_conversation.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Raising version above the installed one wipes stored favourites, because destructive fallback is
 * set below.
 */
@Database(entities = [Favourite::class], version = 10, exportSchema = false)
abstract class FavouriteDatabase : RoomDatabase() {
    abstract val favouriteDao: FavouriteDao

    companion object {

        @Volatile
        private var INSTANCE: FavouriteDatabase? = null

        fun getDatabase(context: Context): FavouriteDatabase {
            // The lock makes concurrent first callers share one instance instead of each opening
            // the file.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        FavouriteDatabase::class.java,
                        "fav"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
