/*
 * Submits the field day activity whose id is stored under the rbk_activity_id preference and posts
 * the response to the view model's submit stream.
 */
package app.fieldday

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import app.ui.Prefs

class SubmitActivityJob(private val viewModel: FieldViewModel) {
    suspend fun submitActivity() {
        val map = HashMap<String, Int>()
        val activityId = Prefs.preference.getInt("rbk_activity_id", 0)
        map["rbk_activity_id"] = activityId
        val response = ApiClient.webServices.submitFieldDayActivity(map)
        LiveDataPoster.postResult(response, viewModel.submitActivityLiveData)
    }
}
