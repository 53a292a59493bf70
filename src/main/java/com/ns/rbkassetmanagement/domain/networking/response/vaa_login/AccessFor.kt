/*
 * Gson model of two access flags; a missing JSON key leaves false.
 */
package com.ns.rbkassetmanagement.domain.networking.response.vaa_login

import com.google.gson.annotations.SerializedName

class AccessFor {
    @SerializedName("POLAMBADI")
    var isPolambadi: Boolean = false
    @SerializedName("YSR")
    var isYSR:Boolean = false
}
