/*
 * Holds one topic entry, or a placeholder entry marked as an ad.
 */
package com.garviria.english_conversation.data.model

data class TopicModel(
    val no: Int?,
    val subCategory: String?,
    val title: String?,
    val image: String?,
    val channelAll:String?,
    val channelA:String?,
    val channelB:String?,
    var isAd:Boolean?=false
){
    /**
     * Leaves every field null and sets only isAd.
     */
    constructor(isAd: Boolean) : this(null,null,null,null,null,null,null,isAd)
}
