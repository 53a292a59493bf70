/*
 * Fetches agro details for the rbk_activity_id stored in preferences, using 0 if it is unset,
 * sends it as a one-entry map and posts the response into mutableArgoDetails.
 */
package evtero

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import app.ui.Prefs

internal class GetAgroDetailsCoroutine(private val viewModel: EvteRoViewModel) {
    suspend operator fun invoke(){
        val map=HashMap<String, Any>()
        val pieId=Prefs.preference.getInt("rbk_activity_id", 0)
        map["rbk_activity_id"]=pieId
        LiveDataPoster.postResult(ApiClient.webServices.getAgroDetails(map),viewModel.mutableArgoDetails)
    }
}
