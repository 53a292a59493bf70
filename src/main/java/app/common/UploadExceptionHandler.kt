package app.common

import network.Resource
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UploadExceptionHandler(private val viewModel: ImageUploadViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * A failed upload or delete is wrapped in IOException and posted to both upload and delete
     * results. Submit and image-list calls have their own handlers.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.uploadResult.postValue(Resource.Error(IOException(exception)))
        viewModel.deleteResult.postValue(Resource.Error(IOException(exception)))
    }
}
