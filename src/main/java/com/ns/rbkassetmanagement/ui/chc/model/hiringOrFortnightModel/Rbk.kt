/*
 * One entry of RbkData.rbkList; rbkId and rbkName are typed strings, the rest stay Any.
 */
package com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case JSON keys such as rbk_id onto the camelCase properties.
 */
@Keep
data class Rbk(
    @SerializedName("device_id")
    val deviceId: Any,
    @SerializedName("latitude")
    val latitude: Any,
    @SerializedName("longitude")
    val longitude: Any,
    @SerializedName("post_type")
    val postType: Any,
    @SerializedName("rbk_id")
    val rbkId: String,
    @SerializedName("rbk_name")
    val rbkName: String
)
