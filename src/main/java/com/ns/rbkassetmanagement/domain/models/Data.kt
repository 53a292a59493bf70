/*
 * Holds notification view counts, a page size and a list of notifications. Gson maps the
 * snake_case JSON keys onto these fields, and absent counts stay null.
 */
package com.ns.rbkassetmanagement.domain.models

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("viewed_cnt") val viewedCnt: Int? = null,
                @SerializedName("per_page") val perPage: Int? = null,
                @SerializedName("total_cnt") val totalCnt: Int? = null,
                @SerializedName("not_viewed_cnt") val notViewedCnt: Int? = null,
                @SerializedName("notification_list") val notificationList: ArrayList<NotificationListItem> = arrayListOf())
