@file:JvmName("AppRepositoryKt")

package com.garviria.english_conversation.data.repository

import com.garviria.english_conversation.data.database.AppTable
import com.garviria.english_conversation.data.model.AppModel

fun List<AppModel>.asDatabase():List<AppTable>{
    return map {
        // id!! throws NullPointerException at the first model with a null id.
        AppTable(it.id!!,it.name,it.image,it.sub)
    }
}
