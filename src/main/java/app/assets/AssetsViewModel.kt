/*
 * Holds the paging state and the listing result the assets screen observes. Writers post to
 * mutableAssets, while observers read assets, which is the same object exposed read-only. The
 * exception handler turns any uncaught failure in a coroutine launched with it into an error
 * result on that same live data.
 */
package app.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.AssetListing
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AssetsViewModel : ViewModel() {

    /**
     * The listing handler treats page 1 as the first page; any other value makes it append.
     */
    var currentPage: Int = 0

    var pageSize: Int = 30

    val mutableAssets = MutableLiveData<Result<Response<AssetListing>>>()

    val assets: LiveData<Result<Response<AssetListing>>> = mutableAssets

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    class AssetsExceptionHandler(val assetsViewModel: AssetsViewModel) :
        AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ), CoroutineExceptionHandler {

        /**
         * Any uncaught coroutine failure reaches observers as Result.Error wrapping an
         * IOException; postValue permits calls from any thread.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            assetsViewModel.mutableAssets.postValue(Result.Error(IOException(exception)))
        }
    }

    /**
     * Coroutines launched with this handler report their failures through the assets live data
     * instead of throwing.
     */
    var exceptionHandler: CoroutineExceptionHandler = AssetsExceptionHandler(this)
}
