/*
 * Wraps a task-details reply: BaseResponse's fields plus a TaskDetails, which is null when data is
 * missing.
 */
package com.ns.rbkassetmanagement.domain.networking.response.task.details

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class TaskDetailsResponse : BaseResponse() {

    @SerializedName("data")
    var data: TaskDetails? = null
}
