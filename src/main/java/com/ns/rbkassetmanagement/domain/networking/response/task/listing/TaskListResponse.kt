/*
 * Wraps a task-list reply: BaseResponse's fields plus a Data holding the tasks, which is null when
 * data is missing.
 */
package com.ns.rbkassetmanagement.domain.networking.response.task.listing

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class TaskListResponse : BaseResponse() {

    @SerializedName("data")
    var data: Data? = null
}
