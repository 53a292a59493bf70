/*
 * Wraps a code, a message and one data payload. Keep stops shrinking from renaming these classes,
 * which Gson reads reflectively.
 */
package lansavel.polambadi.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NorteDexDataResponse (
	var code: Int? = null,
	var data: Data? = null,
	var message: String? = null
){
	/**
	 * The group_dynamics key fills norteDex, while unannotated properties match JSON keys by their
	 * own names.
	 */
	@Keep
	data class Data (
		@SerializedName("farmers_attended") var farmersAttended: Int? = null,
		@SerializedName("group_dynamics") var norteDex: NorteDex? = null,
		var id: Int? = null,
		@SerializedName("image_urls") var imageUrls: List<String>? = null,
		@SerializedName("total_farmer_count") var totalFarmerCount: Int? = null
	){
		@Keep
		data class NorteDex (
			var id: Int? = null,
			var name: String? = null
		)
	}
}
