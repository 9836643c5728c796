/*
 * Room entity for favourites, holding a single Int key no.
 */
package com.garviria.english_conversation.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favourites")
data class Favourite constructor(
    @PrimaryKey
    val no: Int?
)
