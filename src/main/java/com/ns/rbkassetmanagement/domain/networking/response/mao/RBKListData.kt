/*
 * One list entry: Gson maps JSON "id" to rbkId and "name" to rbkName; both stay null when absent.
 */
package com.ns.rbkassetmanagement.domain.networking.response.mao

import com.google.gson.annotations.SerializedName

data class RBKListData(
    @SerializedName("id")
    var rbkId: String? = null,

    @SerializedName("name")
    var rbkName: String? = null
)
