/*
 * Asks the web service to delete the field day activity whose id is stored under the
 * rbk_activity_id preference, and posts the result to the view model's delete stream.
 */
package app.fieldday

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import app.ui.Prefs

class DeleteFieldActivityJob(private val viewModel: FieldViewModel) {
    suspend fun deleteFieldActivity() {
        val map = HashMap<String, Int>()
        val activityId = Prefs.preference.getInt("rbk_activity_id", 0)
        map["rbk_activity_id"] = activityId
        val response = ApiClient.webServices.deleteFieldDay(map)
        LiveDataPoster.postResult(response, viewModel.deleteFieldLiveData)
    }
}
