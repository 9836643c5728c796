/*
 * Supplies topic lists for a category by forwarding to a LessonsRepository built on the lessons
 * and favourites databases. A factory passes the Application in when ViewModelProvider creates the
 * view model.
 */
package com.garviria.english_conversation.ui.topic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garviria.english_conversation.data.database.FavouriteDatabase
import com.garviria.english_conversation.data.database.LessonsDatabase
import com.garviria.english_conversation.data.model.TopicModel
import com.garviria.english_conversation.data.repository.LessonsRepository

class TopicViewModel(application: Application) : AndroidViewModel(application) {
    private val lessonsRepository = LessonsRepository(
        LessonsDatabase.getDatabase(application),
        FavouriteDatabase.getDatabase(application)
    )

    fun getTopic(category: String): LiveData<List<TopicModel>> {
        return lessonsRepository.getTopic(category)
    }

    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only TopicViewModel or one of its supertypes can be built; any other class gets an
            // IllegalArgumentException.
            if(modelClass.isAssignableFrom(TopicViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return TopicViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }


}
