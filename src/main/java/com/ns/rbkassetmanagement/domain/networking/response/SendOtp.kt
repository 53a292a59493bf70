/*
 * OTP response whose data object is parsed as an AutoReadData.
 */
package com.ns.rbkassetmanagement.domain.networking.response

import com.google.gson.annotations.SerializedName

class SendOtp : BaseResponse() {

    @SerializedName("data")
    var otp: AutoReadData? = null

}
