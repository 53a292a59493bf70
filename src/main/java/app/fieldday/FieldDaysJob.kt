/*
 * Loads field days for the activity id stored under the rbk_activity_id preference and posts the
 * response to the view model's field day stream.
 */
package app.fieldday

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import app.ui.Prefs

class FieldDaysJob(private val viewModel: FieldViewModel) {
    suspend fun getFieldDays() {
        val map = HashMap<String, Int>()
        val activityId = Prefs.preference.getInt("rbk_activity_id", 0)
        map["rbk_activity_id"] = activityId
        val response = ApiClient.webServices.getFieldDays(map)
        LiveDataPoster.postResult(response, viewModel.fieldDayLiveData)
    }
}
