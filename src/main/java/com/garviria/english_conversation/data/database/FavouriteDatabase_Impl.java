/*
 * Creates, opens, checks and clears the SQLite file that holds the favourites table, and hands out
 * the FavouriteDao bound to it. createOpenHelper connects RoomOpenHelper to a delegate for schema
 * version 10: a new file gets the table and the stored identity hash, each open records the
 * connection and starts change tracking, and a migration is followed by a layout check.
 * createInvalidationTracker watches favourites so LiveData from the DAO refreshes after writes.
 * getFavouriteDao builds the DAO on first use and reuses it.
 */
package com.garviria.english_conversation.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over the favourites table. The DAO is built on first request and then reused for
 * the life of this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDatabase_Impl extends FavouriteDatabase {
  // volatile lets the unlocked first read in getFavouriteDao see a DAO that another thread has
  // fully built.
  private volatile FavouriteDao _favouriteDao;

  // The helper returned here opens the file when a connection is first asked for, then drives the
  // callback built below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 10, matching @Database in FavouriteDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Runs only for a file without a schema, before onCreate.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // No is a nullable INTEGER primary key without AUTOINCREMENT; keep in step with
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourites` (`No` INTEGER, PRIMARY KEY(`No`))");
        // room_master_table keeps the schema identity in row 42; RoomOpenHelper checks it against
        // the two hashes passed below on every open and stops with an error when neither matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d6e25f967b7173eb1c12d0a6c8def8c')");
      }

      // Used on destructive fallback: the favourites table and every stored number are dropped and
      // each callback is told before the schema is built again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `favourites`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables, so callbacks see the complete schema on a new file.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the connection and starts the tracker before any query, so LiveData from
      // getFavourite refreshes after inserts and deletes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps; this database declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work after migration; onValidateSchema does the check.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After a migration the real favourites layout must equal the entity's. Example: if a
      // migration created No as INTEGER NOT NULL, the not-null flag would differ and the open
      // would fail with the Expected and Found text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavourites = new HashMap<String, TableInfo.Column>(1);
        // No is nullable (false) and is the first and only primary key column (1), matching the
        // CREATE TABLE above.
        _columnsFavourites.put("No", new TableInfo.Column("No", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavourites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavourites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavourites = new TableInfo("favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
        // Reads the table as it is on disk after the migration.
        final TableInfo _existingFavourites = TableInfo.read(_db, "favourites");
        if (!_infoFavourites.equals(_existingFavourites)) {
          return new RoomOpenHelper.ValidationResult(false, "favourites(com.garviria.english_conversation.data.database.Favourite).\n"
                  + " Expected:\n" + _infoFavourites + "\n"
                  + " Found:\n" + _existingFavourites);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3d6e25f967b7173eb1c12d0a6c8def8c", "67d4cf7f0dfa184ad33ca22acfca2aac");
    // The file name and the open-helper factory both come from the Room configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks only favourites; there are no FTS shadow tables or views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favourites");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes every favourite but keeps the table; observers are notified when the transaction
      // ends.
      _db.execSQL("DELETE FROM `favourites`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // FavouriteDao needs no type converters, so its list is empty.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // With no automatic migrations, reaching version 10 from an older file needs migrations or
  // destructive fallback set when the database is built.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public FavouriteDao getFavouriteDao() {
    // Double-checked locking, as in LessonsDatabase_Impl.
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          // The DAO holds this database, so the same instance serves every caller for the life of
          // this object.
          _favouriteDao = new FavouriteDao_Impl(this);
        }
        return _favouriteDao;
      }
    }
  }
}
