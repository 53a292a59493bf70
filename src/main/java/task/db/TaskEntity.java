/*
 * Room row for a task, keyed by its long time value, holding general task fields plus a separate
 * group of meeting-task fields. Two constructors fill the two shapes: one sets description, stage,
 * substage and status, the other sets the meeting form, description, outcomes and three priority
 * ids. Fields a constructor does not take keep Java defaults, null for strings and 0 for ints.
 */
package task.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "task_table")
public class TaskEntity {
    /**
     * As the primary key, time must be unique per row; two tasks built with the same time value
     * collide.
     */
    @PrimaryKey
    @ColumnInfo(name = "time")
    public long time;
    @ColumnInfo(name = "act_id")
    public String actId;
    @ColumnInfo(name = "is_offline")
    public boolean isOffline;
    @ColumnInfo(name = "date")
    public String date;
    /**
     * Unlike time, id carries no key constraint here, so the same id may appear in several rows.
     */
    @ColumnInfo(name = "id")
    public String id;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "desc")
    public String desc;

    @ColumnInfo(name = "latitude")
    public String latitude;
    @ColumnInfo(name = "longitude")
    public String longitude;
    @ColumnInfo(name = "pic")
    public String pic;
    @ColumnInfo(name = "type")
    public String type;
    /**
     * Stage, substage and status are plain ints with no range checks in this class; when unset
     * they read as 0.
     */
    @ColumnInfo(name = "stage")
    public int stage;
    @ColumnInfo(name = "substage")
    public int substage;
    @ColumnInfo(name = "status")
    public int status;

    // meeting task
    @ColumnInfo(name = "minutes_meeting_form")
    public String minutesMeetingForm;
    @ColumnInfo(name = "meeting_desc")
    public String meetingDesc;
    @ColumnInfo(name = "meeting_outcomes")
    public String meetingOutcomes;

    /**
     * Neither constructor sets this count, so it stays 0 until assigned directly.
     */
    @ColumnInfo(name = "aab_task_cnt")
    public int aabTaskCount;

    @ColumnInfo(name = "high_priority_id")
    public String highPriorityId;
    @ColumnInfo(name = "medium_priority_id")
    public String mediumPriorityId;
    @ColumnInfo(name = "low_priority_id")
    public String lowPriorityId;

    public TaskEntity() {
    }

    @Override
    public String toString() {
        return "TaskEntity{" +
                "date='" + date + '\'' +
                ", is_offline=" + isOffline +
                ", time=" + time +
                ", act_id='" + actId + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", pic='" + '\'' +
                ", tasktype='" + type + '\'' +
                ", stage=" + stage +
                ", substage=" + substage +
                ", status=" + status +
                '}';
    }

    /**
     * General-task constructor. isOffline arrives as a boxed Boolean and is unboxed into the
     * primitive field, so passing null throws NullPointerException; meeting fields and
     * aabTaskCount stay unset.
     */
    public TaskEntity(Boolean isOffline, String date, long time, String actId, String id, String name, String desc, String latitude, String longitude, String pic, String type, int stage, int substage, int status) {
        this.isOffline = isOffline;
        this.date = date;
        this.time = time;
        this.actId = actId;
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.latitude = latitude;
        this.longitude = longitude;
        this.pic = pic;
        this.type = type;
        this.stage = stage;
        this.substage = substage;
        this.status = status;
    }

    /**
     * Meeting-task constructor: desc, stage, substage and status are not taken, so a row built
     * here has null desc and 0 for all three ints; the same null-unboxing rule applies to
     * isOffline.
     */
    public TaskEntity(Boolean isOffline, String date, long time, String actId, String id, String name, String latitude, String longitude, String minutesMeetingForm, String type, String meetingDesc, String meetingOutcomes, String pic, String highPriorityId, String mediumPriorityId, String lowPriorityId) {
        this.isOffline = isOffline;
        this.date = date;
        this.time = time;
        this.actId = actId;
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.minutesMeetingForm = minutesMeetingForm;
        this.type = type;
        this.meetingDesc = meetingDesc;
        this.meetingOutcomes = meetingOutcomes;
        this.pic = pic;
        this.highPriorityId = highPriorityId;
        this.mediumPriorityId = mediumPriorityId;
        this.lowPriorityId = lowPriorityId;
    }
}
