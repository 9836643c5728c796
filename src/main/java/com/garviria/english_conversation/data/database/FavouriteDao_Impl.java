/*
 * Adds, removes and observes favourite lesson numbers in the favourites table. insertFav and
 * delete each run one blocking statement in its own transaction on the calling thread, using the
 * two adapters built once in the constructor. getFavourite returns LiveData that re-runs its query
 * whenever the tracker sees a write to favourites, including writes made by the two other methods.
 */
package com.garviria.english_conversation.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores and reads favourite lesson numbers in the favourites table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDao_Impl implements FavouriteDao {
  // Supplies the transactions for the writes and the invalidation tracker for getFavourite.
  private final RoomDatabase __db;

  // Reusable INSERT statement, bound once per favourite.
  private final EntityInsertionAdapter<Favourite> __insertionAdapterOfFavourite;

  // Reusable DELETE statement; handle binds it from the entity and runs it.
  private final EntityDeletionOrUpdateAdapter<Favourite> __deletionAdapterOfFavourite;

  public FavouriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE conflict strategy: re-adding an existing No overwrites the row.
    this.__insertionAdapterOfFavourite = new EntityInsertionAdapter<Favourite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favourites` (`No`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favourite value) {
        // No is an INTEGER PRIMARY KEY, so a null No lets SQLite choose the next row id, for
        // example 8 when the largest stored No is 7.
        if (value.getNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNo());
        }
      }
    };
    // Rows are matched by the primary key only.
    this.__deletionAdapterOfFavourite = new EntityDeletionOrUpdateAdapter<Favourite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourites` WHERE `No` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favourite value) {
        // A null No binds NULL, and No = NULL matches no row, so nothing is deleted.
        if (value.getNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNo());
        }
      }
    };
  }

  @Override
  public void insertFav(final Favourite favourite) {
    // Throws if this thread is running a suspending Room transaction, where blocking DAO calls are
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of REPLACE, adding a number that is already stored still leaves one row for it.
      __insertionAdapterOfFavourite.insert(favourite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Favourite favourite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is ignored; deleting a number that is not stored changes
      // nothing.
      __deletionAdapterOfFavourite.handle(favourite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every stored favourite, and again whenever the favourites table changes.
  @Override
  public LiveData<List<Favourite>> getFavourite() {
    // There is no ORDER BY, so the list follows whatever order SQLite returns.
    final String _sql = "select * from favourites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"favourites"}, false, new Callable<List<Favourite>>() {
      @Override
      public List<Favourite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "No");
          final List<Favourite> _result = new ArrayList<Favourite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favourite _item;
            final Integer _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              // isNull is checked first because getInt would turn NULL into 0.
              _tmpNo = _cursor.getInt(_cursorIndexOfNo);
            }
            _item = new Favourite(_tmpNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because the LiveData may re-run the query
        // while it lives.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because the only column maps to Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
