/*
 * Room database over five entity tables at schema version 3, reached through a single lazily built
 * instance on the application context that hands out DAOs. Queries may run on the main thread, and
 * any version change without a matching registered migration makes Room drop and recreate the
 * tables, losing stored rows.
 */
package com.ns.rbkassetmanagement.domain.offline.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ns.rbkassetmanagement.common.App;
import com.ns.rbkassetmanagement.domain.models.Priorities;

import app.dao.TaskDao;
import dao.AssetDao;

import task.db.ActivityTaskEntity;
import task.db.RunningActivityEntity;
import task.db.TaskEntity;
import task.db.TaskTimeEntity;

import app.dao.ActivityTaskDao;
import app.dao.RunningActivityDao;

@Database(entities = {RunningActivityEntity.class, TaskEntity.class, TaskTimeEntity.class, ActivityTaskEntity.class, Priorities.class}, version = 3, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance = null;

    // Covers version 1 to 2 only, adding six nullable TEXT columns to task_table; existing rows
    // get null in each.
    static Migration migration_1_3 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE task_table ADD COLUMN meeting_desc TEXT");
            database.execSQL("ALTER TABLE task_table ADD COLUMN meeting_outcomes TEXT");
            database.execSQL("ALTER TABLE task_table ADD COLUMN minutes_meeting_form TEXT");
            database.execSQL("ALTER TABLE task_table ADD COLUMN high_priority_id TEXT");
            database.execSQL("ALTER TABLE task_table ADD COLUMN medium_priority_id TEXT");
            database.execSQL("ALTER TABLE task_table ADD COLUMN low_priority_id TEXT");
        }
    };

    public abstract ActivityTaskDao getTaskDao();

    public abstract RunningActivityDao getMeetingDao();

    public abstract TaskDao getPriorityDao();

    public abstract AssetDao getAssetDao();

    // Synchronized so that concurrent first calls build just one database.
    public static synchronized AppDatabase getInstance() {

        if (instance == null) {
            // The file name ysr_db selects the on-disk database; changing it opens an empty one.
            instance = Room.databaseBuilder(App.appContext, AppDatabase.class,
                    "ysr_db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }

        return instance;
    }
}
