/*
 * Room entity for one lessons row keyed by No; all columns are nullable, and their names must
 * match the prepackaged database asset.
 */
package com.garviria.english_conversation.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lessons")
data class Lessons constructor(
    @PrimaryKey
    val No: Int?,
    val First: String?,
    val Second: String?,
    val ChannelAll: String?,
    val ChannelA: String?,
    val ChannelB: String?,
    val Category: String?,
    val SubCategory: String?,
    val Title: String?,
    val Dialogue: String?,
    val Image: String?,
)
