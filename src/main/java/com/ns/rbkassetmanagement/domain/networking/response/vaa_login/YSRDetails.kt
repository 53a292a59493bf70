/*
 * Gson model of the YSR settings: activity ids, latest activity, tracking config and numeric
 * limits.
 */
package com.ns.rbkassetmanagement.domain.networking.response.vaa_login

import com.google.gson.annotations.SerializedName

class YSRDetails {
    @SerializedName("activity_ids")
    var activityIds: ArrayList<String>? = null

    @SerializedName("recent_activity")
    var recentActivity: RecentActivity? = null

    /**
     * A missing or null value reads as a default, here 10, so these getters never return null.
     */
    @SerializedName("offline_task_limit")
    var offlineTaskLimit: Int? = null
        get() = field ?: 10

    @SerializedName("user_active_time")
    var userActiveTime: Int? = null
        get() = field ?: 720

    @SerializedName("user_tracking_config")
    var userTrackingData: UserTrackingData? = null

    @SerializedName("sync_api_freq_hrs")
    var syncApiFreqHrs: Int? = null
        get() = field ?: 6

    @SerializedName("activity_creation_time_seconds")
    var activityCreationTimeSeconds: Int? = null
        get() = field ?: 180

    /**
     * Unlike the limits above, this has no fallback: an absent key stays null.
     */
    @SerializedName("rbk_aab_activity_task_limit")
    val rbk_aab_activity_task_limit: Int? = null
}
