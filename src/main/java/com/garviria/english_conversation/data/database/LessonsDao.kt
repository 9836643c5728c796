/*
 * Read-only queries over the lessons table, each returning LiveData so observers receive fresh
 * results when the table changes.
 */
package com.garviria.english_conversation.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.garviria.english_conversation.data.model.CategoryModel
import com.garviria.english_conversation.data.model.DetailModel
import com.garviria.english_conversation.data.model.TopicModel

@Dao
interface LessonsDao {

    /**
     * Selects only the columns TopicModel needs, filtered by an exact Category match.
     */
    @Query(
        "select No, Category, ChannelA, ChannelB," +
                "Dialogue, Title from lessons where Category= :category"
    )
    fun getTopic(category: String): LiveData<List<TopicModel>>

    @Query(
        "select * from lessons where No= :no"
    )
    fun getDetail(no: Int): LiveData<DetailModel>

    @Query(
        "SELECT * FROM lessons where No in (:no)"
    )
    fun getFavFromNo(no: List<Int>): LiveData<MutableList<TopicModel>>

    /**
     * DISTINCT returns each category once; for example, three lessons in two categories give two
     * rows.
     */
    @Query("SELECT DISTINCT Category FROM lessons")
    fun getCategory(): LiveData<List<CategoryModel>>

    @Query("SELECT * FROM lessons")
    fun getAllLessons(): LiveData<List<Lessons>>

}
