/*
 * Pairs a cost component id with its farmer-practice and ICM-plot values for Gson JSON mapping.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

data class CostComponentDetailsItem(

	@field:SerializedName("cost_component_id")
	var costComponentId: Int? = null,

	@field:SerializedName("farmer_practise")
	var farmerPractise: Int? = null,

	@field:SerializedName("icm_plot")
	var icmPlot: Int? = null
)
