/*
 * Uploads a profile picture payload through the shared API client and publishes the outcome as
 * LiveData. updateUserPhoto launches in viewModelScope with exceptionHandler. A returned response
 * goes to ResponseHandler.handle together with mutableResult, and a thrown exception reaches the
 * handler and is posted as Result.Error. The UI observes result, which exposes the same LiveData
 * read-only.
 */
package avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.profile.avatar.ProfilePicResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response

class AvatarViewModel : ViewModel() {
    /**
     * Only this class and the helpers it passes this object to can post values; observers get the
     * read-only view below.
     */
    private val mutableResult = MutableLiveData<Result<Response<ProfilePicResponse>>>()
    val result: LiveData<Result<Response<ProfilePicResponse>>>
        get() = mutableResult

    override fun onCleared() {
        super.onCleared()
        // Cancels any upload coroutine still running when the ViewModel is cleared, so that
        // upload's response is never handled.
        viewModelScope.cancel()
    }

    /**
     * Any exception in the launched coroutine, such as a network failure, is wrapped in
     * IOException and posted as Result.Error instead of crashing. postValue is safe to call from
     * any thread.
     */
    private var exceptionHandler =
        object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                mutableResult.postValue(
                    Result.Error(
                        IOException(
                            exception
                        )
                    )
                )
            }
        }


    /**
     * The returned Job lets a caller cancel this one upload, and no result is posted for a
     * cancelled one.
     */
    fun updateUserPhoto(payloadMap: Map<String, String>) = viewModelScope.launch(exceptionHandler) {
        val response = ApiClient.webServices.uploadProfilePic(payloadMap)
        // handle receives the LiveData and posts the outcome itself; this method sets no value
        // directly.
        ResponseHandler.handle(response, mutableResult)
    }
}
