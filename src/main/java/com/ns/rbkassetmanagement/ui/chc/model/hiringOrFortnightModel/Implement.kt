/*
 * One entry of HiringData.implementList, with only id and name typed.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields declared Any get generic Gson values, such as Double for numbers, String or a map.
 */
@Keep
data class Implement(
    @SerializedName("chctype")
    val chctype: Any,
    @SerializedName("createdOn")
    val createdOn: Any,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: Any,
    @SerializedName("updatedOn")
    val updatedOn: Any
)
