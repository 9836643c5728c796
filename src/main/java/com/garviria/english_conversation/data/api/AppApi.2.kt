package com.garviria.english_conversation.data.api

object AppApi {

    /**
     * Created on first access, then the same service is reused.
     */
    val appApiService: AppApiService by lazy {
        retrofit.create(AppApiService::class.java)
    }

}
