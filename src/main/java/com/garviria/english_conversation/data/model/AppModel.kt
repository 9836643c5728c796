/*
 * Carries one app entry read from JSON; every field may be null.
 */
package com.garviria.english_conversation.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppModel(
    val id: String?,
    val name: String?,
    val image: String?,
    val sub: String?
)
