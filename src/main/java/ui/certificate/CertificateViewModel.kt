/*
 * Owns the certificate request state for the screen. Calls run on an IO scope tied to a
 * SupervisorJob, and each outcome, whether a response or a failure from the handler below, is
 * posted to one LiveData that observers read through certificate.
 */
package ui.certificate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.Result
import com.ns.rbkassetmanagement.domain.networking.response.certificate.CertificateResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CertificateViewModel : ViewModel() {
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope.
     */
    val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.IO + job)
    val certificateLiveData = MutableLiveData<Result<Response<CertificateResponse>>>()
    /**
     * Observers get a read-only view, so only this model posts values.
     */
    val certificate: LiveData<Result<Response<CertificateResponse>>> get() = certificateLiveData
    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any request still in flight once the screen's owner is gone for
        // good.
        job.cancel()
    }

    /**
     * Takes effect only when it is added to a launch context. Any failure is posted as
     * Result.Error wrapping an IOException, from any thread.
     */
    var exceptionHandler: CoroutineExceptionHandler = CertificateExceptionHandler()

    private inner class CertificateExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler{
        // The IOException keeps the original throwable as its cause, so callers can still inspect
        // it.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            certificateLiveData.postValue(
                Result.Error (
                    IOException(exception)
                )
            )
        }
    }

}
