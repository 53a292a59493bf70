/*
 * Requests the crops for one activity pair and one farmer type from the web service. It hands the
 * response to LiveDataPoster, which fills the view model's cropsResultState. run suspends on the
 * network call, and exceptions propagate to whoever launched it.
 */
package app.viewmodel

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

class FetchFarmersCropsTask(
    private val rbkActivityId: Int,
    private val preliminaryActivityId: Int,
    private val farmerType: String,
    private val viewModel: SurveyViewModel
) {

    suspend fun run() {

        // Both ids are sent as decimal strings.
        val query = HashMap<String, String>().apply {
            put("rbk_activity_id", rbkActivityId.toString())
            put("preliminary_activity_id", preliminaryActivityId.toString())
            put("farmer_type", farmerType)
        }

        val response =
            ApiClient.webServices
                .getWelsaTorFarmesCrops(query)

        LiveDataPoster.postResult(
            response,
            viewModel.cropsResultState
        )
    }
}
