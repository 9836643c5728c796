/*
 * Declares one suspending GET that returns the remote app list as AppModel objects.
 */
package com.garviria.english_conversation.data.api

import com.garviria.english_conversation.data.model.AppModel
import retrofit2.http.GET

interface AppApiService {

    @GET("s/0000000000example/app.json?dl=1")
    suspend fun getListApp(
    ): List<AppModel>

}
