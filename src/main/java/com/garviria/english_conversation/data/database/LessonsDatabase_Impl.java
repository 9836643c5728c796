/*
 * Builds the Room database that holds two tables, Lessons and QuizZ, and hands out one DAO per
 * table. createOpenHelper gives a RoomOpenHelper delegate whose hooks create, drop, validate and
 * open the schema. onOpen stores the live connection and starts the invalidation tracker, which
 * createInvalidationTracker set to watch both tables, so LiveData queries such as the one in
 * QuizZDao_Impl learn of writes. clearAllTables empties both tables in one transaction. The two
 * getters lazily build DAOs that all run against this same database object.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonsDatabase_Impl extends LessonsDatabase {
  // Cached DAO, set on the first call to getLessonsDao; volatile so the unlocked null check in the
  // getter sees a fully built instance published by another thread.
  private volatile LessonsDao _lessonsDao;

  // Cached QuizZ DAO, filled lazily by getQuizZDao under the same rules as the field above.
  private volatile QuizZDao _quizZDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 7, as LessonsDatabase declares. Any change to the table DDL below needs a new
    // version and matching identity hashes, or opening an existing file fails validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables use an autoincrementing No key and nullable TEXT columns; onValidateSchema
        // below must describe exactly these columns, or every later open fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lessons` (`No` INTEGER PRIMARY KEY AUTOINCREMENT, `First` TEXT, `Second` TEXT, `ChannelAll` TEXT, `ChannelA` TEXT, `ChannelB` TEXT, `Category` TEXT, `SubCategory` TEXT, `Title` TEXT, `Dialogue` TEXT, `Image` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuizZ` (`No` INTEGER PRIMARY KEY AUTOINCREMENT, `Title` TEXT, `QuestionA` TEXT, `AnswerAA` TEXT, `AnswerAB` TEXT, `AnswerAC` TEXT, `AnswerAD` TEXT, `QuestionB` TEXT, `AnswerBA` TEXT, `AnswerBB` TEXT, `AnswerBC` TEXT, `AnswerBD` TEXT, `QuestionC` TEXT, `AnswerCA` TEXT, `AnswerCB` TEXT, `AnswerCC` TEXT, `AnswerCD` TEXT, `QuestionD` TEXT, `AnswerDA` TEXT, `AnswerDB` TEXT, `AnswerDC` TEXT, `AnswerDD` TEXT, `CorrectAnswer` TEXT)");
        // room_master_table keeps a single row, id 42, with the identity hash; on later opens Room
        // compares it with the first hash passed to RoomOpenHelper below, so the two strings must
        // stay identical.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '328597315cbcd53357d83679717a00b3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping both tables discards all rows; each registered callback is then told through
        // onDestructiveMigration, in list order.
        _db.execSQL("DROP TABLE IF EXISTS `Lessons`");
        _db.execSQL("DROP TABLE IF EXISTS `QuizZ`");
        // mCallbacks may be null, so every loop over it is guarded; an empty list simply skips the
        // loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before change tracking is set up and before callbacks run, so
        // both can already use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers in the file before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of Lessons, compared with what TableInfo.read finds in the file. In each
        // Column, false means the column may hold NULL, and a position of 1 marks No as the first
        // and only primary key column.
        final HashMap<String, TableInfo.Column> _columnsLessons = new HashMap<String, TableInfo.Column>(11);
        _columnsLessons.put("No", new TableInfo.Column("No", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("First", new TableInfo.Column("First", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("Second", new TableInfo.Column("Second", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("ChannelAll", new TableInfo.Column("ChannelAll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("ChannelA", new TableInfo.Column("ChannelA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("ChannelB", new TableInfo.Column("ChannelB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("Category", new TableInfo.Column("Category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("SubCategory", new TableInfo.Column("SubCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("Dialogue", new TableInfo.Column("Dialogue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("Image", new TableInfo.Column("Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessons = new TableInfo("Lessons", _columnsLessons, _foreignKeysLessons, _indicesLessons);
        final TableInfo _existingLessons = TableInfo.read(_db, "Lessons");
        // Validation stops at the first table that differs and returns false with the expected and
        // found descriptions, and Room refuses to open the database with that message.
        if (!_infoLessons.equals(_existingLessons)) {
          return new RoomOpenHelper.ValidationResult(false, "Lessons(com.garviria.english_conversation.data.database.Lessons).\n"
                  + " Expected:\n" + _infoLessons + "\n"
                  + " Found:\n" + _existingLessons);
        }
        // Same check for QuizZ: 23 columns, No as primary key, four question columns each followed
        // by four answers, then CorrectAnswer.
        final HashMap<String, TableInfo.Column> _columnsQuizZ = new HashMap<String, TableInfo.Column>(23);
        _columnsQuizZ.put("No", new TableInfo.Column("No", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("QuestionA", new TableInfo.Column("QuestionA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerAA", new TableInfo.Column("AnswerAA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerAB", new TableInfo.Column("AnswerAB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerAC", new TableInfo.Column("AnswerAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerAD", new TableInfo.Column("AnswerAD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("QuestionB", new TableInfo.Column("QuestionB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerBA", new TableInfo.Column("AnswerBA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerBB", new TableInfo.Column("AnswerBB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerBC", new TableInfo.Column("AnswerBC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerBD", new TableInfo.Column("AnswerBD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("QuestionC", new TableInfo.Column("QuestionC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerCA", new TableInfo.Column("AnswerCA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerCB", new TableInfo.Column("AnswerCB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerCC", new TableInfo.Column("AnswerCC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerCD", new TableInfo.Column("AnswerCD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("QuestionD", new TableInfo.Column("QuestionD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerDA", new TableInfo.Column("AnswerDA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerDB", new TableInfo.Column("AnswerDB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerDC", new TableInfo.Column("AnswerDC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("AnswerDD", new TableInfo.Column("AnswerDD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizZ.put("CorrectAnswer", new TableInfo.Column("CorrectAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizZ = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizZ = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizZ = new TableInfo("QuizZ", _columnsQuizZ, _foreignKeysQuizZ, _indicesQuizZ);
        final TableInfo _existingQuizZ = TableInfo.read(_db, "QuizZ");
        if (!_infoQuizZ.equals(_existingQuizZ)) {
          return new RoomOpenHelper.ValidationResult(false, "QuizZ(com.garviria.english_conversation.data.database.QuizZ).\n"
                  + " Expected:\n" + _infoQuizZ + "\n"
                  + " Found:\n" + _existingQuizZ);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "328597315cbcd53357d83679717a00b3", "b18c19e7c2eead1838b62fcb6d4b96f6");
    // The helper uses the file name from the configuration, where a null name gives an in-memory
    // database, and the factory chosen at build time creates the helper itself.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty, and the tracker watches
    // exactly Lessons and QuizZ.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Lessons","QuizZ");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Lessons`");
      _db.execSQL("DELETE FROM `QuizZ`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded. A full WAL checkpoint writes pending pages into
      // the main file, and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it
      // is skipped when a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room checks this map against the converters given at build time; QuizZDao_Impl reports an
    // empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LessonsDao.class, LessonsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizZDao.class, QuizZDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty, and
    // upgrades depend on whatever the builder was given.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public LessonsDao getLessonsDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the repeated
    // null check inside the lock means two racing threads still create only one instance.
    if (_lessonsDao != null) {
      return _lessonsDao;
    } else {
      synchronized(this) {
        if(_lessonsDao == null) {
          _lessonsDao = new LessonsDao_Impl(this);
        }
        return _lessonsDao;
      }
    }
  }

  @Override
  public QuizZDao getQuizZDao() {
    // Same lazy single-instance pattern as getLessonsDao, locking on this database.
    if (_quizZDao != null) {
      return _quizZDao;
    } else {
      synchronized(this) {
        if(_quizZDao == null) {
          _quizZDao = new QuizZDao_Impl(this);
        }
        return _quizZDao;
      }
    }
  }
}
