/*
 * Gson model of one season-crop pairing with a preliminary id; absent ids stay null.
 */
package com.ns.rbkassetmanagement.domain.networking.response.vaa_login

import com.google.gson.annotations.SerializedName

class SeasonCrop {
    @SerializedName("crop_id")
    var cropId: Int? = null

    @SerializedName("season_id")
    var seasonId: Int? = null

    @SerializedName("preliminary_id")
    var preliminaryId: Int? = null
}
