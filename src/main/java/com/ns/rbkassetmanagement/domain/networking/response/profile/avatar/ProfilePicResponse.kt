/*
 * Extends BaseResponse, adding a nullable ProfileData that Gson fills from the JSON key data.
 */
package com.ns.rbkassetmanagement.domain.networking.response.profile.avatar

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class ProfilePicResponse : BaseResponse() {
    @SerializedName("data")
    var data: ProfileData? = null
}
