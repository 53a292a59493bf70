/*
 * Adds a nullable is_auto_read flag to the shared response fields.
 */
package com.ns.rbkassetmanagement.domain.networking.response

import com.google.gson.annotations.SerializedName

class AutoReadData : BaseResponse() {

    @SerializedName("is_auto_read")
    var isAutoRead: Boolean? = false

}
