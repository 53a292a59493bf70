/*
 * Declares the Room operations on activity_task_table: a replacing insert, a full delete, a lookup
 * of one row by activity id and date, and a count of distinct activity ids recorded for a date.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import task.db.ActivityTaskEntity;

/**
 * Room DAO type for activity_task_table; ActivityTaskDaoImpl implements it.
 */
@Dao
public interface ActivityTaskDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ActivityTaskEntity user);

    @Query("DELETE  FROM activity_task_table")
    void clear();

    @Query("SELECT * FROM activity_task_table WHERE act_id=:actId AND date=:date")
    ActivityTaskEntity findByActIdAndDate(String actId, String date);

    @Query("SELECT COUNT(DISTINCT act_id) FROM activity_task_table WHERE date=:date")
    int countDistinctActivities(String date);
}
