/*
 * Reads one quiz row from the QuizZ table by its No key and exposes it as LiveData that refreshes
 * when that table changes. getQuizZ binds the key into a pooled statement once, then hands a
 * Callable to the database's invalidation tracker. Each time QuizZ is invalidated while the
 * LiveData is active, the Callable reruns that statement, maps the row into a DetailModel and
 * closes the cursor. The statement returns to the pool only when the Callable is finalized, so it
 * lives as long as the LiveData holds it.
 */
package com.garviria.english_conversation.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garviria.english_conversation.data.model.DetailModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizZDao_Impl implements QuizZDao {
  // Supplies the connection and invalidation tracker for every query here; passed in by
  // LessonsDatabase_Impl.getQuizZDao.
  private final RoomDatabase __db;

  public QuizZDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<DetailModel> getQuizZ(final int no) {
    final String _sql = "SELECT * FROM QuizZ WHERE `No`=? ";
    // Pooled statement with room for one argument; the key is bound here once and reused on every
    // rerun of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, no);
    // The false flag runs the query outside a transaction. Only QuizZ is observed, so writes to
    // Lessons never rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"QuizZ"}, false, new Callable<DetailModel>() {
      @Override
      public DetailModel call() throws Exception {
        // No cancellation signal and no copy into a new cursor, so the cursor must be closed in
        // the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are looked up by name rather than assumed from SELECT *;
          // getColumnIndexOrThrow throws if any listed column is absent from the result.
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "No");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfQuestionA = CursorUtil.getColumnIndexOrThrow(_cursor, "QuestionA");
          final int _cursorIndexOfAnswerAA = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerAA");
          final int _cursorIndexOfAnswerAB = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerAB");
          final int _cursorIndexOfAnswerAC = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerAC");
          final int _cursorIndexOfAnswerAD = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerAD");
          final int _cursorIndexOfQuestionB = CursorUtil.getColumnIndexOrThrow(_cursor, "QuestionB");
          final int _cursorIndexOfAnswerBA = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerBA");
          final int _cursorIndexOfAnswerBB = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerBB");
          final int _cursorIndexOfAnswerBC = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerBC");
          final int _cursorIndexOfAnswerBD = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerBD");
          final int _cursorIndexOfQuestionC = CursorUtil.getColumnIndexOrThrow(_cursor, "QuestionC");
          final int _cursorIndexOfAnswerCA = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerCA");
          final int _cursorIndexOfAnswerCB = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerCB");
          final int _cursorIndexOfAnswerCC = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerCC");
          final int _cursorIndexOfAnswerCD = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerCD");
          final int _cursorIndexOfQuestionD = CursorUtil.getColumnIndexOrThrow(_cursor, "QuestionD");
          final int _cursorIndexOfAnswerDA = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerDA");
          final int _cursorIndexOfAnswerDB = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerDB");
          final int _cursorIndexOfAnswerDC = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerDC");
          final int _cursorIndexOfAnswerDD = CursorUtil.getColumnIndexOrThrow(_cursor, "AnswerDD");
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "CorrectAnswer");
          final DetailModel _result;
          // Only the first row is read. With no match, for example no = 999 when the table holds
          // keys 1 to 20, moveToFirst is false and the LiveData emits null, so observers must
          // handle null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpNo;
            // Every column is nullable, so each value passes an isNull check first; No is boxed as
            // Integer so SQL NULL becomes null rather than 0.
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getInt(_cursorIndexOfNo);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // Each question is read before its four answers, keeping the A to D grouping that the
            // constructor call expects.
            final String _tmpQuestionA;
            if (_cursor.isNull(_cursorIndexOfQuestionA)) {
              _tmpQuestionA = null;
            } else {
              _tmpQuestionA = _cursor.getString(_cursorIndexOfQuestionA);
            }
            final String _tmpAnswerAA;
            if (_cursor.isNull(_cursorIndexOfAnswerAA)) {
              _tmpAnswerAA = null;
            } else {
              _tmpAnswerAA = _cursor.getString(_cursorIndexOfAnswerAA);
            }
            final String _tmpAnswerAB;
            if (_cursor.isNull(_cursorIndexOfAnswerAB)) {
              _tmpAnswerAB = null;
            } else {
              _tmpAnswerAB = _cursor.getString(_cursorIndexOfAnswerAB);
            }
            final String _tmpAnswerAC;
            if (_cursor.isNull(_cursorIndexOfAnswerAC)) {
              _tmpAnswerAC = null;
            } else {
              _tmpAnswerAC = _cursor.getString(_cursorIndexOfAnswerAC);
            }
            final String _tmpAnswerAD;
            if (_cursor.isNull(_cursorIndexOfAnswerAD)) {
              _tmpAnswerAD = null;
            } else {
              _tmpAnswerAD = _cursor.getString(_cursorIndexOfAnswerAD);
            }
            final String _tmpQuestionB;
            if (_cursor.isNull(_cursorIndexOfQuestionB)) {
              _tmpQuestionB = null;
            } else {
              _tmpQuestionB = _cursor.getString(_cursorIndexOfQuestionB);
            }
            final String _tmpAnswerBA;
            if (_cursor.isNull(_cursorIndexOfAnswerBA)) {
              _tmpAnswerBA = null;
            } else {
              _tmpAnswerBA = _cursor.getString(_cursorIndexOfAnswerBA);
            }
            final String _tmpAnswerBB;
            if (_cursor.isNull(_cursorIndexOfAnswerBB)) {
              _tmpAnswerBB = null;
            } else {
              _tmpAnswerBB = _cursor.getString(_cursorIndexOfAnswerBB);
            }
            final String _tmpAnswerBC;
            if (_cursor.isNull(_cursorIndexOfAnswerBC)) {
              _tmpAnswerBC = null;
            } else {
              _tmpAnswerBC = _cursor.getString(_cursorIndexOfAnswerBC);
            }
            final String _tmpAnswerBD;
            if (_cursor.isNull(_cursorIndexOfAnswerBD)) {
              _tmpAnswerBD = null;
            } else {
              _tmpAnswerBD = _cursor.getString(_cursorIndexOfAnswerBD);
            }
            final String _tmpQuestionC;
            if (_cursor.isNull(_cursorIndexOfQuestionC)) {
              _tmpQuestionC = null;
            } else {
              _tmpQuestionC = _cursor.getString(_cursorIndexOfQuestionC);
            }
            final String _tmpAnswerCA;
            if (_cursor.isNull(_cursorIndexOfAnswerCA)) {
              _tmpAnswerCA = null;
            } else {
              _tmpAnswerCA = _cursor.getString(_cursorIndexOfAnswerCA);
            }
            final String _tmpAnswerCB;
            if (_cursor.isNull(_cursorIndexOfAnswerCB)) {
              _tmpAnswerCB = null;
            } else {
              _tmpAnswerCB = _cursor.getString(_cursorIndexOfAnswerCB);
            }
            final String _tmpAnswerCC;
            if (_cursor.isNull(_cursorIndexOfAnswerCC)) {
              _tmpAnswerCC = null;
            } else {
              _tmpAnswerCC = _cursor.getString(_cursorIndexOfAnswerCC);
            }
            final String _tmpAnswerCD;
            if (_cursor.isNull(_cursorIndexOfAnswerCD)) {
              _tmpAnswerCD = null;
            } else {
              _tmpAnswerCD = _cursor.getString(_cursorIndexOfAnswerCD);
            }
            final String _tmpQuestionD;
            if (_cursor.isNull(_cursorIndexOfQuestionD)) {
              _tmpQuestionD = null;
            } else {
              _tmpQuestionD = _cursor.getString(_cursorIndexOfQuestionD);
            }
            final String _tmpAnswerDA;
            if (_cursor.isNull(_cursorIndexOfAnswerDA)) {
              _tmpAnswerDA = null;
            } else {
              _tmpAnswerDA = _cursor.getString(_cursorIndexOfAnswerDA);
            }
            final String _tmpAnswerDB;
            if (_cursor.isNull(_cursorIndexOfAnswerDB)) {
              _tmpAnswerDB = null;
            } else {
              _tmpAnswerDB = _cursor.getString(_cursorIndexOfAnswerDB);
            }
            final String _tmpAnswerDC;
            if (_cursor.isNull(_cursorIndexOfAnswerDC)) {
              _tmpAnswerDC = null;
            } else {
              _tmpAnswerDC = _cursor.getString(_cursorIndexOfAnswerDC);
            }
            final String _tmpAnswerDD;
            if (_cursor.isNull(_cursorIndexOfAnswerDD)) {
              _tmpAnswerDD = null;
            } else {
              _tmpAnswerDD = _cursor.getString(_cursorIndexOfAnswerDD);
            }
            final String _tmpCorrectAnswer;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmpCorrectAnswer = null;
            } else {
              _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
            }
            // Arguments follow DetailModel's constructor order, so the 23 cursor values must keep
            // this sequence; the seven trailing slots have no QuizZ column and get null.
            _result = new DetailModel(_tmpNo,_tmpTitle,_tmpQuestionA,_tmpAnswerAA,_tmpAnswerAB,_tmpAnswerAC,_tmpAnswerAD,_tmpQuestionB,_tmpAnswerBA,_tmpAnswerBB,_tmpAnswerBC,_tmpAnswerBD,_tmpQuestionC,_tmpAnswerCA,_tmpAnswerCB,_tmpAnswerCC,_tmpAnswerCD,_tmpQuestionD,_tmpAnswerDA,_tmpAnswerDB,_tmpAnswerDC,_tmpAnswerDD,_tmpCorrectAnswer,null,null,null,null,null,null,null);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only once the Callable is collected, so it is never
        // released while the LiveData may still rerun it.
        _statement.release();
      }
    });
  }

  // QuizZ needs no type converters; LessonsDatabase_Impl puts this empty list into its
  // required-converters map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
