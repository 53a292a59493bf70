/*
 * Holds only a season crop list, null until parsed or assigned.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

class PolambadiDetails {
    @SerializedName("season_crop_list")
    var seasonCropList: ArrayList<SeasonCropListItem?>? = null
}
