/*
 * Reads the lessons table in five shapes: the topics of one category, the full detail of one
 * lesson, lessons picked by number, the distinct categories and every full row. Each method binds
 * its arguments into a pooled statement, then returns LiveData whose Callable runs the query on
 * Room's executor, maps each cursor row field by field with a null check, and closes the cursor. A
 * write to lessons through this database re-runs every active query. No method writes, and the DAO
 * keeps no state beyond the database.
 */
package com.garviria.english_conversation.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garviria.english_conversation.data.model.CategoryModel;
import com.garviria.english_conversation.data.model.DetailModel;
import com.garviria.english_conversation.data.model.TopicModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads rows of the lessons table into the model classes. Columns are looked up with
 * getColumnIndex, so a column the query does not return maps to null, the same as SQL NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonsDao_Impl implements LessonsDao {
  // Supplies the query executor and the invalidation tracker for all five queries.
  private final RoomDatabase __db;

  public LessonsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<TopicModel>> getTopic(final String category) {
    // Only six columns are selected, so SubCategory, Image and ChannelAll are null in every
    // TopicModel, and Category and Dialogue are selected but never read. Example: category
    // "Travel" gives one model per lesson stored under "Travel".
    final String _sql = "select No, Category, ChannelA, ChannelB,Dialogue, Title from lessons where Category= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and Category = NULL is never true, so the list is then empty.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // Re-runs when lessons changes; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lessons"}, false, new Callable<List<TopicModel>>() {
      @Override
      public List<TopicModel> call() throws Exception {
        // Closed in the finally block even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per query run and then reused for every row.
          final int _cursorIndexOfNo = CursorUtil.getColumnIndex(_cursor, "No");
          // SubCategory is not in the select list, so this index is -1 and the field stays null.
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndex(_cursor, "SubCategory");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "Title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "Image");
          final int _cursorIndexOfChannelAll = CursorUtil.getColumnIndex(_cursor, "ChannelAll");
          final int _cursorIndexOfChannelA = CursorUtil.getColumnIndex(_cursor, "ChannelA");
          final int _cursorIndexOfChannelB = CursorUtil.getColumnIndex(_cursor, "ChannelB");
          // Sized to the row count so the list does not grow while rows are added.
          final List<TopicModel> _result = new ArrayList<TopicModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicModel _item;
            final Integer _tmpNo;
            // An index of -1 means the query did not return the column, and the field is set to
            // null without reading the cursor.
            if (_cursorIndexOfNo == -1) {
              _tmpNo = null;
            } else {
              // isNull is checked first because getInt would turn NULL into 0.
              if (_cursor.isNull(_cursorIndexOfNo)) {
                _tmpNo = null;
              } else {
                _tmpNo = _cursor.getInt(_cursorIndexOfNo);
              }
            }
            final String _tmpSubCategory;
            if (_cursorIndexOfSubCategory == -1) {
              _tmpSubCategory = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                _tmpSubCategory = null;
              } else {
                _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
              }
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
            }
            final String _tmpImage;
            if (_cursorIndexOfImage == -1) {
              _tmpImage = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
            }
            final String _tmpChannelAll;
            if (_cursorIndexOfChannelAll == -1) {
              _tmpChannelAll = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelAll)) {
                _tmpChannelAll = null;
              } else {
                _tmpChannelAll = _cursor.getString(_cursorIndexOfChannelAll);
              }
            }
            final String _tmpChannelA;
            if (_cursorIndexOfChannelA == -1) {
              _tmpChannelA = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelA)) {
                _tmpChannelA = null;
              } else {
                _tmpChannelA = _cursor.getString(_cursorIndexOfChannelA);
              }
            }
            final String _tmpChannelB;
            if (_cursorIndexOfChannelB == -1) {
              _tmpChannelB = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelB)) {
                _tmpChannelB = null;
              } else {
                _tmpChannelB = _cursor.getString(_cursorIndexOfChannelB);
              }
            }
            // The arguments follow TopicModel's constructor order, which differs from the select
            // list, and the last is null here.
            _item = new TopicModel(_tmpNo,_tmpSubCategory,_tmpTitle,_tmpImage,_tmpChannelAll,_tmpChannelA,_tmpChannelB,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is kept until the Callable is collected, since the LiveData may
        // re-run the query at any time before then.
        _statement.release();
      }
    });
  }

  // Emits the lesson whose No equals no, or null when there is no such row. The quiz columns are
  // not in the lessons table, so they stay null.
  @Override
  public LiveData<DetailModel> getDetail(final int no) {
    // SELECT * returns whatever columns lessons has; each column the model wants but the table
    // lacks is left null.
    final String _sql = "select * from lessons where No= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long, so any int value is accepted; a number with no lesson yields
    // null.
    _statement.bindLong(_argIndex, no);
    return __db.getInvalidationTracker().createLiveData(new String[]{"lessons"}, false, new Callable<DetailModel>() {
      @Override
      public DetailModel call() throws Exception {
        // The cursor is closed in finally whether a row was found or not.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 29 indexes are taken before the row is read; any of them may be -1.
          final int _cursorIndexOfNo = CursorUtil.getColumnIndex(_cursor, "No");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "Title");
          final int _cursorIndexOfQuestionA = CursorUtil.getColumnIndex(_cursor, "QuestionA");
          final int _cursorIndexOfAnswerAA = CursorUtil.getColumnIndex(_cursor, "AnswerAA");
          final int _cursorIndexOfAnswerAB = CursorUtil.getColumnIndex(_cursor, "AnswerAB");
          final int _cursorIndexOfAnswerAC = CursorUtil.getColumnIndex(_cursor, "AnswerAC");
          final int _cursorIndexOfAnswerAD = CursorUtil.getColumnIndex(_cursor, "AnswerAD");
          final int _cursorIndexOfQuestionB = CursorUtil.getColumnIndex(_cursor, "QuestionB");
          final int _cursorIndexOfAnswerBA = CursorUtil.getColumnIndex(_cursor, "AnswerBA");
          final int _cursorIndexOfAnswerBB = CursorUtil.getColumnIndex(_cursor, "AnswerBB");
          final int _cursorIndexOfAnswerBC = CursorUtil.getColumnIndex(_cursor, "AnswerBC");
          final int _cursorIndexOfAnswerBD = CursorUtil.getColumnIndex(_cursor, "AnswerBD");
          final int _cursorIndexOfQuestionC = CursorUtil.getColumnIndex(_cursor, "QuestionC");
          final int _cursorIndexOfAnswerCA = CursorUtil.getColumnIndex(_cursor, "AnswerCA");
          final int _cursorIndexOfAnswerCB = CursorUtil.getColumnIndex(_cursor, "AnswerCB");
          final int _cursorIndexOfAnswerCC = CursorUtil.getColumnIndex(_cursor, "AnswerCC");
          final int _cursorIndexOfAnswerCD = CursorUtil.getColumnIndex(_cursor, "AnswerCD");
          final int _cursorIndexOfQuestionD = CursorUtil.getColumnIndex(_cursor, "QuestionD");
          final int _cursorIndexOfAnswerDA = CursorUtil.getColumnIndex(_cursor, "AnswerDA");
          final int _cursorIndexOfAnswerDB = CursorUtil.getColumnIndex(_cursor, "AnswerDB");
          final int _cursorIndexOfAnswerDC = CursorUtil.getColumnIndex(_cursor, "AnswerDC");
          final int _cursorIndexOfAnswerDD = CursorUtil.getColumnIndex(_cursor, "AnswerDD");
          // CorrectAnswer is read as text, like the question and answer columns.
          final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndex(_cursor, "CorrectAnswer");
          final int _cursorIndexOfChannelAll = CursorUtil.getColumnIndex(_cursor, "ChannelAll");
          final int _cursorIndexOfChannelA = CursorUtil.getColumnIndex(_cursor, "ChannelA");
          final int _cursorIndexOfChannelB = CursorUtil.getColumnIndex(_cursor, "ChannelB");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "Category");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndex(_cursor, "SubCategory");
          final int _cursorIndexOfDialogue = CursorUtil.getColumnIndex(_cursor, "Dialogue");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "Image");
          final DetailModel _result;
          // Only the first row is mapped; if several rows share the same No, the others are
          // ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmpNo;
            if (_cursorIndexOfNo == -1) {
              _tmpNo = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfNo)) {
                _tmpNo = null;
              } else {
                // A present, non-null No is read with getInt; a NULL becomes null, not 0.
                _tmpNo = _cursor.getInt(_cursorIndexOfNo);
              }
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
            }
            final String _tmpQuestionA;
            if (_cursorIndexOfQuestionA == -1) {
              _tmpQuestionA = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfQuestionA)) {
                _tmpQuestionA = null;
              } else {
                // Question and answer fields all follow the same rule: null when the column is
                // absent or holds NULL, else the stored text.
                _tmpQuestionA = _cursor.getString(_cursorIndexOfQuestionA);
              }
            }
            final String _tmpAnswerAA;
            if (_cursorIndexOfAnswerAA == -1) {
              _tmpAnswerAA = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerAA)) {
                _tmpAnswerAA = null;
              } else {
                _tmpAnswerAA = _cursor.getString(_cursorIndexOfAnswerAA);
              }
            }
            final String _tmpAnswerAB;
            if (_cursorIndexOfAnswerAB == -1) {
              _tmpAnswerAB = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerAB)) {
                _tmpAnswerAB = null;
              } else {
                _tmpAnswerAB = _cursor.getString(_cursorIndexOfAnswerAB);
              }
            }
            final String _tmpAnswerAC;
            if (_cursorIndexOfAnswerAC == -1) {
              _tmpAnswerAC = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerAC)) {
                _tmpAnswerAC = null;
              } else {
                _tmpAnswerAC = _cursor.getString(_cursorIndexOfAnswerAC);
              }
            }
            final String _tmpAnswerAD;
            if (_cursorIndexOfAnswerAD == -1) {
              _tmpAnswerAD = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerAD)) {
                _tmpAnswerAD = null;
              } else {
                _tmpAnswerAD = _cursor.getString(_cursorIndexOfAnswerAD);
              }
            }
            final String _tmpQuestionB;
            if (_cursorIndexOfQuestionB == -1) {
              _tmpQuestionB = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfQuestionB)) {
                _tmpQuestionB = null;
              } else {
                _tmpQuestionB = _cursor.getString(_cursorIndexOfQuestionB);
              }
            }
            final String _tmpAnswerBA;
            if (_cursorIndexOfAnswerBA == -1) {
              _tmpAnswerBA = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerBA)) {
                _tmpAnswerBA = null;
              } else {
                _tmpAnswerBA = _cursor.getString(_cursorIndexOfAnswerBA);
              }
            }
            final String _tmpAnswerBB;
            if (_cursorIndexOfAnswerBB == -1) {
              _tmpAnswerBB = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerBB)) {
                _tmpAnswerBB = null;
              } else {
                _tmpAnswerBB = _cursor.getString(_cursorIndexOfAnswerBB);
              }
            }
            final String _tmpAnswerBC;
            if (_cursorIndexOfAnswerBC == -1) {
              _tmpAnswerBC = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerBC)) {
                _tmpAnswerBC = null;
              } else {
                _tmpAnswerBC = _cursor.getString(_cursorIndexOfAnswerBC);
              }
            }
            final String _tmpAnswerBD;
            if (_cursorIndexOfAnswerBD == -1) {
              _tmpAnswerBD = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerBD)) {
                _tmpAnswerBD = null;
              } else {
                _tmpAnswerBD = _cursor.getString(_cursorIndexOfAnswerBD);
              }
            }
            final String _tmpQuestionC;
            if (_cursorIndexOfQuestionC == -1) {
              _tmpQuestionC = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfQuestionC)) {
                _tmpQuestionC = null;
              } else {
                _tmpQuestionC = _cursor.getString(_cursorIndexOfQuestionC);
              }
            }
            final String _tmpAnswerCA;
            if (_cursorIndexOfAnswerCA == -1) {
              _tmpAnswerCA = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerCA)) {
                _tmpAnswerCA = null;
              } else {
                _tmpAnswerCA = _cursor.getString(_cursorIndexOfAnswerCA);
              }
            }
            final String _tmpAnswerCB;
            if (_cursorIndexOfAnswerCB == -1) {
              _tmpAnswerCB = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerCB)) {
                _tmpAnswerCB = null;
              } else {
                _tmpAnswerCB = _cursor.getString(_cursorIndexOfAnswerCB);
              }
            }
            final String _tmpAnswerCC;
            if (_cursorIndexOfAnswerCC == -1) {
              _tmpAnswerCC = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerCC)) {
                _tmpAnswerCC = null;
              } else {
                _tmpAnswerCC = _cursor.getString(_cursorIndexOfAnswerCC);
              }
            }
            final String _tmpAnswerCD;
            if (_cursorIndexOfAnswerCD == -1) {
              _tmpAnswerCD = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerCD)) {
                _tmpAnswerCD = null;
              } else {
                _tmpAnswerCD = _cursor.getString(_cursorIndexOfAnswerCD);
              }
            }
            final String _tmpQuestionD;
            if (_cursorIndexOfQuestionD == -1) {
              _tmpQuestionD = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfQuestionD)) {
                _tmpQuestionD = null;
              } else {
                _tmpQuestionD = _cursor.getString(_cursorIndexOfQuestionD);
              }
            }
            final String _tmpAnswerDA;
            if (_cursorIndexOfAnswerDA == -1) {
              _tmpAnswerDA = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerDA)) {
                _tmpAnswerDA = null;
              } else {
                _tmpAnswerDA = _cursor.getString(_cursorIndexOfAnswerDA);
              }
            }
            final String _tmpAnswerDB;
            if (_cursorIndexOfAnswerDB == -1) {
              _tmpAnswerDB = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerDB)) {
                _tmpAnswerDB = null;
              } else {
                _tmpAnswerDB = _cursor.getString(_cursorIndexOfAnswerDB);
              }
            }
            final String _tmpAnswerDC;
            if (_cursorIndexOfAnswerDC == -1) {
              _tmpAnswerDC = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerDC)) {
                _tmpAnswerDC = null;
              } else {
                _tmpAnswerDC = _cursor.getString(_cursorIndexOfAnswerDC);
              }
            }
            final String _tmpAnswerDD;
            if (_cursorIndexOfAnswerDD == -1) {
              _tmpAnswerDD = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAnswerDD)) {
                _tmpAnswerDD = null;
              } else {
                _tmpAnswerDD = _cursor.getString(_cursorIndexOfAnswerDD);
              }
            }
            final String _tmpCorrectAnswer;
            if (_cursorIndexOfCorrectAnswer == -1) {
              _tmpCorrectAnswer = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                _tmpCorrectAnswer = null;
              } else {
                // A present CorrectAnswer column is read with getString, so its stored value
                // reaches the model as text.
                _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
              }
            }
            final String _tmpChannelAll;
            if (_cursorIndexOfChannelAll == -1) {
              _tmpChannelAll = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelAll)) {
                _tmpChannelAll = null;
              } else {
                _tmpChannelAll = _cursor.getString(_cursorIndexOfChannelAll);
              }
            }
            final String _tmpChannelA;
            if (_cursorIndexOfChannelA == -1) {
              _tmpChannelA = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelA)) {
                _tmpChannelA = null;
              } else {
                _tmpChannelA = _cursor.getString(_cursorIndexOfChannelA);
              }
            }
            final String _tmpChannelB;
            if (_cursorIndexOfChannelB == -1) {
              _tmpChannelB = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelB)) {
                _tmpChannelB = null;
              } else {
                _tmpChannelB = _cursor.getString(_cursorIndexOfChannelB);
              }
            }
            final String _tmpCategory;
            if (_cursorIndexOfCategory == -1) {
              _tmpCategory = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
            }
            final String _tmpSubCategory;
            if (_cursorIndexOfSubCategory == -1) {
              _tmpSubCategory = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                _tmpSubCategory = null;
              } else {
                _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
              }
            }
            final String _tmpDialogue;
            if (_cursorIndexOfDialogue == -1) {
              _tmpDialogue = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDialogue)) {
                _tmpDialogue = null;
              } else {
                _tmpDialogue = _cursor.getString(_cursorIndexOfDialogue);
              }
            }
            final String _tmpImage;
            if (_cursorIndexOfImage == -1) {
              _tmpImage = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
            }
            // The 29 arguments must follow DetailModel's parameter order; since most are Strings,
            // swapping two of them would still compile and put text in the wrong field.
            _result = new DetailModel(_tmpNo,_tmpTitle,_tmpQuestionA,_tmpAnswerAA,_tmpAnswerAB,_tmpAnswerAC,_tmpAnswerAD,_tmpQuestionB,_tmpAnswerBA,_tmpAnswerBB,_tmpAnswerBC,_tmpAnswerBD,_tmpQuestionC,_tmpAnswerCA,_tmpAnswerCB,_tmpAnswerCC,_tmpAnswerCD,_tmpQuestionD,_tmpAnswerDA,_tmpAnswerDB,_tmpAnswerDC,_tmpAnswerDD,_tmpCorrectAnswer,_tmpChannelAll,_tmpChannelA,_tmpChannelB,_tmpCategory,_tmpSubCategory,_tmpDialogue,_tmpImage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only once the Callable is collected, because the LiveData can re-run the lookup
        // while it is alive.
        _statement.release();
      }
    });
  }

  // The IN list is expanded into one placeholder per element when the method is called, so the
  // SQL depends on the list size. An empty list gives "in ()", which matches no rows.
  @Override
  public LiveData<List<TopicModel>> getFavFromNo(final List<Integer> no) {
    // The SQL is built per call because the number of placeholders depends on the list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM lessons where No in (");
    // A null list throws NullPointerException here, before any query is built.
    final int _inputSize = no.size();
    // Example: a list of size 3 appends "?,?,?", giving "SELECT * FROM lessons where No in
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per list element; with [3, 7, 9] this is 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order to indexes 1, 2, 3 and so on; [3, 7, 9] binds 3 at 1, 7 at
    // 2 and 9 at 3.
    for (Integer _item : no) {
      if (_item == null) {
        // A null element binds NULL, which IN never matches, so it adds no row.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The result has no ORDER BY, so it need not follow the order of the list, and a repeated
    // number such as [3, 3] still gives lesson 3 only once.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lessons"}, false, new Callable<List<TopicModel>>() {
      @Override
      public List<TopicModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT *, each of these columns that lessons has is found and read; a missing one
          // leaves its field null.
          final int _cursorIndexOfNo = CursorUtil.getColumnIndex(_cursor, "No");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndex(_cursor, "SubCategory");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "Title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "Image");
          final int _cursorIndexOfChannelAll = CursorUtil.getColumnIndex(_cursor, "ChannelAll");
          final int _cursorIndexOfChannelA = CursorUtil.getColumnIndex(_cursor, "ChannelA");
          final int _cursorIndexOfChannelB = CursorUtil.getColumnIndex(_cursor, "ChannelB");
          final List<TopicModel> _result = new ArrayList<TopicModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicModel _item;
            final Integer _tmpNo;
            if (_cursorIndexOfNo == -1) {
              _tmpNo = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfNo)) {
                _tmpNo = null;
              } else {
                // isNull is checked first because getInt would give 0 for NULL.
                _tmpNo = _cursor.getInt(_cursorIndexOfNo);
              }
            }
            final String _tmpSubCategory;
            if (_cursorIndexOfSubCategory == -1) {
              _tmpSubCategory = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                _tmpSubCategory = null;
              } else {
                _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
              }
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
            }
            final String _tmpImage;
            if (_cursorIndexOfImage == -1) {
              _tmpImage = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
            }
            final String _tmpChannelAll;
            if (_cursorIndexOfChannelAll == -1) {
              _tmpChannelAll = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelAll)) {
                _tmpChannelAll = null;
              } else {
                _tmpChannelAll = _cursor.getString(_cursorIndexOfChannelAll);
              }
            }
            final String _tmpChannelA;
            if (_cursorIndexOfChannelA == -1) {
              _tmpChannelA = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelA)) {
                _tmpChannelA = null;
              } else {
                _tmpChannelA = _cursor.getString(_cursorIndexOfChannelA);
              }
            }
            final String _tmpChannelB;
            if (_cursorIndexOfChannelB == -1) {
              _tmpChannelB = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelB)) {
                _tmpChannelB = null;
              } else {
                _tmpChannelB = _cursor.getString(_cursorIndexOfChannelB);
              }
            }
            // Same mapping as getTopic, with the last constructor argument null.
            _item = new TopicModel(_tmpNo,_tmpSubCategory,_tmpTitle,_tmpImage,_tmpChannelAll,_tmpChannelA,_tmpChannelB,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Held until the Callable is collected, because the same bound numbers are reused whenever
        // the LiveData re-runs.
        _statement.release();
      }
    });
  }

  // Only Category is selected, so the counts and Image are null in every model.
  @Override
  public LiveData<List<CategoryModel>> getCategory() {
    // DISTINCT gives one row per category value; a NULL category appears once and maps to a null
    // name.
    final String _sql = "SELECT DISTINCT Category FROM lessons";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"lessons"}, false, new Callable<List<CategoryModel>>() {
      @Override
      public List<CategoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "Category");
          // NumSubCategories, NumConversation and Image are not selected, so these indexes are -1.
          final int _cursorIndexOfNumSubCategories = CursorUtil.getColumnIndex(_cursor, "NumSubCategories");
          final int _cursorIndexOfNumConversation = CursorUtil.getColumnIndex(_cursor, "NumConversation");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "Image");
          // Sized to the number of distinct categories.
          final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModel _item;
            final String _tmpCategory;
            if (_cursorIndexOfCategory == -1) {
              _tmpCategory = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                // Category is the only column the query returns, so this is the only field that
                // can be non-null.
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
            }
            final Integer _tmpNumSubCategories;
            if (_cursorIndexOfNumSubCategories == -1) {
              _tmpNumSubCategories = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfNumSubCategories)) {
                _tmpNumSubCategories = null;
              } else {
                _tmpNumSubCategories = _cursor.getInt(_cursorIndexOfNumSubCategories);
              }
            }
            final Integer _tmpNumConversation;
            if (_cursorIndexOfNumConversation == -1) {
              _tmpNumConversation = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfNumConversation)) {
                _tmpNumConversation = null;
              } else {
                _tmpNumConversation = _cursor.getInt(_cursorIndexOfNumConversation);
              }
            }
            final String _tmpImage;
            if (_cursorIndexOfImage == -1) {
              _tmpImage = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
            }
            // The last constructor argument is null for every category.
            _item = new CategoryModel(_tmpCategory,_tmpNumSubCategories,_tmpNumConversation,_tmpImage,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept alive until collection so the LiveData can run the query again after changes.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Lessons>> getAllLessons() {
    // Returns every lesson with no filter and no ORDER BY.
    final String _sql = "SELECT * FROM lessons";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"lessons"}, false, new Callable<List<Lessons>>() {
      @Override
      public List<Lessons> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Eleven columns are mapped into Lessons; each is null if the table lacks it or the
          // value is NULL.
          final int _cursorIndexOfNo = CursorUtil.getColumnIndex(_cursor, "No");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndex(_cursor, "First");
          final int _cursorIndexOfSecond = CursorUtil.getColumnIndex(_cursor, "Second");
          final int _cursorIndexOfChannelAll = CursorUtil.getColumnIndex(_cursor, "ChannelAll");
          final int _cursorIndexOfChannelA = CursorUtil.getColumnIndex(_cursor, "ChannelA");
          final int _cursorIndexOfChannelB = CursorUtil.getColumnIndex(_cursor, "ChannelB");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "Category");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndex(_cursor, "SubCategory");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "Title");
          final int _cursorIndexOfDialogue = CursorUtil.getColumnIndex(_cursor, "Dialogue");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "Image");
          final List<Lessons> _result = new ArrayList<Lessons>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Lessons _item;
            final Integer _tmpNo;
            if (_cursorIndexOfNo == -1) {
              _tmpNo = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfNo)) {
                _tmpNo = null;
              } else {
                // A NULL No becomes null rather than the 0 that getInt alone would give.
                _tmpNo = _cursor.getInt(_cursorIndexOfNo);
              }
            }
            final String _tmpFirst;
            if (_cursorIndexOfFirst == -1) {
              _tmpFirst = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFirst)) {
                _tmpFirst = null;
              } else {
                _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
              }
            }
            final String _tmpSecond;
            if (_cursorIndexOfSecond == -1) {
              _tmpSecond = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfSecond)) {
                _tmpSecond = null;
              } else {
                _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
              }
            }
            final String _tmpChannelAll;
            if (_cursorIndexOfChannelAll == -1) {
              _tmpChannelAll = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelAll)) {
                _tmpChannelAll = null;
              } else {
                _tmpChannelAll = _cursor.getString(_cursorIndexOfChannelAll);
              }
            }
            final String _tmpChannelA;
            if (_cursorIndexOfChannelA == -1) {
              _tmpChannelA = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelA)) {
                _tmpChannelA = null;
              } else {
                _tmpChannelA = _cursor.getString(_cursorIndexOfChannelA);
              }
            }
            final String _tmpChannelB;
            if (_cursorIndexOfChannelB == -1) {
              _tmpChannelB = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfChannelB)) {
                _tmpChannelB = null;
              } else {
                _tmpChannelB = _cursor.getString(_cursorIndexOfChannelB);
              }
            }
            final String _tmpCategory;
            if (_cursorIndexOfCategory == -1) {
              _tmpCategory = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
            }
            final String _tmpSubCategory;
            if (_cursorIndexOfSubCategory == -1) {
              _tmpSubCategory = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                _tmpSubCategory = null;
              } else {
                _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
              }
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
            }
            final String _tmpDialogue;
            if (_cursorIndexOfDialogue == -1) {
              _tmpDialogue = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDialogue)) {
                _tmpDialogue = null;
              } else {
                _tmpDialogue = _cursor.getString(_cursorIndexOfDialogue);
              }
            }
            final String _tmpImage;
            if (_cursorIndexOfImage == -1) {
              _tmpImage = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
            }
            // The arguments follow Lessons' constructor order, which is also the order in which
            // the columns are looked up above.
            _item = new Lessons(_tmpNo,_tmpFirst,_tmpSecond,_tmpChannelAll,_tmpChannelA,_tmpChannelB,_tmpCategory,_tmpSubCategory,_tmpTitle,_tmpDialogue,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until collection because the LiveData re-runs this query after every write to
        // lessons.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column maps to Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
