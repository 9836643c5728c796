/*
 * Room entity for app_table, keyed by a non-null id; other columns may be null.
 */
package com.garviria.english_conversation.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_table")
data class AppTable constructor(
    @PrimaryKey
    val id: String,
    val name: String?,
    val image: String?,
    val sub: String?
)
