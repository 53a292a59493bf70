/*
 * Gson model holding the list of season-crop entries, null when absent.
 */
package com.ns.rbkassetmanagement.domain.networking.response.vaa_login

import com.google.gson.annotations.SerializedName

class PolambadiDetails {
    @SerializedName("season_crop_list")
    var seasonCropList: ArrayList<SeasonCrop>? = null
}
