/*
 * Holds one conversation entry: a title, four questions labelled A to D with four answers each, a
 * correctAnswer string, three channel strings, category, subcategory, dialogue text and image.
 * Every field is nullable, so readers must handle any of them being absent.
 */
package com.garviria.english_conversation.data.model

data class DetailModel(
    val no: Int?,
    val title: String?,
    val questionA: String?,
    val answerAA: String?,
    val answerAB: String?,
    val answerAC: String?,
    val answerAD: String?,
    val questionB: String?,
    val answerBA: String?,
    val answerBB: String?,
    val answerBC: String?,
    val answerBD: String?,
    val questionC: String?,
    val answerCA: String?,
    val answerCB: String?,
    val answerCC: String?,
    val answerCD: String?,
    val questionD: String?,
    val answerDA: String?,
    val answerDB: String?,
    val answerDC: String?,
    val answerDD: String?,
    val correctAnswer: String?,
    val channelAll: String?,
    val channelA: String?,
    val channelB: String?,
    val category: String?,
    val subCategory: String?,
    val dialogue: String?,
    val image: String?
)
