/*
 * Room database holding the Lessons and QuizZ entities, seeded from a bundled asset and shared as
 * one lazily built instance per process.
 */
package com.garviria.english_conversation.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Lessons::class, QuizZ::class], version = 7, exportSchema = false)
abstract class LessonsDatabase : RoomDatabase() {
    abstract val lessonsDao: LessonsDao
    abstract val quizZDao: QuizZDao

    companion object {

        @Volatile
        private var INSTANCE: LessonsDatabase? = null

        fun getDatabase(context: Context): LessonsDatabase {
            // The lock keeps two first callers from each copying the asset and building separate
            // instances.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // The asset is copied only when no database file exists yet; a version change
                    // discards stored data.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        LessonsDatabase::class.java,
                        "lessons"
                    )
                        .fallbackToDestructiveMigration()
                        .createFromAsset("database/lessons.db")
                        .build()

                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
