/*
 * Holds the state for the detail pages: the selected index, four quiz answers, and lesson, quiz
 * and favourite data from one repository built over the lesson and favourite databases. Reads
 * return LiveData straight from the repository. Favourite inserts and deletes run as coroutines in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. Factory builds it from an
 * Application.
 */
package com.garviria.english_conversation.ui.detail

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.garviria.english_conversation.data.database.Favourite
import com.garviria.english_conversation.data.database.FavouriteDatabase
import com.garviria.english_conversation.data.database.LessonsDatabase
import com.garviria.english_conversation.data.model.DetailModel
import com.garviria.english_conversation.data.repository.LessonsRepository

import kotlinx.coroutines.launch

class PageViewModel(application: Application) : AndroidViewModel(application) {
    private val lessonsRepository = LessonsRepository(
        LessonsDatabase.getDatabase(application),
        FavouriteDatabase.getDatabase(application)
    )

    //index
    private val _index = MutableLiveData<Int>()
    val index: LiveData<Int> get() = _index
    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun setIndex(index: Int) {
        _index.value = index
    }

    //quiz
    private val _listAnswer = MutableLiveData<CharArray>(charArrayOf('e', 'e', 'e', 'e'))
    val listAnswer:LiveData<CharArray> get() = _listAnswer
    fun setListAnswer(answer:Char,index:Int){
        // This writes into the shared array in place and never assigns value, so observers are not
        // notified. The index must be 0 to 3, or the array access throws. The array starts as four
        // 'e' entries.
        _listAnswer.value!![index] = answer
    }


    //room
    fun getDetail(no: Int): LiveData<DetailModel> {
        return lessonsRepository.getDetail(no)
    }

    fun getQuiz(no: Int): LiveData<DetailModel> {
        return lessonsRepository.getQuiz(no)
    }

    fun getAllFav():LiveData<List<Favourite>>{
        return lessonsRepository.getAllFav()
    }

    fun insertFav(no:Int){
        viewModelScope.launch {
            lessonsRepository.insertFavourite(no)
        }
    }

    fun deleteFav(no:Int){
        viewModelScope.launch {
            lessonsRepository.deleteFavourite(no)
        }
    }


    class Factory(val app: Application) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Any requested class that PageViewModel can be assigned to is accepted. Any other
            // class throws.
            if (modelClass.isAssignableFrom(PageViewModel::class.java)) {
                return PageViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }


}
