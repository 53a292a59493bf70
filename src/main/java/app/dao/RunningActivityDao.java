/*
 * Declares the Room operations on running_activity: a batch insert, a read of every row, an update
 * keyed by the entity's id, and deletes of one id or of all rows.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import task.db.RunningActivityEntity;

/**
 * Room DAO type for running_activity; RunningActivityDaoImpl implements it.
 */
@Dao
public interface RunningActivityDao {
    @Insert
    void insertAll(RunningActivityEntity... users);

    @Query("SELECT * FROM running_activity")
    List<RunningActivityEntity> getAll();

    @Update
    void updateMeeting(RunningActivityEntity meeting);

    @Query("DELETE FROM running_activity WHERE id=:id")
    void deleteById(String id);

    @Query("DELETE  FROM running_activity")
    void clear();
}
