/*
 * Posts the sync-data response for the given query parameters to the view model's
 * activityListMutable as Success.
 */
package app.performance

import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import app.result.Result

class RunningActivityFetchJob(val viewModel: PerformanceViewModel,val queryParams:HashMap<String,String>) {
    suspend fun fetch(){
        viewModel.activityListMutable.postValue(Result.Success(ApiClient.webServices.getSyncData(queryParams)))
    }
}
