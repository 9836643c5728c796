/*
 * Holds one quiz with a title, four questions (QuestionA to QuestionD), each with four answer
 * strings named by question letter then option letter, and one CorrectAnswer string; every field
 * is nullable.
 */
package com.garviria.english_conversation.data.database

import androidx.room.PrimaryKey

/**
 * No is the primary key with autoGenerate, so passing null for No lets Room assign the number on
 * insert.
 */
data class QuizZ(
    @PrimaryKey(autoGenerate = true) val No:Int?,
    val Title:String?,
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
    val CorrectAnswer: String?)
