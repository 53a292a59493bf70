/*
 * Fetches the profile in viewModelScope, so the request is cancelled when the model is cleared,
 * and publishes the result through one LiveData. A normal response is posted through
 * ResponseHandler.handle. Any exception is wrapped in an IOException and posted as Result.Error.
 */
package avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.profile.ProfileResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.Response

/** Loads the user's profile (user/profile) for ProfileActivity. */
class ProfileViewModel : ViewModel() {
    private val mutableResult = MutableLiveData<Result<Response<ProfileResponse>>>()
    /**
     * A read-only view of the same LiveData the model writes.
     */
    val result: LiveData<Result<Response<ProfileResponse>>>
        get() = mutableResult

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        mutableResult.postValue(Result.Error(IOException(exception)))
    }

    /**
     * Each call starts a new request and returns its Job, and concurrent calls all post to the
     * same LiveData.
     */
    fun getMyProfile() = viewModelScope.launch(exceptionHandler) {
        val response = ApiClient.webServices.getMyProfile()
        ResponseHandler.handle(response, mutableResult)
    }
}
