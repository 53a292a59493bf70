/*
 * Adds getFeedbackItemList to FeedbackViewModel. On the main scope it starts the feedback types
 * request with the given map and passes it to ResponseHandler together with the model's result.
 */
package app.ui.listeners

import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

fun FeedbackViewModel.getFeedbackItemList(hashMap: HashMap<String, String>): Unit = onMainScope {
    ResponseHandler(
        ApiClient.webServices.fetchFeedbackTypes(hashMap),
        result
    )
}
