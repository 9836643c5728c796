/*
 * Gives stored app rows by id, and refreshes them by fetching the app list from the network and
 * writing it into the local database.
 */
package com.garviria.english_conversation.data.repository

import com.garviria.english_conversation.data.api.AppApi
import com.garviria.english_conversation.data.database.AppTable
import com.garviria.english_conversation.data.database.DatabaseApp
import com.garviria.english_conversation.data.model.AppModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppRepository(private val database: DatabaseApp) {

    fun getAllApp(id:String) = database.appDao.getAllApp(id)

    suspend fun refreshApp(){
        // Runs both the network call and the insert on the IO dispatcher, off the calling thread.
        withContext(Dispatchers.IO){
            val appList = AppApi.appApiService.getListApp()
            database.appDao.insertAll(appList.asDatabase())
        }
    }


}

fun List<AppModel>.asDatabase():List<AppTable>{
    return map {
        // Throws if any fetched entry has a null id.
        AppTable(it.id!!,it.name,it.image,it.sub)
    }
}
