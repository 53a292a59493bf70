/*
 * Wraps the data payload of a survey list: farmer survey items plus image URL strings.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class Surverys(
    @SerializedName("farmer_survey_list")
    val farmerSurveyList: ArrayList<FarmerSurveyListItem>?=null,
    @SerializedName("image_urls")
    val imageUrls: ArrayList<String>?=null
)
