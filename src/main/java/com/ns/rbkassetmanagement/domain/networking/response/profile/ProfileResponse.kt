/*
 * Extends BaseResponse and lets Gson map the JSON "data" object into one MyProfileData profile.
 */
package com.ns.rbkassetmanagement.domain.networking.response.profile

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class ProfileResponse: BaseResponse() {
    @SerializedName("data")
    var data: MyProfileData? = null
}
