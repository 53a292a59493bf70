package app.common

import androidx.lifecycle.MutableLiveData
import network.Resource
import retrofit2.Response

/**
 * Posts a web call's Response to a LiveData as Resource.Success, as LiveDataPoster does for Java.
 * postValue may be called off the main thread; a failure of the call itself reaches the caller's
 * exception handler, which posts Resource.Error.
 */
@JvmName("postResultTo")
fun postResult(response: Response<*>?, liveData: MutableLiveData<*>) {
    @Suppress("UNCHECKED_CAST")
    (liveData as MutableLiveData<Any?>).postValue(Resource.Success(response))
}

fun Response<*>?.postResult(liveData: MutableLiveData<*>) = postResult(this, liveData)

fun MutableLiveData<*>.postResult(response: Response<*>?) = postResult(response, this)

/** Runs the call and posts its Response. */
suspend fun MutableLiveData<*>.postResult(call: suspend () -> Response<*>?) = postResult(call(), this)
