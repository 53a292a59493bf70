/*
 * Wraps a create-task reply: BaseResponse's fields plus the data object, which is null when the
 * reply has none.
 */
package com.ns.rbkassetmanagement.domain.networking.response.task.createtask

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class CreateTaskResponse: BaseResponse() {

    @SerializedName("data")
    var data: CreateTaskDetails? = null
}
