/*
 * Writes the activity id into the caller's map under rbk_activity_id, so that key stays after
 * return, then submits the map and posts the response.
 */
package app.welsator

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

suspend fun submitSurvey(formFields:MutableMap<String,Int>, activityId: Int, viewModel: WelsaTorViewModel) {
 formFields["rbk_activity_id"] = activityId
    val response = ApiClient.webServices.submitActivity(formFields)
    LiveDataPoster.postResult(response,viewModel.submitResultData)
}
