/*
 * Room table of running activities keyed by a non-null string id, with every other column,
 * including priority and both timestamps, stored as nullable text.
 */
package task.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "running_activity")
public class RunningActivityEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "desc")
    public String desc;

    @ColumnInfo(name = "from")
    public String from;

    @ColumnInfo(name = "to")
    public String to;

    @ColumnInfo(name = "pic")
    public String pic;

    /**
     * Priority is text, so any comparison on it is a string comparison rather than a numeric one.
     */
    @ColumnInfo(name = "priority")
    public String priority;

    @ColumnInfo(name = "activity_frequency")
    public String activityFrequency;

    @ColumnInfo(name = "type")
    public String type;

    /**
     * Timestamps are text, so SQL ordering on them compares characters: "9" sorts after "10"
     * unless values are padded to equal length.
     */
    @ColumnInfo(name = "from_timestamp")
    public String fromTimestamp;

    @ColumnInfo(name = "to_timestamp")
    public String toTimestamp;

    public RunningActivityEntity() {
    }

    /**
     * Sets every column in one call; arguments map one-to-one onto the fields in declaration
     * order.
     */
    public RunningActivityEntity(String id, String name, String desc, String from, String to, String pic,
                                 String priority, String activityFrequency, String type, String fromTimestamp, String toTimestamp) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.from = from;
        this.to = to;
        this.pic = pic;
        this.priority = priority;
        this.activityFrequency = activityFrequency;
        this.type = type;
        this.fromTimestamp = fromTimestamp;
        this.toTimestamp = toTimestamp;
    }
}
