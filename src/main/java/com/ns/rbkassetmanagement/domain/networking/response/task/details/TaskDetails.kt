/*
 * Holds one task's full details as Gson parses them from a details reply: priority issue
 * summaries, pictures, visit times, meeting fields and stage numbers. Several String getters turn
 * null into an empty string. The reject flag is reached only through is_reject() and set_reject().
 * Code reading these values therefore never gets null back.
 */
package com.ns.rbkassetmanagement.domain.networking.response.task.details

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.models.Priorities
import com.ns.rbkassetmanagement.domain.networking.response.activities.details.Pic

import java.io.Serializable

class TaskDetails: Serializable{


    @SerializedName("high_priority_issue_info")
    var high_priority : Priorities?=null

    @SerializedName("medium_priority_issue_info")
    var medium_priority : Priorities?=null

    @SerializedName("low_priority_issue_info")
    var low_priority : Priorities?=null

    @SerializedName("pics")
    var pics : List<Pic>?=null


    @SerializedName("type")
    var mActType : String?=null


    /**
     * Null can be assigned, but reading it back gives ""; the other elvis getters below work the
     * same way.
     */
    @SerializedName("rbkId")
    var rbkId : String?=null
        get() = field ?:""

    @SerializedName("rbkName")
    var rbkName : String?=null
        get() = field ?:""

    @SerializedName("actId")
    var actId : String?=null

    @SerializedName("actName")
    var actName : String?=null

    @SerializedName("name")
    var name :String?= null

    @SerializedName("desc")
    var desc : String?=null

    @SerializedName("punchInTime")
    var punchInTime:String?=null
        get() = field ?:""

    @SerializedName("punchOutTime")
    var punchOutTime : String?=null
        get() = field ?:""

    @SerializedName("visited")
    var visited : Boolean?=false

    @SerializedName("meeting_form_pic")
    var meeting_form_pic : String?=null

    @SerializedName("meeting_outcomes")
    var meeting_outcomes : String?=null

    @SerializedName("minutes_meeting_form_url")
    var minutes_meeting_form_url : String?=null

    @SerializedName("meeting_desc")
    var meeting_desc : String?=null

    /**
     * These are non-null Ints, so an absent key leaves 0, and 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("constructionStatus")
    var mConstruction_Status : Int=0

    @SerializedName("stage")
    var mStage : Int=0

    @SerializedName("subStage")
    var mSubstage : Int=0

    @SerializedName("canComplete")
    var canComplete : Long?=null

    @SerializedName("canEdit")
    var canEdit : Long?=null

    /**
     * Because this field is private, Gson still fills it from is_reject, while Kotlin code must
     * use the two methods below.
     */
    @SerializedName("is_reject")
    private var is_reject : Boolean?=null

    /**
     * A null or absent flag reads as false, so callers get a plain yes or no.
     */
    fun is_reject():Boolean?{
        return is_reject ?: false
    }

    fun set_reject(reject: Boolean?){
        this.is_reject=reject
    }

    @SerializedName("reject_reason")
    var reject_reason: String?=null
        get() = field ?:""

}
