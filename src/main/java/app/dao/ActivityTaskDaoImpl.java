/*
 * Implements the activity_task_table queries over a RoomDatabase. The constructor builds an
 * insertion adapter and a shared DELETE statement once. insert and clear run these inside a
 * transaction. The two reads bind their arguments into a pooled RoomSQLiteQuery, read a cursor and
 * release both in finally. Each write commits only if setTransactionSuccessful is reached before
 * endTransaction, so an exception leaves the table unchanged.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import task.db.ActivityTaskEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityTaskDaoImpl implements ActivityTaskDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ActivityTaskEntity> __insertionAdapterOfActivityTaskEntity;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public ActivityTaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are bound in the column order of createQuery (1 time, 2 act_id, 3 date), and a
    // null string is bound as SQL NULL.
    this.__insertionAdapterOfActivityTaskEntity = new EntityInsertionAdapter<ActivityTaskEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `activity_task_table`(`time`,`act_id`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityTaskEntity value) {
        // time is a primitive long, so it is always bound and needs no null check.
        stmt.bindLong(1, value.time);
        if (value.actId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.actId);
        }
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM activity_task_table";
        return _query;
      }
    };
  }

  public void insert(final ActivityTaskEntity user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityTaskEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void clear() {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it returns to the pool even when the delete throws.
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

  public ActivityTaskEntity findByActIdAndDate(final String actId, final String date) {
    final String _sql = "SELECT * FROM activity_task_table WHERE act_id=? AND date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and act_id=NULL is never true in SQL, so a null actId or
    // date always yields null.
    if (actId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfActId = _cursor.getColumnIndexOrThrow("act_id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final ActivityTaskEntity _result;
      // Only the first matching row is read; with no match the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new ActivityTaskEntity();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.time = _tmpTime;
        final String _tmpActId;
        _tmpActId = _cursor.getString(_cursorIndexOfActId);
        _result.actId = _tmpActId;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.date = _tmpDate;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public int countDistinctActivities(final String date) {
    final String _sql = "SELECT COUNT(DISTINCT act_id) FROM activity_task_table WHERE date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT always yields one row, so the 0 fallback only guards an empty cursor, and NULL
      // act_id values are not counted. Example: rows (a1, d), (a1, d), (a2, d) queried for d give
      // 2.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
