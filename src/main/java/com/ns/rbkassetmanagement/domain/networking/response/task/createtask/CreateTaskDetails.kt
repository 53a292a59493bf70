/*
 * Holds what Gson parses from the data object of a create-task reply, and is Serializable so it
 * can be passed whole.
 */
package com.ns.rbkassetmanagement.domain.networking.response.task.createtask

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CreateTaskDetails: Serializable {

    @SerializedName("activity_id")
    var activity_id: String? = null

    @SerializedName("created_date")
    var created_date: String? = null

    @SerializedName("isConstructionActivity")
    var constructionActivity: Boolean?=false

    /**
     * Both flags start false and keep that value when their keys are absent from the reply.
     */
    @SerializedName("isCompleted")
    var isCompleted: Boolean?=false

}
