/*
 * Requests the sub-activities for an activity id, sent as rbk_activity_id, and lets postResult
 * deliver the response to subActivitesListResult.
 */
package app.subactivity

import lansavel.polambadi.network.ApiClient
import app.common.postResult

suspend fun SubActivitesViewModel.fetchSubActivitiesList(activityId: Int){
    val map = HashMap<String, Any>()
    map["rbk_activity_id"] = activityId
    postResult(ApiClient.webServices
        .getSubActivitesList(map), subActivitesListResult)
}
