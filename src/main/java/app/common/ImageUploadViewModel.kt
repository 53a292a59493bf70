/*
 * Runs image upload, delete, submit and list requests on an IO coroutine scope and publishes each
 * outcome through LiveData that the UI observes. The scope's SupervisorJob keeps one failed
 * request from cancelling the others, and onCleared cancels them all. Upload and delete failures
 * go through UploadExceptionHandler, which posts the same error to both upload and delete results;
 * submit and list requests use errorHandler bound to their own LiveData. The prebuilt-parts upload
 * goes through uploadAttendanceImages, which is why uploadResult is internal.
 */
package app.common

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.PolambadiApp
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.ImageUploadResponse
import lansavel.polambadi.data.response.ImagesResponse
import lansavel.polambadi.network.ApiClient
import network.Resource
import app.ui.ImageUtils
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class ImageUploadViewModel : ViewModel() {
    //job for async operations
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private var exceptionHandler: CoroutineExceptionHandler = UploadExceptionHandler(this)

    /**
     * Internal so UploadExceptionHandler and uploadAttendanceImages can post to it.
     */
    internal val uploadResult = MutableLiveData<Resource<Response<ImageUploadResponse>>>()
    val uploadResultView: LiveData<Resource<Response<ImageUploadResponse>>> = uploadResult
    internal val deleteResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val deleteResultView: LiveData<Resource<Response<BaseResponse>>> = deleteResult
    private val submitResult = MutableLiveData<Resource<Response<BaseResponse>>>()
    val submitResultView: LiveData<Resource<Response<BaseResponse>>> = submitResult

    fun deleteImage(id: Int, imageName: String, isAttendance: Boolean = false) {
        scope.launch(exceptionHandler) {
            deleteResult.postResult {
                ApiClient.webServices.deleteImage(MapUtils.createMap {
                    // Sends only the text after "PB/": ".../PB/abc.jpg" becomes "abc.jpg"; a name
                    // without "PB/" throws IndexOutOfBoundsException.
                    it.put("file", imageName.split("PB/")[1])
                    it.put("id", id.toString())
                    if (isAttendance)
                        // image_type is added only for attendance images.
                        it.put("image_type", "ATTENDANCE")
                })
            }
        }
    }

    fun uploadImage(rbkActivityId: String, uriList: List<String>) {
        // Parts are built and images compressed on the calling thread, before the coroutine
        // starts.
        val parts = mutableListOf<MultipartBody.Part>()
        uriList.forEach { path ->
            val imagePath = Uri.parse(path).path
            val file = File(PolambadiApp.appContext?.let { ImageUtils.compressImage(imagePath, it) })
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            parts.add(MultipartBody.Part.createFormData("files", file.name, requestBody))
        }
        val rbkActivityIdPart = rbkActivityId.toRequestBody("rbk_activity_id".toMediaTypeOrNull())
        scope.launch(exceptionHandler) {
            uploadResult.postResult {
                ApiClient.webServices.bulkImageUpload(parts.toTypedArray(), rbkActivityIdPart)
            }
        }
    }

    /**
     * Uploads parts already built by the caller (attendance photos sent with rbk_week_id).
     */
    fun uploadImage(parts: List<MultipartBody.Part>, idPart: RequestBody) {
        // The result lands in the same uploadResult as the other overload, so observers cannot
        // tell which upload produced it.
        scope.launch(exceptionHandler) {
            uploadAttendanceImages(parts, idPart, this@ImageUploadViewModel)
        }
    }

    fun submitActivity(activityId: Int) {
        // Failures here reach only submitResult, not the upload or delete results.
        scope.launch(errorHandler(submitResult)) {
            submitResult.postResult {
                ApiClient.webServices
                    .submitActivity(MapUtils.createMap {
                        it.put(
                            "rbk_activity_id", activityId
                        )
                    })
            }
        }
    }

    private val imagesResult = MutableLiveData<Resource<Response<ImagesResponse>>>()
    val imagesResultView: LiveData<Resource<Response<ImagesResponse>>> = imagesResult

    fun getImagesList(itemId: Int, byWeek: Boolean = false) {
        scope.launch(errorHandler(imagesResult)) {
            imagesResult.postResult {
                ApiClient.webServices.getImagesList(MapUtils.createMap {
                    // getImagesList(5, true) sends rbk_week_id=5; by default it sends
                    // rbk_activity_id=5.
                    if (byWeek) it.put("rbk_week_id", itemId)
                    else it.put("rbk_activity_id", itemId)
                })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // After cancellation, work launched on the scope no longer runs, so the view model cannot
        // issue more requests.
        job.cancel()
    }
}
