/*
 * Gson model of the tracking configuration: enable flag, frequency, hour window and day numbers.
 */
package com.ns.rbkassetmanagement.domain.networking.response.vaa_login

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent numeric keys read as 0.
 */
data class UserTrackingData(
    @SerializedName("is_enable")
    var is_enable: Boolean? = null,
    @SerializedName("frequency_in_hour")
    var frequency: Int = 0,
    @SerializedName("from_hour")
    var fromTime: Int = 0,
    @SerializedName("to_hour")
    var toTime: Int = 0,
    @SerializedName("days_list")
    var daysList: ArrayList<Int>? = null
)
