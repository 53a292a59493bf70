/*
 * Room table with one row per date string, recording a time value and activity id for that date;
 * the date key must be non-null.
 */
package task.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "task_time")
public class TaskTimeEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "act_id")
    public String actId;

    public TaskTimeEntity() {
    }

    @Override
    public String toString() {
        return "TaskTimeEntity{" +
                "date='" + date + '\'' +
                ", task_creation_time=" + time +
                ", act_id='" + actId + '\'' +
                '}';
    }

    /**
     * Because date is the key, its string form matters: two different spellings of the same day
     * become two separate rows.
     */
    public TaskTimeEntity(String date, long time, String actId) {
        this.date = date;
        this.time = time;
        this.actId = actId;
    }
}
