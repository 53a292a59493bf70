/*
 * Wraps a Retrofit response in Resource.Success and posts it to the LiveData; postValue accepts
 * background-thread callers.
 */
package app.common;

import androidx.lifecycle.MutableLiveData;

import network.Resource;
import retrofit2.Response;

public final class LiveDataPoster {

    public static void postResult(Response response, MutableLiveData value) {
        value.postValue(new Resource.Success<>(response));
    }
}
