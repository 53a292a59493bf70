/*
 * Extends BaseResponse, with Gson mapping the "data" array into RBKListData items; defaults on
 * every parameter give a no-argument constructor.
 */
package com.ns.rbkassetmanagement.domain.networking.response.mao

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

data class MAORBKListResponse(
    @SerializedName("data")
    var mData: List<RBKListData>? = null
) : BaseResponse()
