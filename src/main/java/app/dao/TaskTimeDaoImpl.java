/*
 * Stores rows in task_time, each pairing a date with a time and an activity id, over a
 * RoomDatabase. The constructor prepares a replacing insertion adapter and a shared DELETE
 * statement. insert and clear each run in their own transaction, and findByDate reads back the
 * first row for a date, or null.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.AssetDao;
import task.db.TaskTimeEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskTimeDaoImpl implements AssetDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TaskTimeEntity> __insertionAdapterOfTaskTimeEntity;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public TaskTimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskTimeEntity = new EntityInsertionAdapter<TaskTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes on a unique or primary key deletes the
        // old row and takes its place instead of throwing.
        return "INSERT OR REPLACE INTO `task_time`(`date`,`time`,`act_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskTimeEntity value) {
        // Placeholders follow the column list (1 date, 2 time, 3 act_id); time is a primitive long
        // and is always bound.
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        stmt.bindLong(2, value.time);
        if (value.actId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.actId);
        }
      }
    };
    // The update adapter is built but never kept.
    new EntityDeletionOrUpdateAdapter<TaskTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // The update matches on date, so date is bound twice: placeholder 1 sets it and
        // placeholder 4 selects the row.
        return "UPDATE OR ABORT `task_time` SET `date` = ?,`time` = ?,`act_id` = ? WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskTimeEntity value) {
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        stmt.bindLong(2, value.time);
        if (value.actId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.actId);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM task_time";
        return _query;
      }
    };
  }

  // The insert commits only when setTransactionSuccessful runs before endTransaction; an exception
  // rolls it back.
  public void insert(final TaskTimeEntity user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskTimeEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void clear() {
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement returns to its pool even when the delete fails.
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

  public TaskTimeEntity findByDate(final String date) {
    final String _sql = "SELECT * FROM task_time WHERE date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and date=NULL never matches, so findByDate(null) returns null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfActId = _cursor.getColumnIndexOrThrow("act_id");
      final TaskTimeEntity _result;
      // Only the first matching row is mapped; no match gives null.
      if (_cursor.moveToFirst()) {
        _result = new TaskTimeEntity();
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.date = _tmpDate;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.time = _tmpTime;
        final String _tmpActId;
        _tmpActId = _cursor.getString(_cursorIndexOfActId);
        _result.actId = _tmpActId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including a failed
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
