/*
 * Describes one row of a task list as Gson reads it, and is Serializable so a row can be passed
 * whole.
 */
package com.ns.rbkassetmanagement.domain.networking.response.task.listing

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Task : Serializable {


    @SerializedName("id")
    var id: String? = null

    @SerializedName("actId")
    var actId: String? = null

    @SerializedName("type")
    var mActType: String? = null

    @SerializedName("actName")
    var actName: String? = null

    @SerializedName("visited")
    var visited: Boolean?=false

    // Accessors compile to is_reject() / set_reject()
    @SerializedName("is_reject")
    var is_reject : Boolean?=null

    @SerializedName("reject_reason")
    var reject_reason: String?=null

    @SerializedName("punchOut")
    var punchOut: Boolean=false

    /**
     * This field has no SerializedName, so Gson uses the field name isIs_offline as its key.
     */
    var isIs_offline: Boolean
    @SerializedName("name")
    var name: String

    @SerializedName("updated_date")
    var time: String

    /**
     * This is the only constructor, and it requires these three values; every other property keeps
     * its default until Gson or a caller sets it.
     */
    constructor(isIs_offline: Boolean, name: String, time: String) {
        this.isIs_offline = isIs_offline
        this.name = name
        this.time = time
    }
}
