/*
 * Runs the survey list screen's network requests. Each public call launches on an IO scope under
 * one supervisor job and posts its result to one of four LiveData streams, which observers read
 * through read-only views. List loads are routed by type. Delete and submit go through top-level
 * helpers that post back into this view model's mutable data. One shared exception handler turns
 * any uncaught failure into an error on all four streams, and clearing the view model cancels the
 * job.
 */
package app.welsator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.SurveyListResponse
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class WelsaTorViewModel:ViewModel() {
    /**
     * A supervisor job keeps one failed request from cancelling the other requests launched on the
     * same scope.
     */
    private val job=SupervisorJob()
    private val scope =CoroutineScope(Dispatchers.IO+job)
    /**
     * It is read at each launch, so replacing it affects only requests started afterwards.
     */
    var exceptionHandler: CoroutineExceptionHandler = SurveyExceptionHandler()
    private val polambadiSurveysData: MutableLiveData<Resource<Response<SurveyListResponse>>> =
        MutableLiveData<Resource<Response<SurveyListResponse>>>()
    private val farmerSurveysData: MutableLiveData<Resource<Response<SurveyListResponse>>> =
        MutableLiveData<Resource<Response<SurveyListResponse>>>()

    val polambadiSurveys :LiveData<Resource<Response<SurveyListResponse>>> =
        polambadiSurveysData
    val farmerSurveys :LiveData<Resource<Response<SurveyListResponse>>> =
        farmerSurveysData
    /**
     * This is public and mutable because the top-level delete helper posts into it, while screens
     * observe deleteResult.
     */
    val deleteResultData =
        MutableLiveData<Resource<Response<BaseResponse>>>()
    val deleteResult: LiveData<Resource<Response<BaseResponse>>> = deleteResultData
    val submitResultData =
        MutableLiveData<Resource<Response<BaseResponse>>>()
    val submitResult: LiveData<Resource<Response<BaseResponse>>> = submitResultData

    override fun onCleared() {
        super.onCleared()
        // Cancelling the supervisor job cancels every coroutine still running on scope.
        job.cancel()
    }

    /**
     * Load farmer surveys based on farmer type
     */
    fun getPolambadiFarmerSurveys(tabId:Int,type:String){
        scope.launch (exceptionHandler){
             val  result = ApiClient.webServices.getFarmerSurveyList(HashMap<String,String>().apply {
                 this["rbk_activity_id"] = tabId.toString()
                 this["farmer_type"] = type
             })

            // Only the exact string POLAMBADI goes to the Polambadi list, and any other type goes
            // to the farmer list.
            if (type=="POLAMBADI")
            LiveDataPoster.postResult(result,polambadiSurveysData)
            else
            LiveDataPoster.postResult(result,farmerSurveysData)

        }
    }

    /**
     * Deletes the survey (pb/farmer-survey/{id}/status); the answer arrives on deleteResult.
     */
    fun deleteSurvey(id: Int) {
        scope.launch(exceptionHandler) {
            // This resolves to the top-level two-argument deleteSurvey, not back to this
            // one-argument member.
            deleteSurvey(id, this@WelsaTorViewModel)
        }
    }

    /**
     * Submits the baseline survey activity (pb/activity/submit); the answer arrives on submitResult.
     */
    fun submitSurvey(activityId: Int) {
        scope.launch(exceptionHandler) {
            // An empty map is passed, so the request carries only the activity id that the helper
            // adds.
            submitSurvey(HashMap(), activityId, this@WelsaTorViewModel)
        }
    }

    /**
     * It is inner so that it can post to this view model's four mutable streams.
     */
    inner class SurveyExceptionHandler: AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {

        /**
         * Any uncaught failure from a launched request posts an error to the Polambadi list,
         * the farmer list, the delete result and the submit result.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Each error wraps the cause in a new IOException, so observers always receive that
            // throwable type whatever failed.
            polambadiSurveysData.postValue(Resource.Error(throwable = IOException(exception)))
            farmerSurveysData.postValue(Resource.Error(throwable = IOException(exception)))
            deleteResultData.postValue(Resource.Error(throwable = IOException(exception)))
            submitResultData.postValue(Resource.Error(throwable = IOException(exception)))
        }

    }
}
