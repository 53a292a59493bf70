/*
 * Posts the performance response from ApiClient to the view model's rbkPerformanceMutable as
 * Success.
 */
package app.performance

import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import app.result.Result

class RbkPerformanceFetchJob(val viewModel:PerformanceViewModel) {
    suspend fun fetch(){
        viewModel.rbkPerformanceMutable.postValue(Result.Success(ApiClient.webServices.getRBKPerformance()))
    }
}
