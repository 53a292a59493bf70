/*
 * Sends a delete request for one survey id as a string and posts the response to the view model's
 * delete data.
 */
package app.welsator

import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster

suspend fun deleteSurvey(activityId:Int,viewModel:WelsaTorViewModel) {
  val response= ApiClient.webServices.deleteSurvey(activityId.toString())
    LiveDataPoster.postResult(response,viewModel.deleteResultData)
}
