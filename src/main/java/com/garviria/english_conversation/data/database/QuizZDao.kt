/*
 * Reads one quiz by its number through Room and returns it as LiveData of DetailModel, so the
 * selected column names must match DetailModel's fields; observers get the row again whenever the
 * QuizZ table changes.
 */
package com.garviria.english_conversation.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.garviria.english_conversation.data.model.DetailModel

/**
 * WHERE uses IS rather than =, which in SQLite matches the same rows for a non-null No; when no
 * row matches, the LiveData emits null.
 */
@Dao
interface QuizZDao {
    // Loads every column of the quiz with the given number.
    @Query("SELECT quizE.No, quizE.Title, quizE.QuestionA, quizE.AnswerAA, quizE.AnswerAB, quizE.AnswerAC, quizE.AnswerAD, quizE.QuestionB, quizE.AnswerBA, quizE.AnswerBB, quizE.AnswerBC, quizE.AnswerBD, quizE.QuestionC, quizE.AnswerCA, quizE.AnswerCB, quizE.AnswerCC, quizE.AnswerCD, quizE.QuestionD, quizE.AnswerDA, quizE.AnswerDB, quizE.AnswerDC, quizE.AnswerDD, quizE.CorrectAnswer FROM QuizZ AS quizE WHERE quizE.No is :No")
    fun getQuizZ(No:Int): LiveData<DetailModel>
}
