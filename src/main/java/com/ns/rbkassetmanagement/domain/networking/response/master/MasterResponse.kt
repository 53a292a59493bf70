/*
 * Extends BaseResponse and lets Gson map the JSON "data" object into the master Data holder with
 * its three lists.
 */
package com.ns.rbkassetmanagement.domain.networking.response.master

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class MasterResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null
}
