/*
 * One keyId/keyValue feedback option; its "values" key holds nested FeedbackType entries, so Gson
 * can build a tree of any depth.
 */
package com.ns.rbkassetmanagement.domain.networking.response.feedback

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FeedbackType {
    @SerializedName("keyId")
    var keyId: String? = null

    @SerializedName("keyValue")
    var keyValue: String? = null

    @SerializedName("values")
    var feedbackTypeList: ArrayList<FeedbackType>? = null
}
