/*
 * Holds one field activity read from JSON by Gson, with each annotated property filled from the
 * key named in its SerializedName annotation.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every key-mapped property is nullable; only isSubActivityRequired defaults to true, while
 * isClickable is a mutable flag with no key annotation.
 */
data class FieldActivitiesItem(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("activity_id") val activityId: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("isCustom") val isCustom: Boolean? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("is_subactivity_required") val isSubActivityRequired: Boolean? = true,
    var isClickable: Boolean = false
)
