/*
 * Holds the list read from the JSON key "activities", null when absent.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class ActivityType(

	@field:SerializedName("activities")
	val fieldActivities: ArrayList<FieldActivitiesItem>? = null
)
