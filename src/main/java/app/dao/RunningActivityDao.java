package app.dao;

import androidx.room.Dao;

/**
 * Empty Room DAO type for running_activity; RunningActivityDaoImpl implements it.
 */
@Dao
public interface RunningActivityDao {
}
