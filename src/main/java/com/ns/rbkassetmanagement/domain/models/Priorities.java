/*
 * Room table row holding a priority's string id and name.
 */
package com.ns.rbkassetmanagement.domain.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class Priorities implements Serializable {
    public String id;
    public String name;

    /**
     * When left at 0, Room assigns a fresh key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int primaryKey = 0;
}
