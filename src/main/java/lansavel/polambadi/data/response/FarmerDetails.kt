/*
 * Gson fills three nullable lists of FarmerCrops from their JSON keys.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FarmerDetails(

	@field:SerializedName("nonPbFarmersList")
	val nonPbFarmersList: ArrayList<FarmerCrops>? = null,

	@field:SerializedName("pbFarmersCropList")
	val pbFarmersCropList: ArrayList<FarmerCrops>? = null,

	@field:SerializedName("cropList")
	val cropList: ArrayList<FarmerCrops>? = null
)
