package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import task.db.TaskTimeEntity;

/**
 * Room DAO type for task_time (the time of the last task per date); TaskTimeDaoImpl implements it.
 */
@Dao
public interface AssetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TaskTimeEntity user);

    @Query("DELETE  FROM task_time")
    void clear();

    @Query("SELECT * FROM task_time WHERE date=:date")
    TaskTimeEntity findByDate(String date);
}
