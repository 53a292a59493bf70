/*
 * Holds the data object of a task-list reply; tasks is null, not empty, and perPage is 0 when
 * their keys are missing.
 */
package com.ns.rbkassetmanagement.domain.networking.response.task.listing

import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("offline_status")
    var offline_status: String? = null

    @SerializedName("tasks")
    var tasks: List<Task>? = null

    @SerializedName("perPage")
    var perPage: Int = 0
}
