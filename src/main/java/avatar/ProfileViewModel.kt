package avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result2
import com.ns.rbkassetmanagement.domain.networking.response.profile.ProfileResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.Response

/** Loads the user's profile (user/profile) for ProfileActivity. */
class ProfileViewModel : ViewModel() {
    private val mutableResult = MutableLiveData<Result2<Response<ProfileResponse>>>()
    val result: LiveData<Result2<Response<ProfileResponse>>>
        get() = mutableResult

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        mutableResult.postValue(Result2.Error(IOException(exception)))
    }

    fun getMyProfile() = viewModelScope.launch(exceptionHandler) {
        val response = ApiClient.webServices.getMyProfile()
        ResponseHandler.handle(response, mutableResult)
    }
}
