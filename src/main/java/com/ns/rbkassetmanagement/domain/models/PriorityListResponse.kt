/*
 * Gson model of the priority list reply: nullable code, status and message, with the Priorities
 * rows under "data".
 */
package com.ns.rbkassetmanagement.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of ysr/master/priority-issues-list; the server reports success in "code" or "status".
 */
class PriorityListResponse {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * Stays null when the reply has no "data" key.
     */
    @SerializedName("data")
    var data: ArrayList<Priorities>? = null
}
