/*
 * Holds the counts, marks, achievement percentage, id and image URLs that Gson reads from the JSON
 * keys named in each annotation.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * All fields are nullable, so any key missing from the JSON leaves that property null, and callers
 * must check before arithmetic.
 */
data class BalletBoxDetails(
    @SerializedName("farmers_attended")
    val farmersAttended: Int? = null,

    @SerializedName("total_marks_alloted")
    val totalMarksAlloted: Int? = null,

    @SerializedName("farmers_participated")
    val farmersParticipated: Int? = null,

    @SerializedName("achievement_percentage")
    val achievementPercentage: Int? = null,

    @SerializedName("total_farmer_count")
    val totalFarmerCount: Int? = null,

    @SerializedName("image_urls")
    val imageUrls: ArrayList<String>? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("marks_scored")
    val marksScored: Int? = null
)
