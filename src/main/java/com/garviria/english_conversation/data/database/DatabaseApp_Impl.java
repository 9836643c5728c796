/*
 * Creates, opens, checks and clears the SQLite file that holds app_table, and hands out the AppDao
 * bound to it. createOpenHelper connects RoomOpenHelper to a delegate: on a new file it creates
 * the table and stores the schema identity, on every open it records the connection and starts
 * change tracking, and after a migration it compares the real table with the expected layout.
 * createInvalidationTracker names the table whose writes refresh LiveData queries. getAppDao
 * builds the DAO on first use and returns that same instance afterwards.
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
 * Room database over the app_table table. The DAO is built on first request and then reused for
 * the life of this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseApp_Impl extends DatabaseApp {
  // volatile lets the unlocked first read in getAppDao see a DAO that another thread has fully
  // built.
  private volatile AppDao _appDao;

  // The returned helper opens the file only when a connection is first requested, and then runs
  // the callback built here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1, matching @Database in DatabaseApp.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the file has no schema yet, before onCreate.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only NOT NULL column and the primary key; keep in step with onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_table` (`id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `sub` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema identity in its single row, id 42; on each open
        // RoomOpenHelper compares the stored value with the two hashes passed below and refuses to
        // open on a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5975c321d643377b4e6474a0d7b128e')");
      }

      // Used when Room falls back to a destructive migration: the table and all its rows are
      // dropped and each registered callback is told, before the tables are created again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables, so callbacks see the finished schema on a new file.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase and the invalidation tracker must be set up here, before any query runs, or
      // LiveData from the DAO would not refresh after writes.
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

      // Runs before the migration steps; no FTS tables are declared in this database.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migration; the structural check is done in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After a migration, Room compares the table's real layout with the entity's; any difference
      // in a column's type, nullability or key position makes the open fail with the Expected and
      // Found text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppTable = new HashMap<String, TableInfo.Column>(4);
        // Arguments: name, SQL type, not-null flag, position in the primary key (1 for id, 0 for
        // the other columns), default value, and where the definition came from.
        _columnsAppTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("sub", new TableInfo.Column("sub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTable = new TableInfo("app_table", _columnsAppTable, _foreignKeysAppTable, _indicesAppTable);
        // Reads the layout that is really on disk, so the comparison covers whatever a migration
        // produced.
        final TableInfo _existingAppTable = TableInfo.read(_db, "app_table");
        if (!_infoAppTable.equals(_existingAppTable)) {
          return new RoomOpenHelper.ValidationResult(false, "app_table(com.garviria.english_conversation.data.database.AppTable).\n"
                  + " Expected:\n" + _infoAppTable + "\n"
                  + " Found:\n" + _existingAppTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5975c321d643377b4e6474a0d7b128e", "3625cfb7ff4e4df5d9ebdf0ecc785d3b");
    // Built from the context and file name in the Room configuration; the factory in that
    // configuration chooses the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Only app_table is watched, with no FTS shadow tables and no views mapped onto it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes rows only; the table and schema stay, and observers of app_table are told once the
      // transaction ends.
      _db.execSQL("DELETE FROM `app_table`");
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

  // Maps each DAO class to the converter classes it needs so Room can check that they were
  // supplied; AppDao needs none.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migration specs are needed, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so an upgrade past version 1 needs migrations or destructive
  // fallback set when the database is built.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public AppDao getAppDao() {
    // Double-checked locking, as in LessonsDatabase_Impl.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          // The DAO keeps a reference to this database, so it is reused for as long as this
          // instance lives.
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
