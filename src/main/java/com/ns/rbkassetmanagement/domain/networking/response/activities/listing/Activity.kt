/*
 * Models one activity row from the listing JSON, filled either by Gson through the SerializedName
 * keys or by the full constructor. Most text getters turn a missing value into an empty string, so
 * readers rarely see null even though Gson writes fields directly. status and is_added stay
 * private behind their own accessors.
 */
package com.ns.rbkassetmanagement.domain.networking.response.activities.listing

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import app.ui.orDefault

class Activity : Serializable {
    /**
     * Sets every text field except pic_base64; aab_task_cnt stays 0, status stays null and isAdded
     * keeps its initial true.
     */
    constructor(
        id: String?, name: String?, from: String?, to: String?, pic: String?, desc: String?,
        priority: String?, activity_frequency: String?, activity_type: String?,
        from_timestamp: String?, to_timestamp: String?
    ) {
        this.id = id; this.name = name; this.from = from; this.to = to; this.pic = pic
        this.desc = desc; this.priority = priority; this.activity_frequency = activity_frequency
        this.activity_type = activity_type; this.from_timestamp = from_timestamp
        this.to_timestamp = to_timestamp
    }

    // Text getters fall back to an empty string when the value is missing
    @SerializedName("id") var id: String? = null
        get() = field ?: ""
    @SerializedName("name") var name: String? = null
        get() = field ?: ""
    @SerializedName("from") var from: String? = null
        get() = field ?: ""
    @SerializedName("to") var to: String? = null
        get() = field ?: ""
    /**
     * Has no fallback getter, so unlike its neighbours it can return null.
     */
    @SerializedName("pic") var pic: String? = null
    @SerializedName("desc") var desc: String? = null
        get() = field ?: ""
    @SerializedName("priority") var priority: String? = null
        get() = field ?: ""
    @SerializedName("activity_frequency") var activity_frequency: String? = null
        get() = field ?: ""
    @SerializedName("type") var activity_type: String? = null
        get() = field ?: ""
    @SerializedName("from_timestamp") var from_timestamp: String? = null
        get() = field ?: ""
    @SerializedName("to_timestamp") var to_timestamp: String? = null
        get() = field ?: ""
    @SerializedName("aab_task_cnt") var aab_task_cnt: Int = 0
    /**
     * JvmName pins the Java accessor names to getPic_base64 and setPic_base64.
     */
    @SerializedName("pic_base64") @get:JvmName("getPic_base64") @set:JvmName("setPic_base64") var pic_base64: String? = null
        get() = field ?: ""
    @SerializedName("status") private var status: String? = null
    /**
     * Public face of the private status field: reads pass through orDefault, and writes store the
     * value as given.
     */
    var activityStatus: String
        get() = status.orDefault()
        set(value) { status = value }
    @SerializedName("is_added") private var isAdded: Boolean? = true

    /**
     * Can return null when the JSON carries is_added as null, while the setter only accepts a
     * non-null value.
     */
    fun getIsAdded(): Boolean? = isAdded

    fun setIsAdded(added: Boolean) {
        isAdded = added
    }
}
