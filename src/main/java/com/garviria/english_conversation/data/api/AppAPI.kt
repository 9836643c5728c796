/*
 * Builds a shared Retrofit client whose JSON is parsed leniently by Moshi with reflection-based
 * Kotlin adapters, and lazily creates AppApiService from it.
 */
package com.garviria.english_conversation.data.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit requires this trailing slash. The system property app.baseUrl points it elsewhere.
 */
private val BASE_URL = System.getProperty("app.baseUrl") ?: "https://www.dropbox.com/"

val retrofit = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(getMoshi()).asLenient())
    .baseUrl(BASE_URL)
    .build()

private fun getMoshi(): Moshi =
    Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

object AppApi {

    // Built on first access only; later reads return the same service instance.
    val appApiService: AppApiService by lazy {
        retrofit.create(AppApiService::class.java)
    }

}
