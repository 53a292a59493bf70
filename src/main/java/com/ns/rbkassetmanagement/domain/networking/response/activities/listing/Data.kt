/*
 * Carries one page of activities with perPage, a sync_status flag and the activity types;
 * activityTypeList starts empty rather than null.
 */
package com.ns.rbkassetmanagement.domain.networking.response.activities.listing

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("activities")
    var activities: ArrayList<Activity>? = null

    @SerializedName("perPage")
    var perPage: Int = 0

    @SerializedName("sync_status")
    var sync_status: Boolean = false

    @SerializedName("activityType")
    var activityTypeList: ArrayList<ActivityType> = arrayListOf()
}
