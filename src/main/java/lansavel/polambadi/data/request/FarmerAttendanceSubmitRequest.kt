/*
 * Bundles a farmer attendance list with a save type, week id and activity id into one Gson-mapped
 * JSON body.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

/**
 * The fields are vars with defaults, so an instance built with no arguments can be filled in one
 * field at a time.
 */
data class FarmerAttendanceSubmitRequest(

        @field:SerializedName("farmer_attendance_list")
        var farmerAttendanceList: List<FarmerAttendanceListItem>? = null,

        @field:SerializedName("save_type")
        var saveType: String = "",

        @field:SerializedName("rbk_week_id")
        var rbkWeekId: Int = 1,

        @field:SerializedName("preliminary_activity_id")
        var preliminaryActivityId: Int = -1
)
