/*
 * Room database holding app_table, reached through a process-wide singleton that getDatabase
 * creates on the first call and reuses afterwards.
 */
package com.garviria.english_conversation.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [AppTable::class], version = 1, exportSchema = false)
abstract class DatabaseApp : RoomDatabase() {
    abstract val appDao: AppDao

    companion object {

        @Volatile
        private var INSTANCE: DatabaseApp? = null

        fun getDatabase(context: Context): DatabaseApp {
            // Locking the companion lets only one caller build the database when several arrive at
            // once.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // The application context avoids holding an Activity; version changes drop all
                    // data instead of migrating.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        DatabaseApp::class.java,
                        "DatabaseApp"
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
