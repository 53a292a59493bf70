/*
 * Extends BaseResponse and lets Gson place the JSON "data" object into a FeedbackData instance.
 */
package com.ns.rbkassetmanagement.domain.networking.response.feedback

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class FeedbackResponse : BaseResponse() {
    @SerializedName("data")
    var feedbackData: FeedbackData? = null
}
