/*
 * Room access for app_table: bulk writes of AppTable rows and an observable read mapped to
 * AppModel.
 */
package com.garviria.english_conversation.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garviria.english_conversation.data.model.AppModel

@Dao
interface AppDao {

    /**
     * A row whose id is already stored overwrites the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(app: List<AppTable>)

    // All stored apps except the one with the given id
    @Query("SELECT * FROM app_table WHERE id != :id")
    fun getAllApp(id: String): LiveData<List<AppModel>>
}
