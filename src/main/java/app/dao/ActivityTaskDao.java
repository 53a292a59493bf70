package app.dao;

import androidx.room.Dao;

/**
 * Empty Room DAO type for activity_task_table; ActivityTaskDaoImpl implements it.
 */
@Dao
public interface ActivityTaskDao {
}
