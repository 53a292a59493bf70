/*
 * Runs the farmer search or list, group list and add-or-update network calls on a background
 * coroutine scope, and publishes each outcome through its own LiveData. Each call launches on
 * scope and hands the Retrofit Response to postResult with the matching mutable holder. A
 * coroutine exception handler sends thrown failures to that same holder. Observers read the
 * read-only views farmerResult, groups and melneRo. Every launch uses the shared job, which
 * onCleared cancels.
 */
package app.farmer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.request.MelneRoRequest
import lansavel.polambadi.data.response.MelneRoResponse
import lansavel.polambadi.data.response.FarmerResponse
import lansavel.polambadi.data.response.GroupsResponse
import lansavel.polambadi.network.ApiClient
import app.common.errorHandler
import app.common.postResult
import network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class FarmerViewModel : ViewModel() {
    /**
     * SupervisorJob keeps one failed request from cancelling the others launched on the same
     * scope.
     */
    val job: Job = SupervisorJob()
    /**
     * Work runs on Dispatchers.IO, so LiveData updates from these coroutines must be posted, as
     * the handler below does with postValue.
     */
    val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Any uncaught failure from a farmer list fetch is posted to farmerData
     * wrapped in an IOException.
     */
    var exceptionHandler = CoroutineExceptionHandler { _, exception ->
        farmerData.postValue(Resource.Error(IOException(exception)))
    }
    var loading: LiveData<Boolean> = MutableLiveData()

    val farmerData = MutableLiveData<Resource<Response<FarmerResponse>>>()
    /**
     * Read-only view of farmerData for observers, while writes go through farmerData itself.
     */
    val farmerResult: LiveData<Resource<Response<FarmerResponse>>> = farmerData

    val groupsData = MutableLiveData<Resource<Response<GroupsResponse>>>()
    val groups: LiveData<Resource<Response<GroupsResponse>>> = groupsData

    val melneRoData = MutableLiveData<Resource<Response<MelneRoResponse>>>()
    val melneRo: LiveData<Resource<Response<MelneRoResponse>>> = melneRoData



    companion object {

        // A non-empty search term filters farmers; otherwise the full farmer list is fetched.
        @JvmStatic
        fun fetchFarmers(
            viewModel: FarmerViewModel,
            s: String?,
            i1: Int
        ) {
            viewModel.scope.launch(viewModel.exceptionHandler) {
                val searchTerm: String? = s
                // A null s and an empty string both take the full-list branch, while a term such
                // as "ab" is sent under the search_term key.
                if (!searchTerm.isNullOrEmpty()) {
                    val body = HashMap<String, String>()
                    body["search_term"] = searchTerm
                    val response = ApiClient.webServices.searchFarmer(body)
                    response.postResult(viewModel.farmerData)
                } else {
                    val response = ApiClient.webServices.getFarmerList()
                    response.postResult(viewModel.farmerData)
                }
            }
        }

    }

    fun addUpdateFarmers(
        melneRoRequest: MelneRoRequest,
    ) {
        // Both a success and a thrown failure land in melneRoData.
        scope.launch(errorHandler(melneRoData)) {
            val response = ApiClient.webServices.addUpdateFarmers(melneRoRequest)
            response.postResult(melneRoData)
        }
    }

    fun getGroupsList() {
        scope.launch(errorHandler(groupsData)) {
            val response = ApiClient.webServices.getGroupsList()
            response.postResult(groupsData)
        }
    }




    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared job cancels any request still running when the ViewModel goes
        // away.
        job.cancel()
    }
}
