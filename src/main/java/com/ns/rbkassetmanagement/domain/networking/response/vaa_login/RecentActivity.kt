/*
 * Gson model of one recent activity: its creation date string and activity id.
 */
package com.ns.rbkassetmanagement.domain.networking.response.vaa_login

import com.google.gson.annotations.SerializedName

class RecentActivity {
    @SerializedName("created_date")
    var createdDate: String? = null

    @SerializedName("activity_id")
    var activityId: String? = null
}
