/*
 * Holds the village details form as text LiveData fields, checks crop rows, and runs three network
 * calls on its own IO scope. getVillageDetails fills villageDetails, editVillageDetails fills
 * saveResult and saveVillageDetails fills submitResult, while an exception in any of those
 * coroutines is posted to submitResult. saveVillageDetails sends whatever majorCropList holds when
 * its coroutine runs. buildMajorCropList is where this class sets that list, so it has to succeed
 * first for the crops to be sent.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.PolambadiApp
import lansavel.polambadi.data.Crop
import lansavel.polambadi.data.request.MajorCrop
import lansavel.polambadi.data.request.SaveVillageDetailsRequest
import lansavel.polambadi.data.response.GetVillageDetailsResponse
import lansavel.polambadi.data.response.MajorCropListItem
import lansavel.polambadi.data.response.Week1SubmitResponse
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import com.ns.rbkassetmanagement.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.Resource
import retrofit2.Response
import java.io.IOException

class VillageDetailsViewModel:ViewModel() {

    var retryCount: Int = 0
    /**
     * Parsed with toInt as the id of the record that the edit request changes.
     */
    @JvmField val villageId = MutableLiveData<String>()
    val villageName = MutableLiveData<String>()
    val sectionCount = MutableLiveData<String>()
    val rbkActivityIdText = MutableLiveData<String>()

    val cropCountText = MutableLiveData<String>()
    val cropTypeText = MutableLiveData<String>()
    val irrigatedArea = MutableLiveData<String>()
    val rainfedArea = MutableLiveData<String>()
    val total = MutableLiveData<String>()
    val underTanks = MutableLiveData<String>()
    val underTubeWell = MutableLiveData<String>()
    val underProjects = MutableLiveData<String>()
    /**
     * Request-shaped crops sent by saveVillageDetails, set here only by a successful
     * buildMajorCropList.
     */
    val majorCropList = MutableLiveData<ArrayList<MajorCrop>>()
    /**
     * Response-shaped crops that the edit request sends unchanged.
     */
    @JvmField val majorCropListItems = MutableLiveData<ArrayList<MajorCropListItem>>()
    /**
     * Both validators set this with setValue, so they must be called on the main thread.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * How many of the six land fields hold a value, counted when the user leaves the form.
     */
    var filledFieldCount = 0
    val filledFieldCountLive = MutableLiveData<Int>()

    val isLoadingVisible: LiveData<Boolean> = MutableLiveData<Boolean>()
    val isFetchingVisible: LiveData<Boolean> = MutableLiveData<Boolean>()
    val saveEnabledSource = MutableLiveData<Boolean>()
    /**
     * Read-only view; callers change it through the public saveEnabledSource.
     */
    val isSaveEnabled: LiveData<Boolean> = saveEnabledSource
    private var pageNumberSource = MutableLiveData<Int>()
    var pageNumber: LiveData<Int> = pageNumberSource
    /**
     * Gets both the save replies and every failure caught by exceptionHandler, so an Error here
     * may come from a fetch or an edit as well.
     */
    private val submitResultSource = MutableLiveData<Resource<Response<Week1SubmitResponse>?>>()
    val submitResult: LiveData<Resource<Response<Week1SubmitResponse>?>> = submitResultSource
    /**
     * Internal so the extension functions in the same module can post into it.
     */
    internal val villageDetailsSource = MutableLiveData<Resource<Response<GetVillageDetailsResponse>?>>()
    val villageDetails: LiveData<Resource<Response<GetVillageDetailsResponse>?>> = villageDetailsSource

    internal val saveResultSource = MutableLiveData<Resource<Response<Week1SubmitResponse>?>>()
    val saveResult: LiveData<Resource<Response<Week1SubmitResponse>?>> = saveResultSource


    fun saveVillageDetails() {
        val irrigated = irrigatedArea.value
        val rainfed = rainfedArea.value
        val totalArea = total.value
        val tanks = underTanks.value
        val projects = underProjects.value
        val tubeWell = underTubeWell.value
        scope.launch(exceptionHandler) {
            val request = SaveVillageDetailsRequest()
            request.rbk_activity_id = rbkActivityIdText.value?.toInt()
            request.irrigated_area = irrigatedArea.value?.toDouble()
            request.rainfed_area = rainfedArea.value?.toDouble()
            request.total = total.value?.toDouble()
            request.under_tanks = underTanks.value?.toDouble()
            request.under_projects = underProjects.value?.toDouble()
            request.under_tube_well = underTubeWell.value?.toDouble()
            request.major_crop_list = majorCropList.value
            val response = ApiClient.webServices.saveVillageDetails(request)
            LiveDataPoster.postResult(response, submitResultSource)
        }
    }

    /**
     * Converts the crop rows into majorCropList, checking them in order and stopping at the first
     * bad row. A bad row sets errorMessage and returns false, leaving majorCropList unchanged. An
     * empty list passes and stores an empty list.
     */
    fun buildMajorCropList(list: java.util.ArrayList<Crop>): Boolean {
        val crops = ArrayList<MajorCrop>()
        list.forEach {
            when {
                // Fractions are truncated: area "0.5" becomes 0 and is rejected, so any area under
                // one acre fails, and so does a non-numeric area.
                it.area.isNullOrEmpty() || (it.area?.toDoubleOrNull()?.toInt() ?: 0) ==0 -> {
                    errorMessage.value =
                        PolambadiApp.appContext?.getString(R.string.invalid_crop_details_msg)
                    return false
                }
                it.source.isNullOrEmpty() -> {
                    errorMessage.value =
                        PolambadiApp.appContext?.getString(R.string.invalid_crop_details_msg)
                    return false
                }
                // A row counts as unselected when its id is 0 or its name equals the select-crop
                // placeholder, ignoring case.
                it.cropId == 0 ||
                it.cropName.equals(
                    PolambadiApp.appContext?.getString(R.string.select_crop),
                    true
                ) -> {
                    errorMessage.value =
                        PolambadiApp.appContext?.getString(R.string.invalid_crop_details_msg)

                    return false
                }
                else -> {
                    val majorCrop = MajorCrop()
                    majorCrop.crop_id = it.cropId?.toDouble()
                    // The stored area keeps its fraction: area "2.5" passes the truncated check as
                    // 2 and is sent as 2.5.
                    majorCrop.area_in_acres = it.area?.toDouble()
                    majorCrop.source = it.source
                    majorCrop.id = it.id
                    crops.add(majorCrop)
                }
            }
        }
        majorCropList.value = crops
        return true
    }

    /**
     * Runs the same row checks as buildMajorCropList in one condition, plus a source holding the
     * text "null", but builds nothing. It returns true for an empty list.
     */
    fun isCropListValid(crop: java.util.ArrayList<Crop>): Boolean {
        crop.forEach {
            when {
                it.cropId == 0 ||
                        it.cropName.equals(
                            PolambadiApp.appContext?.getString(R.string.select_crop),
                            true
                        ) ||
                        it.area.isNullOrEmpty() ||
                        (it.area?.toDoubleOrNull()?.toInt() ?: 0) == 0 ||
                        it.source.isNullOrEmpty() ||
                        it.source == "null" -> {
                    errorMessage.value =
                        PolambadiApp.appContext?.getString(R.string.invalid_crop_details_msg)

                    return false
                }
                else -> {
                }
            }
        }
        return true
    }


    /**
     * A supervisor job keeps one failed call from cancelling the scope, so later launches still
     * run.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    // Any failure in a launched coroutine is reported through the submit result.
    private var exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            submitResultSource.postValue(Resource.Error(IOException(throwable)))
        }


    /** Sends the edited village details (editVillageDetailsCoroutine); the reply goes to saveResult. */
    fun editVillageDetails() {
        scope.launch(exceptionHandler) { editVillageDetailsCoroutine() }
    }

    /** Loads the village details of the activity (getVillageDetailsCoroutine) into villageDetails. */
    fun getVillageDetails(rbkActivityId: String) {
        scope.launch(exceptionHandler) { getVillageDetailsCoroutine(rbkActivityId) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job cancels any call still running on scope. The scope is separate from
        // viewModelScope, so nothing else stops those calls.
        job.cancel()
    }


}
