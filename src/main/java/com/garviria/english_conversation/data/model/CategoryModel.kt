/*
 * Describes one category row, or an ad slot in the same list when isAd is true.
 */
package com.garviria.english_conversation.data.model

data class CategoryModel(
    val category: String?,
    val numSubCategories: Int?,
    val numConversation: Int?,
    val image: String?,
    var isAd: Boolean? = false
) {
    /**
     * Builds an ad slot whose four data fields are all null.
     */
    constructor(isAd: Boolean) : this(null, null, null, null, isAd)
}
