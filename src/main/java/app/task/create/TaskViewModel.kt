/*
 * Runs the task-creation screen's network and database work and exposes each result through a
 * read-only LiveData backed by a MutableLiveData that coroutines post to. Every launch in
 * viewModelScope carries TaskExceptionHandler, while the private IO scope has no handler of its
 * own. Both picture-upload paths compress the image and send it through bulkImageUpload as one
 * multipart "files" part plus a "directory" body. They report back through a callback rather than
 * LiveData.
 */
package app.task.create

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assetdetails.ResponseHandler
import app.result.Result
import app.ui.ImageUtils
import app.ui.orEmpty
import com.ns.rbkassetmanagement.common.App
import com.ns.rbkassetmanagement.domain.models.ImageUploadResponse
import com.ns.rbkassetmanagement.domain.models.Priorities
import com.ns.rbkassetmanagement.domain.models.PriorityListResponse
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase
import task.db.TaskEntity
import com.ns.rbkassetmanagement.domain.networking.response.mao.MAORBKListResponse
import com.ns.rbkassetmanagement.domain.networking.response.task.createtask.CreateTaskResponse
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class TaskViewModel : ViewModel() {
    var pageNumber = 0
    var pageSize = 0

    class TaskExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val viewModel: TaskViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        /**
         * Each failure is wrapped in an IOException and posted to both fields, so observers of the
         * create-task and MAORBK results also see errors from unrelated launches such as the
         * priority fetch or an image upload.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.createTaskResult.postValue(Result.Error(IOException(exception)))
            viewModel.maorbkListResult.postValue(Result.Error(IOException(exception)))
        }
    }

    fun addEditTask(params: HashMap<String, String>) {
        viewModelScope.launch(exceptionHandler) {
            // An empty or absent pic parameter is filled from the current imageUrlLiveData value
            // before sending, so a caller can leave pic blank after an upload has set that value.
            if (params["pic"].isNullOrEmpty()) {
                params.remove("pic")
                params["pic"] = imageUrlLiveData.value.orEmpty()
            }
            ResponseHandler.handleResponse(
                ApiClient.webServices.taskAddEdit(params),
                createTaskResult
            )
        }
    }

    fun uploadImage(
        uri: String,
        directory: String,
        onResult: (Result<Response<ImageUploadResponse>>) -> Unit
    ) {
        // Runs in viewModelScope, so a failed compression or upload goes to TaskExceptionHandler
        // and onResult is never called; on success onResult gets the raw Retrofit response
        // whatever its HTTP status.
        viewModelScope.launch(exceptionHandler) {
            val partList1: MutableList<MultipartBody.Part?> = ArrayList()
            // Without App.appContext the compressed path is null and constructing the File below
            // fails, ending this coroutine through the exception handler.
            val compressImage = App.appContext?.let { ImageUtils.compressImage(Uri.parse(uri).path, it) }
            val file = File(compressImage)
            val requestBodyInvoice =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // MultipartBody.Part is used to send also the actual file name
            val partInvoice = MultipartBody.Part.createFormData(
                "files",
                file.name,
                requestBodyInvoice
            )
            partList1.add(partInvoice)
            val requestBody1 = directory.toRequestBody("directory".toMediaTypeOrNull())
            val imageRequest1 = partList1.toTypedArray()
            val uploadRequest = ApiClient.webServices.bulkImageUpload(imageRequest1, requestBody1)
            onResult(Result.Success(uploadRequest))
        }
    }


    val createTaskResult = MutableLiveData<Result<Response<CreateTaskResponse?>>>()
    val createTaskLiveData: LiveData<Result<Response<CreateTaskResponse?>>> = createTaskResult

    val maorbkListResult = MutableLiveData<Result<Response<MAORBKListResponse>>>()
    val maorbkListLiveData: LiveData<Result<Response<MAORBKListResponse>>> = maorbkListResult


    val priorityListResult = MutableLiveData<Result<Response<PriorityListResponse?>>>()
    val priorityListLiveData: LiveData<Result<Response<PriorityListResponse?>>> =
        priorityListResult

    val imageUrlResult = MutableLiveData<String?>()
    val imageUrlLiveData: LiveData<String?> = imageUrlResult


    var uploadPath = ""

    private var exceptionHandler: CoroutineExceptionHandler =
        TaskExceptionHandler(CoroutineExceptionHandler.Key, this)

    private val prioritiesResult = MutableLiveData<ArrayList<Priorities>>()
    val prioritiesLiveData: LiveData<ArrayList<Priorities>> = prioritiesResult

    private val job: Job = SupervisorJob()

    /**
     * The IO dispatcher runs under a SupervisorJob, so one failed child, such as an upload, does
     * not cancel loadTaskData or insertPriorities work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    suspend fun uploadImageAsync(
        uri: String,
        directory: String,
        onResult: (String) -> Unit
    ) = scope.async(EmptyCoroutineContext) {
        val partList1: MutableList<MultipartBody.Part?> = ArrayList()
        // Unlike uploadImage, a null URI path skips compression here instead of passing null into
        // compressImage.
        val compressImage = Uri.parse(uri).path?.let {
            App.appContext?.let { it1 ->
                ImageUtils.compressImage(
                    it,
                    it1
                )
            }
        }
        val file = File(compressImage)
        val requestBodyInvoice =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // MultipartBody.Part is used to send also the actual file name
        val partInvoice = MultipartBody.Part.createFormData(
            "files",
            file.name,
            requestBodyInvoice
        )
        partList1.add(partInvoice)
        val requestBody1 = directory.toRequestBody("directory".toMediaTypeOrNull())
        val imageRequest1 = partList1.toTypedArray()
        val uploadRequest = ApiClient.webServices.bulkImageUpload(imageRequest1, requestBody1)
        onResult(uploadRequest.body()?.data?.firstOrNull()?.imageName.orEmpty())
    }.await()


    var selectedImages = arrayListOf<String>()

    /** Loads the stored priorities into prioritiesLiveData (an empty list starts a fetch). */
    fun loadTaskData() {
        // The DAO result is copied into a new ArrayList so the posted value matches the type
        // prioritiesResult holds.
        scope.launch { prioritiesResult.postValue(ArrayList(AppDatabase.getInstance().priorityDao.getPriorities())) }
    }

    /** Stores the fetched priorities offline. */
    fun insertPriorities(priorities: ArrayList<Priorities>) {
        scope.launch { InsertPrioritiesCoroutine(priorities).insert() }
    }

    /** Fetches the priority list into priorityListLiveData. */
    fun getPriorityList() {
        // The IO dispatcher is combined with the exception handler, so a failed fetch posts errors
        // to createTaskResult and maorbkListResult, not to priorityListResult.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { PriorityListCoroutine(this@TaskViewModel).load() }
    }

    /** Uploads the offline tasks' pictures, then hands the tasks to onUploadComplete. */
    fun uploadTaskImages(tasks: List<TaskEntity>, onUploadComplete: (List<TaskEntity>) -> Unit) {
        // uploadImages counts finished uploads from zero for each batch.
        pageNumber = 0
        pageSize = 0
        viewModelScope.launch(exceptionHandler) { uploadImages(tasks, this@TaskViewModel, onUploadComplete) }
    }

    override fun onCleared() {
        super.onCleared()
        // Only viewModelScope is cancelled here; coroutines in the private IO scope keep running
        // after the view model is cleared.
        viewModelScope.cancel()
    }


}
