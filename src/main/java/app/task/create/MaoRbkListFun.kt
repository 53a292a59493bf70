/*
 * Fetches the MAORBK list from the web service and posts it to maorbkListResult as a success.
 */
package app.task.create

import app.result.Result
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

class MaoRbkListFun(private val viewModel: TaskViewModel) {

    suspend operator fun invoke() {
        viewModel.maorbkListResult.postValue(Result.Success(ApiClient.webServices.getMAORBKList()))
    }

}
