package com.garviria.english_conversation.data.model

/**
 * All thirty fields are nullable without defaults, so every constructor call must supply each one,
 * and readers must handle null in any field.
 */
data class DetailModel(
    val No: Int?,
    val Title: String?,
    val QuestionA: String?,
    val AnswerAA: String?,
    val AnswerAB: String?,
    val AnswerAC: String?,
    val AnswerAD: String?,
    val QuestionB: String?,
    val AnswerBA: String?,
    val AnswerBB: String?,
    val AnswerBC: String?,
    val AnswerBD: String?,
    val QuestionC: String?,
    val AnswerCA: String?,
    val AnswerCB: String?,
    val AnswerCC: String?,
    val AnswerCD: String?,
    val QuestionD: String?,
    val AnswerDA: String?,
    val AnswerDB: String?,
    val AnswerDC: String?,
    val AnswerDD: String?,
    val CorrectAnswer: String?,
    val ChannelAll: String?,
    val ChannelA: String?,
    val ChannelB: String?,
    val Category: String?,
    val SubCategory: String?,
    val Dialogue: String?,
    val Image: String?
)
