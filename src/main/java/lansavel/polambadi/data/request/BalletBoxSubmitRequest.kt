/*
 * Carries one activity's ballot-box scores (marks allotted and scored, achievement percentage,
 * farmer count) as a Gson-mapped JSON body keyed by the SerializedName strings.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any value left unset stays null.
 */
data class BalletBoxSubmitRequest(

    @field:SerializedName("total_marks_alloted")
    var totalMarksAlloted: Double? = null,

    @field:SerializedName("farmers_participated")
    var farmersParticipated: Int? = null,

    @field:SerializedName("achievement_percentage")
    var achievementPercentage: Double? = null,

    @field:SerializedName("rbk_activity_id")
    var rbkActivityId: Int? = null,

    @field:SerializedName("marks_scored")
    var marksScored: Double? = null
)
