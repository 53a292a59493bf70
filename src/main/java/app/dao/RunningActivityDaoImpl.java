/*
 * Implements the running_activity operations over a RoomDatabase. The constructor prepares an
 * insertion adapter, an update adapter and two shared DELETE statements once. Each write method
 * then runs one of them inside its own transaction, and getAll maps every cursor row into a new
 * RunningActivityEntity. All eleven columns are bound as strings, in the same order for insert and
 * update, and null fields are bound as SQL NULL. A transaction commits only when
 * setTransactionSuccessful runs before endTransaction, so a failing write leaves the table as it
 * was.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import task.db.RunningActivityEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RunningActivityDaoImpl implements RunningActivityDao {
  // __db owns the transactions and the query calls; each adapter and shared statement below is
  // bound to it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RunningActivityEntity> __insertionAdapterOfRunningActivityEntity;

  public final EntityDeletionOrUpdateAdapter<RunningActivityEntity> __updateAdapterOfRunningActivityEntity;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public RunningActivityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT means a row that breaks a unique or primary key constraint throws instead of
    // replacing. The column names desc, from and to are backquoted because they are SQL keywords.
    this.__insertionAdapterOfRunningActivityEntity = new EntityInsertionAdapter<RunningActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `running_activity`(`id`,`name`,`desc`,`from`,`to`,`pic`,`priority`,`activity_frequency`,`type`,`from_timestamp`,`to_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RunningActivityEntity value) {
        // Placeholder numbers run 1 to 11 in the order of the column list, so moving a column in
        // createQuery needs the same move here.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.desc);
        }
        if (value.from == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.from);
        }
        if (value.to == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.to);
        }
        if (value.pic == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pic);
        }
        if (value.priority == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.priority);
        }
        if (value.activityFrequency == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.activityFrequency);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        if (value.fromTimestamp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fromTimestamp);
        }
        if (value.toTimestamp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.toTimestamp);
        }
      }
    };
    // The update sets every column, id included, on the row whose id equals the entity's id; if no
    // row has that id, nothing changes and no error is raised.
    this.__updateAdapterOfRunningActivityEntity = new EntityDeletionOrUpdateAdapter<RunningActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `running_activity` SET `id` = ?,`name` = ?,`desc` = ?,`from` = ?,`to` = ?,`pic` = ?,`priority` = ?,`activity_frequency` = ?,`type` = ?,`from_timestamp` = ?,`to_timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RunningActivityEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.desc);
        }
        if (value.from == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.from);
        }
        if (value.to == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.to);
        }
        if (value.pic == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pic);
        }
        if (value.priority == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.priority);
        }
        if (value.activityFrequency == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.activityFrequency);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        if (value.fromTimestamp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fromTimestamp);
        }
        if (value.toTimestamp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.toTimestamp);
        }
        // Placeholder 12 is the WHERE id, bound again from the same field as placeholder 1, so the
        // row's id is rewritten with its own value.
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.id);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM running_activity";
        return _query;
      }
    };
    // Shared so that repeated deletes reuse one statement, with the id placeholder bound again on
    // each call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM running_activity WHERE id=?";
        return _query;
      }
    };
  }

  // All entities in the varargs array are inserted in one transaction: if any one fails, none is
  // kept, because setTransactionSuccessful is skipped. An empty array commits an empty
  // transaction.
  public void insertAll(final RunningActivityEntity... users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRunningActivityEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public List<RunningActivityEntity> getAll() {
    // Reads every row with no filter and no ORDER BY, so the list follows whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM running_activity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfFrom = _cursor.getColumnIndexOrThrow("from");
      final int _cursorIndexOfTo = _cursor.getColumnIndexOrThrow("to");
      final int _cursorIndexOfPic = _cursor.getColumnIndexOrThrow("pic");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfActivityFrequency = _cursor.getColumnIndexOrThrow("activity_frequency");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFromTimestamp = _cursor.getColumnIndexOrThrow("from_timestamp");
      final int _cursorIndexOfToTimestamp = _cursor.getColumnIndexOrThrow("to_timestamp");
      // The list is sized from the row count; an empty table returns an empty list, never null.
      final List<RunningActivityEntity> _result = new ArrayList<RunningActivityEntity>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row, the first included, becomes one
      // new entity.
      while (_cursor.moveToNext()) {
        final RunningActivityEntity _item;
        _item = new RunningActivityEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.desc = _tmpDesc;
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.from = _tmpFrom;
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.to = _tmpTo;
        final String _tmpPic;
        _tmpPic = _cursor.getString(_cursorIndexOfPic);
        _item.pic = _tmpPic;
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.priority = _tmpPriority;
        final String _tmpActivityFrequency;
        _tmpActivityFrequency = _cursor.getString(_cursorIndexOfActivityFrequency);
        _item.activityFrequency = _tmpActivityFrequency;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.type = _tmpType;
        final String _tmpFromTimestamp;
        _tmpFromTimestamp = _cursor.getString(_cursorIndexOfFromTimestamp);
        _item.fromTimestamp = _tmpFromTimestamp;
        final String _tmpToTimestamp;
        _tmpToTimestamp = _cursor.getString(_cursorIndexOfToTimestamp);
        _item.toTimestamp = _tmpToTimestamp;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  public void deleteById(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and id=NULL matches no row, so nothing is deleted.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The number of deleted rows is discarded; deleting an absent id is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  public void updateMeeting(final RunningActivityEntity meeting) {
    __db.beginTransaction();
    try {
      // handle runs the update for this one entity, and its row count is ignored, so a missing id
      // goes unnoticed.
      __updateAdapterOfRunningActivityEntity.handle(meeting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void clear() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of running_activity; rows in other tables are untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }
}
