/*
 * Holds a named cost component with two numeric values and three flags that default to true.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class CostComponent(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    var farmer_practise: Int? = null,
    var icm_plot: Int? = null,
    var isEnabled: Boolean = true,
    var isFarmerPracticeValid: Boolean = true,
    var isIcmPlotValid: Boolean = true

)
