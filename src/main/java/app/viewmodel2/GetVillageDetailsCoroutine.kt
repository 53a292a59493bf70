/*
 * Fetches the village details for one activity id and posts the reply into villageDetailsSource,
 * which the view model exposes as villageDetails.
 */
package app.viewmodel2

import lansavel.polambadi.data.response.GetVillageDetailsResponse
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import app.ui.Prefs
import retrofit2.Response

internal suspend fun VillageDetailsViewModel.getVillageDetailsCoroutine(rbkActivityId: String) {
    val paramsMap = HashMap<String, String>()
    val seasonId = Prefs.preference.getInt("seasonId", 0).toString()

    // The activity id is the only entry put in the parameter map.
    paramsMap["rbk_activity_id"] = rbkActivityId

    val serviceCallForGetVillageDetails: Response<GetVillageDetailsResponse> =
        ApiClient.webServices.getVillageDetails(paramsMap)
    LiveDataPoster.postResult(serviceCallForGetVillageDetails,villageDetailsSource)

}
