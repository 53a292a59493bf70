/*
 * Sends the new-asset form fields to the add-asset endpoint on viewModelScope and publishes the
 * outcome through the result LiveData. ResponseHandler.handle turns a received response into a
 * Result. The installed exception handler posts Result.Error for anything thrown, so observers of
 * result see either outcome.
 */
package app.createasset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.assetdetails.ResponseHandler
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class NewAssetViewModel : ViewModel() {
    private val mutableResult = MutableLiveData<Result<Response<BaseResponse>>>()
    val result: LiveData<Result<Response<BaseResponse>>> = mutableResult

    /**
     * Any failure thrown inside addNewAssets, network errors included, ends up as a Result.Error.
     */
    var exceptionHandler: CoroutineExceptionHandler = AddAssetExceptionHandler()
        private set

    fun addNewAssets(fields: HashMap<String, String>) {
        viewModelScope.launch(exceptionHandler) {
            // Suspends until the call returns. A thrown network error skips the handle call and
            // goes to exceptionHandler.
            val response: Response<BaseResponse> = ApiClient.webServices.addNewAsset(fields)

            ResponseHandler.handle(response, mutableResult)
        }
    }

    private inner class AddAssetExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue works from any thread. Every cause is wrapped in an IOException, whatever
            // its original type.
            mutableResult.postValue(Result.Error(exception = IOException(exception)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still in flight when the model is cleared.
        viewModelScope.cancel()
    }
}
