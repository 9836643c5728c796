package com.garviria.english_conversation.data.repository

import com.garviria.english_conversation.data.api.AppApi
import com.garviria.english_conversation.data.database.DatabaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppRepository(private val database: DatabaseApp) {

    fun getAllApp(id:String) = database.appDao.getAllApp(id)

    suspend fun refreshApp(){
        // Both the network fetch and the insert run on the IO dispatcher. An exception from either
        // reaches the caller, and then nothing is inserted.
        withContext(Dispatchers.IO){
            val appList = AppApi.appApiService.getListApp()
            database.appDao.insertAll(appList.asDatabase())
        }
    }


}
