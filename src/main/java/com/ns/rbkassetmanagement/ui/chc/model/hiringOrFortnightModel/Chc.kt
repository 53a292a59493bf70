/*
 * Gson fills one CHC record from JSON, and only id and name are typed, as Strings, while every
 * other field is Any.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson sets each Any field to what the JSON holds: a String, a Double for any number, a map, a
 * list or null.
 */
@Keep
data class Chc(
    @SerializedName("chcType")
    val chcType: Any,
    @SerializedName("createdOn")
    val createdOn: Any,
    @SerializedName("districtId")
    val districtId: Any,
    @SerializedName("id")
    val id: String,
    @SerializedName("implementIds")
    val implementIds: Any,
    @SerializedName("mandalId")
    val mandalId: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("rbkId")
    val rbkId: Any,
    @SerializedName("registrationNumber")
    val registrationNumber: Any,
    @SerializedName("status")
    val status: Any,
    @SerializedName("subDivisionId")
    val subDivisionId: Any,
    @SerializedName("updatedOn")
    val updatedOn: Any
)
