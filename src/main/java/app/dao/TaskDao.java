package app.dao;

import androidx.room.Dao;

/**
 * Empty Room DAO type for task_table; TaskDaoImpl implements it.
 */
@Dao
public interface TaskDao {
}
