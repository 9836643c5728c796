/*
 * Gives the favourites screen its data through a LessonsRepository built on the lessons and
 * favourites databases. allFav calls the repository on every read. getFavFromNo turns a list of
 * topic numbers into observable topics. Factory is needed because the view model takes the
 * Application as a constructor argument.
 */
package com.garviria.english_conversation.ui.favourite

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garviria.english_conversation.data.database.Favourite
import com.garviria.english_conversation.data.database.FavouriteDatabase
import com.garviria.english_conversation.data.database.LessonsDatabase
import com.garviria.english_conversation.data.model.TopicModel
import com.garviria.english_conversation.data.repository.LessonsRepository

class FavouriteViewModel(application: Application) : AndroidViewModel(application) {
    private val lessonsRepository = LessonsRepository(
        LessonsDatabase.getDatabase(application),
        FavouriteDatabase.getDatabase(application)
    )


    val allFav: LiveData<List<Favourite>>
        get() = lessonsRepository.getAllFav()


    /**
     * Forwards the topic numbers collected from the favourites to the repository query.
     */
    fun getFavFromNo(no: MutableList<Int>): LiveData<MutableList<TopicModel>> {
        return lessonsRepository.getFavFromNo(no)
    }


    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts requests for FavouriteViewModel or one of its supertypes, and any other
            // class throws.
            if (modelClass.isAssignableFrom(FavouriteViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return FavouriteViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }

}
