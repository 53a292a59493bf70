/*
 * One checklist answer: a question's id and text plus its remarks and response, under JSON keys
 * matching the property names.
 */
package com.ns.rbkassetmanagement.domain.networking.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ChecklistInfo(

    @SerializedName("desc")
    val desc: String,
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("remarks")
    var remarks: String,
    @SerializedName("response")
    var response: String
):Serializable
