/*
 * Implements the task_table and Priorities operations over a RoomDatabase. The constructor
 * prepares two insertion adapters and two shared DELETE statements once. Each write method runs
 * one of them inside its own transaction, committed only when setTransactionSuccessful is reached
 * before endTransaction. The two reads map every cursor row into a new TaskEntity or Priorities.
 * task_table mixes string columns, bound as text or NULL, with primitive int, long and boolean
 * columns that are always bound, the boolean as 1 or 0; rows are deleted by their time value.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ns.rbkassetmanagement.domain.models.Priorities;

import java.util.ArrayList;
import java.util.List;

import task.db.TaskEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDaoImpl implements TaskDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TaskEntity> __insertionAdapterOfTaskEntity;

  public final EntityInsertionAdapter<Priorities> __insertionAdapterOfPriorities;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTaskById;

  public TaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means a row that clashes on a unique or primary key throws and the
    // surrounding transaction rolls back. desc is backquoted because it is an SQL keyword.
    this.__insertionAdapterOfTaskEntity = new EntityInsertionAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `task_table`(`date`,`is_offline`,`time`,`act_id`,`id`,`name`,`desc`,`latitude`,`longitude`,`pic`,`type`,`stage`,`substage`,`status`,`aab_task_cnt`,`meeting_desc`,`meeting_outcomes`,`minutes_meeting_form`,`high_priority_id`,`medium_priority_id`,`low_priority_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
        // Placeholders 1 to 21 follow the column list in createQuery, so a column moved there must
        // move here too.
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        final int _tmp;
        // SQLite has no boolean storage class, so the flag is stored as 1 for true and 0 for
        // false; getAll turns any nonzero value back into true.
        _tmp = value.isOffline ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // time is a primitive long and is always bound; it is also the value deleteTaskById
        // matches on.
        stmt.bindLong(3, value.time);
        if (value.actId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.actId);
        }
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.desc);
        }
        // latitude and longitude are bound as text, not as numbers.
        if (value.latitude == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.longitude);
        }
        if (value.pic == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pic);
        }
        if (value.type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.type);
        }
        // stage, substage, status and aabTaskCount are primitive ints bound as longs, so they are
        // never NULL in the row, and an unset field goes in as 0.
        stmt.bindLong(12, value.stage);
        stmt.bindLong(13, value.substage);
        stmt.bindLong(14, value.status);
        stmt.bindLong(15, value.aabTaskCount);
        if (value.meetingDesc == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.meetingDesc);
        }
        if (value.meetingOutcomes == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.meetingOutcomes);
        }
        if (value.minutesMeetingForm == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.minutesMeetingForm);
        }
        // The three priority ids are stored as plain strings; nothing here checks them against the
        // Priorities table.
        if (value.highPriorityId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.highPriorityId);
        }
        if (value.mediumPriorityId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.mediumPriorityId);
        }
        if (value.lowPriorityId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.lowPriorityId);
        }
      }
    };
    this.__insertionAdapterOfPriorities = new EntityInsertionAdapter<Priorities>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a primaryKey of 0 into NULL and passes any other value through: a key
        // of 0 is inserted as NULL, and a key of 7 as 7.
        return "INSERT OR ABORT INTO `Priorities`(`name`,`id`,`primaryKey`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Priorities value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        // primaryKey is always bound as a long; the mapping of 0 to NULL happens in SQL, not here.
        stmt.bindLong(3, value.primaryKey);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM task_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Tasks are deleted by their time value, not by the id column, and every row whose time
        // equals the argument is removed.
        final String _query = "DELETE FROM task_table WHERE time=?";
        return _query;
      }
    };
  }

  // Inserts one task in its own transaction; if the insert aborts on a constraint, the exception
  // propagates and nothing is written.
  public void insert(final TaskEntity users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public List<TaskEntity> getAll() {
    final String _sql = "SELECT * FROM task_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved once by name before the loop; a column missing from
      // task_table throws IllegalArgumentException.
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfIsOffline = _cursor.getColumnIndexOrThrow("is_offline");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfActId = _cursor.getColumnIndexOrThrow("act_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfPic = _cursor.getColumnIndexOrThrow("pic");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfStage = _cursor.getColumnIndexOrThrow("stage");
      final int _cursorIndexOfSubstage = _cursor.getColumnIndexOrThrow("substage");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAabTaskCount = _cursor.getColumnIndexOrThrow("aab_task_cnt");
      final int _cursorIndexOfMeetingDesc = _cursor.getColumnIndexOrThrow("meeting_desc");
      final int _cursorIndexOfMeetingOutcomes = _cursor.getColumnIndexOrThrow("meeting_outcomes");
      final int _cursorIndexOfMinutesMeetingForm = _cursor.getColumnIndexOrThrow("minutes_meeting_form");
      final int _cursorIndexOfHighPriorityId = _cursor.getColumnIndexOrThrow("high_priority_id");
      final int _cursorIndexOfMediumPriorityId = _cursor.getColumnIndexOrThrow("medium_priority_id");
      final int _cursorIndexOfLowPriorityId = _cursor.getColumnIndexOrThrow("low_priority_id");
      // Sized from the row count; an empty table yields an empty list, never null, and rows come
      // in whatever order SQLite returns.
      final List<TaskEntity> _result = new ArrayList<TaskEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so each row, the first included, becomes one new
      // TaskEntity.
      while (_cursor.moveToNext()) {
        final TaskEntity _item;
        _item = new TaskEntity();
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final boolean _tmpIsOffline;
        final int _tmp;
        // is_offline is read as an int, and any nonzero value becomes true, matching the 1/0
        // written by the insert adapter.
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        _item.isOffline = _tmpIsOffline;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.time = _tmpTime;
        final String _tmpActId;
        _tmpActId = _cursor.getString(_cursorIndexOfActId);
        _item.actId = _tmpActId;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.desc = _tmpDesc;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpPic;
        _tmpPic = _cursor.getString(_cursorIndexOfPic);
        _item.pic = _tmpPic;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.type = _tmpType;
        final int _tmpStage;
        _tmpStage = _cursor.getInt(_cursorIndexOfStage);
        _item.stage = _tmpStage;
        final int _tmpSubstage;
        _tmpSubstage = _cursor.getInt(_cursorIndexOfSubstage);
        _item.substage = _tmpSubstage;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpAabTaskCount;
        _tmpAabTaskCount = _cursor.getInt(_cursorIndexOfAabTaskCount);
        _item.aabTaskCount = _tmpAabTaskCount;
        final String _tmpMeetingDesc;
        _tmpMeetingDesc = _cursor.getString(_cursorIndexOfMeetingDesc);
        _item.meetingDesc = _tmpMeetingDesc;
        final String _tmpMeetingOutcomes;
        _tmpMeetingOutcomes = _cursor.getString(_cursorIndexOfMeetingOutcomes);
        _item.meetingOutcomes = _tmpMeetingOutcomes;
        final String _tmpMinutesMeetingForm;
        _tmpMinutesMeetingForm = _cursor.getString(_cursorIndexOfMinutesMeetingForm);
        _item.minutesMeetingForm = _tmpMinutesMeetingForm;
        final String _tmpHighPriorityId;
        _tmpHighPriorityId = _cursor.getString(_cursorIndexOfHighPriorityId);
        _item.highPriorityId = _tmpHighPriorityId;
        final String _tmpMediumPriorityId;
        _tmpMediumPriorityId = _cursor.getString(_cursorIndexOfMediumPriorityId);
        _item.mediumPriorityId = _tmpMediumPriorityId;
        final String _tmpLowPriorityId;
        _tmpLowPriorityId = _cursor.getString(_cursorIndexOfLowPriorityId);
        _item.lowPriorityId = _tmpLowPriorityId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released in finally, even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  public void clear() {
    // The shared statement is acquired before the transaction and released after endTransaction,
    // so it returns to its pool on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Example: deleteTaskById(42) binds 42 and deletes every task row whose time is 42; no matching
  // row deletes nothing and is not an error.
  public void deleteTaskById(final long time) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskById.acquire();
    __db.beginTransaction();
    try {
      // time is a primitive long, so placeholder 1 is always bound and never NULL.
      _stmt.bindLong(1, time);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskById.release(_stmt);
    }
  }

  // Only inserts: the adapter's INSERT OR ABORT throws on a clash with an existing key, and the
  // transaction then rolls back instead of updating.
  public void insertOrUpdate(final Priorities priorities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriorities.insert(priorities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every Priorities row, unfiltered, into new objects; an empty table gives an empty list.
  public List<Priorities> getPriorities() {
    final String _sql = "SELECT * FROM Priorities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPrimaryKey = _cursor.getColumnIndexOrThrow("primaryKey");
      final List<Priorities> _result = new ArrayList<Priorities>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row becomes a new Priorities object, filled from name, id and primaryKey.
        final Priorities _item = new Priorities();
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.primaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
