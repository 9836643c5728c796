package com.garviria.english_conversation.data.model

data class CategoryModel(
    val Category: String?,
    val NumSubCategories: Int?,
    val NumConversation: Int?,
    val Image: String?,
    var isAd: Boolean? = false
) {
    /**
     * Builds an ad placeholder row; every content field stays null.
     */
    constructor(isAd: Boolean) : this(null, null, null, null, isAd)
}
