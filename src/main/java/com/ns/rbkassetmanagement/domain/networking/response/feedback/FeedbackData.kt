/*
 * Gson target for a feedback payload: a list of FeedbackType entries under the "feedbackType" key.
 */
package com.ns.rbkassetmanagement.domain.networking.response.feedback

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FeedbackData {
    @SerializedName("feedbackType")
    var feedbackType: ArrayList<FeedbackType>? = null
}
