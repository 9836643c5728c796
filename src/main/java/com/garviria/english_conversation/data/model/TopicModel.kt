package com.garviria.english_conversation.data.model

data class TopicModel(
    val No: Int?,
    val SubCategory: String?,
    val Title: String?,
    val Image: String?,
    val ChannelAll:String?,
    val ChannelA:String?,
    val ChannelB:String?,
    var isAd:Boolean?=false
){
    /**
     * Builds a placeholder entry with every field null except isAd.
     */
    constructor(isAd: Boolean) : this(null,null,null,null,null,null,null,isAd)
}
