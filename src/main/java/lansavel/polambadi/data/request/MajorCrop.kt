/*
 * Mutable crop entry whose source, crop, area and id all start null.
 */
package lansavel.polambadi.data.request

class MajorCrop {
    var source: String? = null
    var crop_id: Double? = null
    var area_in_acres: Double? = null
    var id: Int? = null
}
