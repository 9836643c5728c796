/*
 * Supplies recommended apps as LiveData read from an AppRepository built on the app database. It
 * starts one background refresh of that repository as soon as the view model is created. The
 * Factory lets the fragment build it with an Application argument.
 */
package com.garviria.english_conversation.ui.recommend

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garviria.english_conversation.data.database.DatabaseApp
import com.garviria.english_conversation.data.model.AppModel
import com.garviria.english_conversation.data.repository.AppRepository
import java.io.IOException
import kotlinx.coroutines.launch

class RecommendViewModel(application: Application) : AndroidViewModel(application) {
    private val repository : AppRepository = AppRepository(DatabaseApp.getDatabase(application))
    fun getAllApp(id : String) : LiveData<List<AppModel>> = repository.getAllApp(id)
    init{
        refreshDataFromRepository()
    }
    private fun refreshDataFromRepository(){
        // Runs in viewModelScope, so the refresh is cancelled when the view model is cleared; only
        // IOException is caught, and other exceptions are not.
        viewModelScope.launch{
            try{
                repository.refreshApp()
            }catch (networkError : IOException){
                // Refresh failures are ignored
            }
        }
    }

    class Factory(val app : Application) : ViewModelProvider.Factory{
        override fun <T : ViewModel?> create(modelClass: Class<T>) : T{
            // Any other requested class throws IllegalArgumentException.
            if(modelClass.isAssignableFrom(RecommendViewModel::class.java)){
                @Suppress("UNCHECKED_CAST")
                return RecommendViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
