/*
 * Submits the sub-activity for an activity id under rbk_activity_id and lets postResult deliver
 * the response to baseResponseResult.
 */
package app.subactivity

import lansavel.polambadi.network.ApiClient
import app.common.postResult

suspend fun SubActivitesViewModel.fetchSubmitSubActivity(activityId: Int){
    val map = HashMap<String, Any>()
    map["rbk_activity_id"] = activityId
    postResult(ApiClient.webServices
        .submitSubActivity(map), baseResponseResult)
}
