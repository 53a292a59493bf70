/*
 * Records whether one farmer was present, as an entry in the attendance submit list.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and missing keys keep -1 and
 * false.
 */
data class FarmerAttendanceListItem(

        @field:SerializedName("preliminary_farmer_id")
        val preliminaryFarmerId: Int = -1,

        @field:SerializedName("is_present")
        val isPresent: Boolean = false
)
