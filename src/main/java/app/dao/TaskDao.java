package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ns.rbkassetmanagement.domain.models.Priorities;

import java.util.List;

import task.db.TaskEntity;

/**
 * Room DAO type for task_table (tasks saved offline) and the Priorities table; TaskDaoImpl
 * implements it.
 */
@Dao
public interface TaskDao {
    @Insert
    void insert(TaskEntity users);

    @Query("SELECT * FROM task_table")
    List<TaskEntity> getAll();

    @Query("DELETE  FROM task_table")
    void clear();

    @Query("DELETE FROM task_table WHERE time=:time")
    void deleteTaskById(long time);

    @Insert
    void insertOrUpdate(Priorities priorities);

    @Query("SELECT * FROM Priorities")
    List<Priorities> getPriorities();
}
