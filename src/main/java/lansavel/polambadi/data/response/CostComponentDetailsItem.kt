/*
 * Pairs a CostComponent with its own id, farmer_practise and icm_plot values, all nullable and
 * read from the snake_case JSON keys.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class CostComponentDetailsItem(
    @SerializedName("cost_component")
		val costComponent: CostComponent? = null,
    @SerializedName("farmer_practise")
		val farmerPractise: Int? = null,
    @SerializedName("id")
		val id: Int? = null,
    @SerializedName("icm_plot")
		val icmPlot: Int? = null
)
