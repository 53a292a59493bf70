/*
 * Room table row linking a time value to an activity id and a date string, with time as the
 * primary key so no two rows share a time.
 */
package task.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "activity_task_table")
public class ActivityTaskEntity{
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "act_id")
    public String actId;

    @ColumnInfo(name = "date")
    public String date;

    public ActivityTaskEntity() {
    }

    @Override
    public String toString() {
        return "ActivityTaskPerformEntity{" +
                "time=" + time +
                ", act_id='" + actId + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

    /**
     * Fills all three columns at once; the empty constructor instead lets fields be set one by
     * one.
     */
    public ActivityTaskEntity(long time, String actId, String date) {
        this.time = time;
        this.actId = actId;
        this.date = date;
    }
}
