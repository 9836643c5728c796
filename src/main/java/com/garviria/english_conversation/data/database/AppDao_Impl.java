/*
 * Persists lists of fetched apps and serves them back as observable AppModel lists. insertAll
 * writes each AppTable through the REPLACE insertion adapter built in the constructor, all inside
 * one transaction on Room's coroutine executor. Each such write invalidates app_table, so every
 * LiveData returned by getAllApp re-runs its query and emits a fresh list. The two methods share
 * only the RoomDatabase and that adapter.
 */
package com.garviria.english_conversation.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garviria.english_conversation.data.model.AppModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores fetched apps in app_table and reads them back as AppModel objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  // Owns the connection, the transactions and the invalidation tracker that both methods use.
  private final RoomDatabase __db;

  // Holds one reusable INSERT statement; insert(list) binds it and runs it once per element.
  private final EntityInsertionAdapter<AppTable> __insertionAdapterOfAppTable;

  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE conflict strategy: an app with an existing id overwrites the stored row.
    this.__insertionAdapterOfAppTable = new EntityInsertionAdapter<AppTable>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 is id, 2 is name, 3 is image and 4
        // is sub.
        return "INSERT OR REPLACE INTO `app_table` (`id`,`name`,`image`,`sub`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppTable value) {
        // A null id binds NULL, but app_table declares id NOT NULL, so such a row makes the insert
        // fail, and insertAll then rolls back the whole list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getSub() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSub());
        }
      }
    };
  }

  // Suspend function: the insert runs off the caller's thread, inside one transaction for the
  // whole list.
  @Override
  public Object insertAll(final List<AppTable> app, final Continuation<? super Unit> continuation) {
    // true marks the work as a transaction, so Room runs it on its transaction executor; the
    // return value is either Unit or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element throws, setTransactionSuccessful is skipped and endTransaction undoes
          // every row already written, so the list is stored all or nothing.
          __insertionAdapterOfAppTable.insert(app);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Emits every stored app except the one with the given id, and again whenever app_table changes.
  @Override
  public LiveData<List<AppModel>> getAllApp(final String id) {
    final String _sql = "SELECT * FROM app_table WHERE id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id != NULL is never true in SQL, so the result is then empty.
    // Example: with stored ids a, b and c and id "b", the list holds a and c.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means the read is not wrapped in a transaction; the Callable runs on Room's query
    // executor when the LiveData becomes active and again after each change to app_table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_table"}, false, new Callable<List<AppModel>>() {
      @Override
      public List<AppModel> call() throws Exception {
        // The cursor is used directly, with no copy and no cancellation signal, and the finally
        // block closes it even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw if a column is absent; the schema check done when the database
          // opens keeps all four columns present for SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "sub");
          final List<AppModel> _result = new ArrayList<AppModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpSub;
            if (_cursor.isNull(_cursorIndexOfSub)) {
              _tmpSub = null;
            } else {
              _tmpSub = _cursor.getString(_cursorIndexOfSub);
            }
            _item = new AppModel(_tmpId,_tmpName,_tmpImage,_tmpSub);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the Callable is collected, because the
        // LiveData may re-run the query for as long as it lives.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column maps to String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
