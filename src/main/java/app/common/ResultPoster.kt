/*
 * Wraps web-call responses in Resource.Success and posts them to LiveData, offering the same
 * posting as a plain function, two receiver forms and a suspending form that runs the call first;
 * errorHandler gives the failure path.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import network.Resource
import retrofit2.Response
import java.io.IOException

/**
 * Posts a web call's Response to a LiveData as Resource.Success, as LiveDataPoster does for Java.
 * postValue may be called off the main thread; a failure of the call itself reaches the caller's
 * exception handler, which posts Resource.Error.
 */
@JvmName("postResultTo")
fun postResult(response: Response<*>?, liveData: MutableLiveData<*>) {
    // The cast lets any LiveData take the Resource, so a mismatched value type fails only in an
    // observer; a null response is wrapped too.
    @Suppress("UNCHECKED_CAST")
    (liveData as MutableLiveData<Any?>).postValue(Resource.Success(response))
}

fun Response<*>?.postResult(liveData: MutableLiveData<*>) = postResult(this, liveData)

fun MutableLiveData<*>.postResult(response: Response<*>?) = postResult(response, this)

/** Runs the call and posts its Response. */
suspend fun MutableLiveData<*>.postResult(call: suspend () -> Response<*>?) = postResult(call(), this)

/** A handler for one call: a thrown failure reaches the call's own LiveData as Resource.Error. */
fun <T> errorHandler(target: MutableLiveData<Resource<T>>): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, exception -> target.postValue(Resource.Error(IOException(exception))) }
