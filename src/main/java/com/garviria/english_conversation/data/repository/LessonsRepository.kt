/*
 * Reads categories, topics, details and quizzes from a lessons database and keeps favourite lesson
 * numbers in a separate favourites database. Writes to favourites switch to the IO dispatcher,
 * while reads return whatever the DAOs return.
 */
package com.garviria.english_conversation.data.repository

import androidx.lifecycle.LiveData
import com.garviria.english_conversation.data.database.Favourite
import com.garviria.english_conversation.data.database.FavouriteDatabase
import com.garviria.english_conversation.data.database.LessonsDatabase
import com.garviria.english_conversation.data.model.CategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LessonsRepository(
    private val lessonsDatabase: LessonsDatabase,
    private val favouriteDatabase: FavouriteDatabase) {

    /**
     * Built once when the repository is created, so every observer shares the same LiveData.
     */
    val category: LiveData<List<CategoryModel>> = lessonsDatabase.lessonsDao.getCategory()


    fun getTopic(category: String) = lessonsDatabase.lessonsDao.getTopic(category)

    fun getDetail(no: Int) = lessonsDatabase.lessonsDao.getDetail(no)

    fun getQuiz(no: Int) = lessonsDatabase.quizZDao.getQuizZ(no)

    fun getAllFav() = favouriteDatabase.favouriteDao.getFavourite()

    /**
     * Looks up lessons for a list of numbers in the lessons database, not in the favourites one.
     */
    fun getFavFromNo(no:List<Int>) = lessonsDatabase.lessonsDao.getFavFromNo(no)

    /**
     * Suspends until the write on the IO dispatcher finishes.
     */
    suspend fun insertFavourite(no:Int){
        val favourite = Favourite(no)
        withContext(Dispatchers.IO)
            {
                favouriteDatabase.favouriteDao.insertFav(favourite)
            }
    }

    suspend fun deleteFavourite(no:Int){
        val favourite = Favourite(no)
        withContext(Dispatchers.IO)
            {
                favouriteDatabase.favouriteDao.delete(favourite)
            }
    }


}
