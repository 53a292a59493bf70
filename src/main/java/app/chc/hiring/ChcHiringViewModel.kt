/*
 * Holds LiveData results for the CHC hiring screens and fills them by launching Retrofit requests
 * in viewModelScope. Each load method calls one ApiClient endpoint and passes the Response, with a
 * target MutableLiveData, to ResponseHandler. Several mutable holders are public so that the
 * top-level fetch functions in this package can write to them. A failed launch is caught by the
 * CoroutineExceptionHandler passed to launch, which posts a Result.Error wrapping an IOException.
 * Some holders are filled by more than one request, so observers see whichever reply arrived last.
 */
package app.chc.hiring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.response.implement.ImplementListBaseResponse
import app.result.Result
import com.ns.rbkassetmanagement.ui.chc.model.ChcRBKWISEList
import com.ns.rbkassetmanagement.ui.chc.model.ChcSaveDataResponse
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.BankLoanHistoryResponse
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.bankLoanSaveResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringOrFortnightProgressResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringtRequestData
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.HiringChcListResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.HiringImplementListBymondalIdResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.HiringRBKListResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response

class ChcHiringViewModel : ViewModel() {

    /**
     * Each result is a mutable holder paired with a read-only LiveData view for observers. This
     * holder is filled by both loadChcList and loadOrderChcList.
     */
    private val rbkWiseListResult = MutableLiveData<Result<Response<ChcRBKWISEList>>>()
    val rbkWiseListLiveData: LiveData<Result<Response<ChcRBKWISEList>>> = rbkWiseListResult
    val hiringDetailResult = MutableLiveData<Result<Response<ImplementListBaseResponse>>>()
    val hiringDetailLiveData: LiveData<Result<Response<ImplementListBaseResponse>>> =
        hiringDetailResult
    val chcSaveResult = MutableLiveData<Result<Response<ChcSaveDataResponse>>>()
    val bankLoanSaveResult = MutableLiveData<Result<Response<bankLoanSaveResponse>>>()
    val bankLoanSaveLiveData: LiveData<Result<Response<bankLoanSaveResponse>>> =
        bankLoanSaveResult
    private val hiringSaveResult = MutableLiveData<Result<Response<ChcSaveDataResponse>>>()
    val chcSaveLiveData: LiveData<Result<Response<ChcSaveDataResponse>>> = chcSaveResult
    val hiringProgressResult =
        MutableLiveData<Result<Response<ChcHiringOrFortnightProgressResponse>>>()
    val hiringProgressLiveData: LiveData<Result<Response<ChcHiringOrFortnightProgressResponse>>> =
        hiringProgressResult
    /**
     * Written by loadBankLoanStatus and by fetchBankLoanHistoryLoanList, so status replies and
     * history-list replies arrive on one stream.
     */
    val bankLoanHistoryResult =
        MutableLiveData<Result<Response<BankLoanHistoryResponse>>>()
    val bankLoanHistoryLiveData: LiveData<Result<Response<BankLoanHistoryResponse>>> =
        bankLoanHistoryResult
    val implementListResult =
        MutableLiveData<Result<Response<HiringImplementListBymondalIdResponse>>>()
    val implementListLiveData: LiveData<Result<Response<HiringImplementListBymondalIdResponse>>> =
        implementListResult
    val rbkListResult = MutableLiveData<Result<Response<HiringRBKListResponse>>>()
    val rbkListLiveData: LiveData<Result<Response<HiringRBKListResponse>>> = rbkListResult
    val chcListResult = MutableLiveData<Result<Response<HiringChcListResponse>>>()
    val chcListLiveData: LiveData<Result<Response<HiringChcListResponse>>> = chcListResult
    /**
     * Shared by the launches below other than the bank-loan history ones, so a failure in any
     * of those requests goes through the same handler.
     */
    var exceptionHandler: CoroutineExceptionHandler

    /** For the two requests that fill bankLoanHistoryResult: a failure lands there. */
    val bankLoanHistoryErrorHandler = CoroutineExceptionHandler { _, exception ->
        bankLoanHistoryResult.postValue(Result.Error(IOException(exception)))
    }

    init {
        // One failure posts the same error to all eight holders, so every observer of these
        // streams sees an error, not only the observer whose request failed.
        exceptionHandler = CoroutineExceptionHandler { _, exception ->
            rbkWiseListResult.postValue(Result.Error(IOException(exception)))
            hiringDetailResult.postValue(Result.Error(IOException(exception)))
            chcSaveResult.postValue(Result.Error(IOException(exception)))
            hiringProgressResult.postValue(Result.Error(IOException(exception)))
            implementListResult.postValue(Result.Error(IOException(exception)))
            rbkListResult.postValue(Result.Error(IOException(exception)))
            chcListResult.postValue(Result.Error(IOException(exception)))
            hiringSaveResult.postValue(Result.Error(IOException(exception)))
        }
    }


    fun loadBankLoanStatus(chcId: String?, bankId: String?) {
        // Uses the bank-loan handler, so a failed status request marks only bankLoanHistoryResult
        // as an error.
        viewModelScope.launch(bankLoanHistoryErrorHandler) {
            val response = ApiClient.webServices.getCHCBankHistoryLoanStatus(chcId, bankId)
            ResponseHandler.handleResponse(response, bankLoanHistoryResult)
        }
    }


    fun loadFortnightlyList(
        chcId: String,
        hiringId: String?,
        pageNo: Int?,
        pageSize: Int?,
        fromDate: String?,
        toDate: String?
    ) {
        // The reply lands in hiringProgressResult, the same stream that fetchChcOrderListHistory
        // writes.
        viewModelScope.launch(exceptionHandler) {
            val response = ApiClient.webServices.getCHCFornightList(
                chcId,
                hiringId,
                pageNo,
                pageSize,
                fromDate,
                toDate
            )
            ResponseHandler.handleResponse(response, hiringProgressResult)
        }
    }

    fun loadChcList(chcId: String?, rbkId: String?){
        viewModelScope.launch(exceptionHandler) {
            val response = ApiClient.webServices.fetchChcList(chcId, rbkId)
            ResponseHandler.handleResponse(response, rbkWiseListResult)
        }
    }

    fun loadOrderChcList(chcId: String?){
        viewModelScope.launch(exceptionHandler) {
            val response = ApiClient.webServices.getOrderChcList(chcId)
            ResponseHandler.handleResponse(response, rbkWiseListResult)
        }
    }


    fun saveHiringForm(data: ChcHiringtRequestData?){
        viewModelScope.launch(exceptionHandler) {
            // A null data throws a NullPointerException at !!. The shared handler then turns it
            // into an error on every stream it covers.
            val response = ApiClient.webServices.saveChcHiring(data!!)
            // Wraps the Response as Success without passing it through ResponseHandler, so any
            // check of its status is left to the observer.
            chcSaveResult.postValue(Result.Success(response))
            response.toString()
        }
    }





    override fun onCleared() {
        super.onCleared()
        // Cancels requests still in flight, so no handler posts to these holders after the model
        // is cleared.
        viewModelScope.cancel()
    }
}
