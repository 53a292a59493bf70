package app.assetdetails

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import retrofit2.Response

/**
 * Hands a finished request to the screen: the response is posted as Result2.Success to the
 * given LiveData (postValue, so it may be called off the main thread). Used as a call
 * (handle/handleResponse/postResponse) and as a constructor. The LiveData's declared body type
 * (nullable or not) is the caller's; the response is posted as it came.
 */
class ResponseHandler<T>(response: Response<T>, data: MutableLiveData<out Result2<*>?>) {
    init {
        handle(response, data)
    }

    companion object {
        @JvmStatic
        fun <T> handle(response: Response<T>, data: MutableLiveData<out Result2<*>?>) {
            @Suppress("UNCHECKED_CAST")
            (data as MutableLiveData<Result2<Response<T>>>).postValue(Result2.Success(response))
        }

        @JvmStatic
        fun <T> handleResponse(response: Response<T>, data: MutableLiveData<out Result2<*>?>) =
            handle(response, data)

        @JvmStatic
        fun <T> postResponse(response: Response<T>, data: MutableLiveData<out Result2<*>?>) =
            handle(response, data)
    }
}
