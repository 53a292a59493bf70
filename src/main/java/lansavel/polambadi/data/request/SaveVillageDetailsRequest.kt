/*
 * Request body of village land-use areas and major crops for one activity.
 */
package lansavel.polambadi.data.request

import java.util.ArrayList

class SaveVillageDetailsRequest {
    var rbk_activity_id: Int? = null
    var major_crop_list: ArrayList<MajorCrop>? =
        null
    var rainfed_area: Double? = null
    var irrigated_area: Double? = null
    var under_projects: Double? = null
    var under_tube_well: Double? = null
    var under_tanks: Double? = null
    var total: Double? = null
}
