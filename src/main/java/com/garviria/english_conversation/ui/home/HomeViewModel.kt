/*
 * Supplies the home screen's category list as LiveData, taken straight from a LessonsRepository
 * built over the lessons and favourites databases. The nested Factory lets the fragment build it
 * with the Application.
 */
package com.garviria.english_conversation.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garviria.english_conversation.data.database.FavouriteDatabase
import com.garviria.english_conversation.data.database.LessonsDatabase
import com.garviria.english_conversation.data.model.CategoryModel
import com.garviria.english_conversation.data.repository.LessonsRepository

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    val category: LiveData<List<CategoryModel>>
    private val lessonsRepository: LessonsRepository = LessonsRepository(
        LessonsDatabase.getDatabase(application), FavouriteDatabase.getDatabase(application)
    )

    init {
        // The repository's LiveData is exposed as is, so the fragment observes whatever the
        // repository emits.
        category = lessonsRepository.category

    }

    private val _text: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }



    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that HomeViewModel can be assigned to gets a HomeViewModel; any
            // other class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return HomeViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
