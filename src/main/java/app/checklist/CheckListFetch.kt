/*
 * Fetches the checklist questions and posts the response to the view model as a Success.
 */
package app.checklist

import app.result.Result
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

suspend fun fetchCheckList(viewModel: CheckListViewModel){
    viewModel.answersLiveData.postValue(Result.Success(ApiClient.webServices.getRbkCheckListQuestions()))
}
