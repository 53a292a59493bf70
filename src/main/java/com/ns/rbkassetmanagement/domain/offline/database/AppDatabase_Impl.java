/*
 * Defines the app's local SQLite schema of five tables and hands out the data-access objects that
 * read and write it. createOpenHelper wraps the schema callbacks in a RoomOpenHelper at version 3.
 * The database configuration's factory turns that into the open helper. On open, the helper either
 * creates all tables or checks, after any migration, that each table's shape matches exactly. Each
 * DAO getter builds its implementation lazily and then reuses it. clearAllTables wipes every table
 * in one transaction and then compacts the file.
 */
package com.ns.rbkassetmanagement.domain.offline.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import app.dao.ActivityTaskDao;
import app.dao.ActivityTaskDaoImpl;
import app.dao.RunningActivityDao;
import app.dao.RunningActivityDaoImpl;
import app.dao.TaskDao;
import app.dao.TaskDaoImpl;
import dao.AssetDao;
import app.dao.TaskTimeDaoImpl;

/**
 * Concrete database bound to AppDatabase. Every table name used here appears in the create, drop,
 * validate, invalidation-tracker and clear steps alike, so adding a table means touching all five
 * places.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance, null until the first getter call. It is volatile so that a thread reading
  // it outside the lock sees a fully built object published by another thread.
  public volatile RunningActivityDao runningActivityDao;

  public volatile TaskDao taskDao;

  // Declared as AssetDao but filled by getAssetDao with a TaskTimeDaoImpl, so that implementation
  // must satisfy the AssetDao interface.
  public volatile AssetDao taskTimeDao;

  public volatile ActivityTaskDao activityTaskDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 3 is passed to the delegate. The two hash strings after the delegate are
    // stored in and compared against room_master_table on open, so they must change whenever the
    // table definitions below change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the database file has no schema yet. IF NOT EXISTS keeps a repeated call
        // from failing on tables that are already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `running_activity` (`id` TEXT NOT NULL, `name` TEXT, `desc` TEXT, `from` TEXT, `to` TEXT, `pic` TEXT, `priority` TEXT, `activity_frequency` TEXT, `type` TEXT, `from_timestamp` TEXT, `to_timestamp` TEXT, PRIMARY KEY(`id`))");
        // The primary key is the INTEGER time column, not id, so two tasks stored with the same
        // time value occupy one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_table` (`date` TEXT, `is_offline` INTEGER NOT NULL, `time` INTEGER NOT NULL, `act_id` TEXT, `id` TEXT, `name` TEXT, `desc` TEXT, `latitude` TEXT, `longitude` TEXT, `pic` TEXT, `type` TEXT, `stage` INTEGER NOT NULL, `substage` INTEGER NOT NULL, `status` INTEGER NOT NULL, `aab_task_cnt` INTEGER NOT NULL, `meeting_desc` TEXT, `meeting_outcomes` TEXT, `minutes_meeting_form` TEXT, `high_priority_id` TEXT, `medium_priority_id` TEXT, `low_priority_id` TEXT, PRIMARY KEY(`time`))");
        // task_time is keyed by its non-null date text, giving at most one row per distinct date
        // string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_time` (`date` TEXT NOT NULL, `time` INTEGER NOT NULL, `act_id` TEXT, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_task_table` (`time` INTEGER NOT NULL, `act_id` TEXT, `date` TEXT, PRIMARY KEY(`time`))");
        // Priorities gets its own AUTOINCREMENT key, so the text id column may repeat or be null
        // without conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Priorities` (`name` TEXT, `id` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema hash in row 42 of the master table. INSERT OR REPLACE overwrites any
        // earlier value instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cfd1928d34ca085b30470a1294b8af18\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables. room_master_table is left in place and is rewritten
        // when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `running_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `task_table`");
        _db.execSQL("DROP TABLE IF EXISTS `task_time`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_task_table`");
        _db.execSQL("DROP TABLE IF EXISTS `Priorities`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // User-registered callbacks may be absent, hence the null check. They run in registration
        // order with the same database handle.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker is set up and before callbacks run,
        // so both can already use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of each table and compares it with what the file actually
        // contains. The first mismatch stops the open with an IllegalStateException that prints
        // both versions.
        final HashMap<String, TableInfo.Column> _columnsRunningActivity = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are name, SQL type, not-null flag and position in the primary key. Here
        // 1 marks id as the first and only key column, and 0 means the column is not part of the
        // key.
        _columnsRunningActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsRunningActivity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRunningActivity.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsRunningActivity.put("from", new TableInfo.Column("from", "TEXT", false, 0));
        _columnsRunningActivity.put("to", new TableInfo.Column("to", "TEXT", false, 0));
        _columnsRunningActivity.put("pic", new TableInfo.Column("pic", "TEXT", false, 0));
        _columnsRunningActivity.put("priority", new TableInfo.Column("priority", "TEXT", false, 0));
        _columnsRunningActivity.put("activity_frequency", new TableInfo.Column("activity_frequency", "TEXT", false, 0));
        _columnsRunningActivity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsRunningActivity.put("from_timestamp", new TableInfo.Column("from_timestamp", "TEXT", false, 0));
        _columnsRunningActivity.put("to_timestamp", new TableInfo.Column("to_timestamp", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRunningActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRunningActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRunningActivity = new TableInfo("running_activity", _columnsRunningActivity, _foreignKeysRunningActivity, _indicesRunningActivity);
        // TableInfo.read inspects the live table. Equality covers column names, types,
        // nullability, key positions, foreign keys and indices. In every table here the expected
        // foreign-key and index sets are empty.
        final TableInfo _existingRunningActivity = TableInfo.read(_db, "running_activity");
        if (! _infoRunningActivity.equals(_existingRunningActivity)) {
          throw new IllegalStateException("Migration didn't properly handle running_activity(com.ns.rbkassetmanagement.domain.offline.entity.RunningActivityEntity).\n"
                  + " Expected:\n" + _infoRunningActivity + "\n"
                  + " Found:\n" + _existingRunningActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsTaskTable = new HashMap<String, TableInfo.Column>(21);
        _columnsTaskTable.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsTaskTable.put("is_offline", new TableInfo.Column("is_offline", "INTEGER", true, 0));
        // Matches the CREATE statement: time is NOT NULL and primary-key position 1, even though
        // the table also has an id column.
        _columnsTaskTable.put("time", new TableInfo.Column("time", "INTEGER", true, 1));
        _columnsTaskTable.put("act_id", new TableInfo.Column("act_id", "TEXT", false, 0));
        _columnsTaskTable.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsTaskTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTaskTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsTaskTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsTaskTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsTaskTable.put("pic", new TableInfo.Column("pic", "TEXT", false, 0));
        _columnsTaskTable.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsTaskTable.put("stage", new TableInfo.Column("stage", "INTEGER", true, 0));
        _columnsTaskTable.put("substage", new TableInfo.Column("substage", "INTEGER", true, 0));
        _columnsTaskTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsTaskTable.put("aab_task_cnt", new TableInfo.Column("aab_task_cnt", "INTEGER", true, 0));
        _columnsTaskTable.put("meeting_desc", new TableInfo.Column("meeting_desc", "TEXT", false, 0));
        _columnsTaskTable.put("meeting_outcomes", new TableInfo.Column("meeting_outcomes", "TEXT", false, 0));
        _columnsTaskTable.put("minutes_meeting_form", new TableInfo.Column("minutes_meeting_form", "TEXT", false, 0));
        _columnsTaskTable.put("high_priority_id", new TableInfo.Column("high_priority_id", "TEXT", false, 0));
        _columnsTaskTable.put("medium_priority_id", new TableInfo.Column("medium_priority_id", "TEXT", false, 0));
        _columnsTaskTable.put("low_priority_id", new TableInfo.Column("low_priority_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskTable = new TableInfo("task_table", _columnsTaskTable, _foreignKeysTaskTable, _indicesTaskTable);
        final TableInfo _existingTaskTable = TableInfo.read(_db, "task_table");
        if (! _infoTaskTable.equals(_existingTaskTable)) {
          throw new IllegalStateException("Migration didn't properly handle task_table(com.ns.rbkassetmanagement.domain.offline.entity.TaskEntity).\n"
                  + " Expected:\n" + _infoTaskTable + "\n"
                  + " Found:\n" + _existingTaskTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTaskTime = new HashMap<String, TableInfo.Column>(3);
        _columnsTaskTime.put("date", new TableInfo.Column("date", "TEXT", true, 1));
        _columnsTaskTime.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsTaskTime.put("act_id", new TableInfo.Column("act_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskTime = new TableInfo("task_time", _columnsTaskTime, _foreignKeysTaskTime, _indicesTaskTime);
        final TableInfo _existingTaskTime = TableInfo.read(_db, "task_time");
        if (! _infoTaskTime.equals(_existingTaskTime)) {
          throw new IllegalStateException("Migration didn't properly handle task_time(com.ns.rbkassetmanagement.domain.offline.entity.TaskTimeEntity).\n"
                  + " Expected:\n" + _infoTaskTime + "\n"
                  + " Found:\n" + _existingTaskTime);
        }
        final HashMap<String, TableInfo.Column> _columnsActivityTaskTable = new HashMap<String, TableInfo.Column>(3);
        _columnsActivityTaskTable.put("time", new TableInfo.Column("time", "INTEGER", true, 1));
        _columnsActivityTaskTable.put("act_id", new TableInfo.Column("act_id", "TEXT", false, 0));
        _columnsActivityTaskTable.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityTaskTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityTaskTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityTaskTable = new TableInfo("activity_task_table", _columnsActivityTaskTable, _foreignKeysActivityTaskTable, _indicesActivityTaskTable);
        final TableInfo _existingActivityTaskTable = TableInfo.read(_db, "activity_task_table");
        if (! _infoActivityTaskTable.equals(_existingActivityTaskTable)) {
          throw new IllegalStateException("Migration didn't properly handle activity_task_table(com.ns.rbkassetmanagement.domain.offline.entity.ActivityTaskPerformEntity).\n"
                  + " Expected:\n" + _infoActivityTaskTable + "\n"
                  + " Found:\n" + _existingActivityTaskTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPriorities = new HashMap<String, TableInfo.Column>(3);
        _columnsPriorities.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPriorities.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        // primaryKey is declared not-null with key position 1, mirroring INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in the create statement.
        _columnsPriorities.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriorities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriorities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriorities = new TableInfo("Priorities", _columnsPriorities, _foreignKeysPriorities, _indicesPriorities);
        final TableInfo _existingPriorities = TableInfo.read(_db, "Priorities");
        if (! _infoPriorities.equals(_existingPriorities)) {
          throw new IllegalStateException("Migration didn't properly handle Priorities(com.ns.rbkassetmanagement.domain.models.Priorities).\n"
                  + " Expected:\n" + _infoPriorities + "\n"
                  + " Found:\n" + _existingPriorities);
        }
      }
    }, "cfd1928d34ca085b30470a1294b8af18", "3e1de4f209fbd787b893995f2b7c9faf");
    // Builds the open-helper configuration from the caller's context and file name, attaching the
    // RoomOpenHelper callback so that create, open and migrate events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose changes are tracked, so observers of any of these five tables are
    // told when writes touch them.
    return new InvalidationTracker(this, "running_activity","task_table","task_time","activity_task_table","Priorities");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting every row and vacuuming can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together or not at all. If any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the deletes back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `running_activity`");
      _db.execSQL("DELETE FROM `task_table`");
      _db.execSQL("DELETE FROM `task_time`");
      _db.execSQL("DELETE FROM `activity_task_table`");
      _db.execSQL("DELETE FROM `Priorities`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded. The full checkpoint moves write-ahead-log pages
      // into the main file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If this call sat inside an outer transaction
      // that is still open after endTransaction, the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RunningActivityDao getMeetingDao() {
    // Double-checked locking: the first read avoids taking the lock once the DAO exists. The
    // second check inside synchronized stops two threads that both saw null from building two
    // instances.
    if (runningActivityDao != null) {
      return runningActivityDao;
    } else {
      synchronized(this) {
        if(runningActivityDao == null) {
          runningActivityDao = new RunningActivityDaoImpl(this);
        }
        return runningActivityDao;
      }
    }
  }

  @Override
  public TaskDao getPriorityDao() {
    if (taskDao != null) {
      return taskDao;
    } else {
      synchronized(this) {
        if(taskDao == null) {
          taskDao = new TaskDaoImpl(this);
        }
        return taskDao;
      }
    }
  }

  @Override
  public AssetDao getAssetDao() {
    if (taskTimeDao != null) {
      return taskTimeDao;
    } else {
      synchronized(this) {
        if(taskTimeDao == null) {
          // Creates a TaskTimeDaoImpl bound to this database and caches it in the AssetDao-typed
          // field. Later calls return this same object.
          taskTimeDao = new TaskTimeDaoImpl(this);
        }
        return taskTimeDao;
      }
    }
  }

  @Override
  public ActivityTaskDao getTaskDao() {
    if (activityTaskDao != null) {
      return activityTaskDao;
    } else {
      synchronized(this) {
        if(activityTaskDao == null) {
          // Every getter locks on this database object, so the first creation of any one DAO
          // briefly blocks the first creation of the others.
          activityTaskDao = new ActivityTaskDaoImpl(this);
        }
        return activityTaskDao;
      }
    }
  }
}
