/*
 * Wraps a Retrofit response in Result.Success and posts it to a LiveData of results. All three
 * static entry points and the constructor reach the same handle method.
 */
package app.assetdetails

import androidx.lifecycle.MutableLiveData
import app.result.Result
import retrofit2.Response

/**
 * Hands a finished request to the screen: the response is posted as Result.Success to the
 * given LiveData (postValue, so it may be called off the main thread). Used as a call
 * (handle/handleResponse/postResponse) and as a constructor. The LiveData's declared body type
 * (nullable or not) is the caller's; the response is posted as it came.
 */
class ResponseHandler<T>(response: Response<T>, data: MutableLiveData<out Result<*>?>) {
    /**
     * Constructing the object posts at once; the instance keeps no state afterwards.
     */
    init {
        handle(response, data)
    }

    companion object {
        @JvmStatic
        fun <T> handle(response: Response<T>, data: MutableLiveData<out Result<*>?>) {
            // The cast is unchecked and erased at run time, so a LiveData declared with another
            // Result type still accepts the value; a type mismatch shows only when an observer
            // reads it.
            @Suppress("UNCHECKED_CAST")
            (data as MutableLiveData<Result<Response<T>>>).postValue(Result.Success(response))
        }

        /**
         * handleResponse and postResponse pass their arguments to handle unchanged.
         */
        @JvmStatic
        fun <T> handleResponse(response: Response<T>, data: MutableLiveData<out Result<*>?>) =
            handle(response, data)

        @JvmStatic
        fun <T> postResponse(response: Response<T>, data: MutableLiveData<out Result<*>?>) =
            handle(response, data)
    }
}
