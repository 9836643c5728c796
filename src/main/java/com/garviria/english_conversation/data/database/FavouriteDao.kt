/*
 * Room access to favourites: add or remove single rows and observe the whole table as LiveData.
 */
package com.garviria.english_conversation.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavouriteDao {

    /**
     * Re-adding an existing no replaces that row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFav(favourite: Favourite)

    @Query("select * from favourites")
    fun getFavourite(): LiveData<List<Favourite>>

    @Delete
    fun delete(favourite: Favourite)

}
