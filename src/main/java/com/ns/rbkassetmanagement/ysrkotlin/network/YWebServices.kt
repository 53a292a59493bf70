/*
 * Declares the app's HTTP API for Retrofit, with each call as a suspend function returning a
 * Response so callers can check the status code before reading the parsed body. Most writes send a
 * JSON body, either a string map or a typed request object. Most reads pass a QueryMap or
 * individual Query parameters. Several functions share one endpoint path and differ only in the
 * parameters they send and the response type they parse: get-mandal-by-implements,
 * get-chc-history, get-loans-by-chc, get-rbkwise-chcs and save-chc-rentals.
 */
package com.ns.rbkassetmanagement.ysrkotlin.network

import app.response.implement.ImplementListBaseResponse
import com.ns.rbkassetmanagement.domain.models.ImageUploadResponse
import com.ns.rbkassetmanagement.domain.models.NotificationResponse
import com.ns.rbkassetmanagement.domain.models.PriorityListResponse
import com.ns.rbkassetmanagement.domain.models.RbkCheckListResponse
import com.ns.rbkassetmanagement.domain.networking.request.CheckListSubmitRequest
import com.ns.rbkassetmanagement.domain.networking.request.ReportSubmitRequest
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.domain.networking.response.SendOtp
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityListResponse
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.AssetListing
import com.ns.rbkassetmanagement.domain.networking.response.certificate.CertificateResponse
import com.ns.rbkassetmanagement.domain.networking.response.feedback.FeedbackResponse
import com.ns.rbkassetmanagement.domain.networking.response.locations.LocationResponse
import com.ns.rbkassetmanagement.domain.networking.response.mao.MAORBKListResponse
import com.ns.rbkassetmanagement.domain.networking.response.master.MasterResponse
import com.ns.rbkassetmanagement.domain.networking.response.profile.ProfileResponse
import com.ns.rbkassetmanagement.domain.networking.response.profile.avatar.ProfilePicResponse
import com.ns.rbkassetmanagement.domain.networking.response.rbk.RBKPerformance
import com.ns.rbkassetmanagement.domain.networking.response.rbk_attendance.RBKAttendanceResponse
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportHistoryResponse
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportResponse
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportSubmitResponse
import com.ns.rbkassetmanagement.domain.networking.response.task.createtask.CreateTaskResponse
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetailsResponse
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.TaskListResponse
import com.ns.rbkassetmanagement.domain.networking.response.vaa_login.VaaOTPResponse
import com.ns.rbkassetmanagement.ui.chc.model.ChcHiringFortnightRequestData
import com.ns.rbkassetmanagement.ui.chc.model.ChcRBKWISEList
import com.ns.rbkassetmanagement.ui.chc.model.ChcSaveDataResponse
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.BankFormDataRequest
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.BankLoanHistoryResponse
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.bankLoanSaveResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringOrFortnightProgressResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringtRequestData
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.HiringChcListResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.HiringImplementListBymondalIdResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.HiringRBKListResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface YWebServices {

    /**
     * The map is serialized by the configured converter into one JSON object, with each key and
     * value as a string field.
     */
    @Headers("Content-Type: application/json")
    @POST("user/validateOtp")
    suspend fun validateOTP(@Body params : HashMap<String, String>) : Response<VaaOTPResponse>

    /**
     * A POST with no body; the server identifies the profile without any parameters from this
     * call.
     */
    @Headers("Content-Type: application/json")
    @POST("user/profile")
    suspend fun getMyProfile() : Response<ProfileResponse>

    @Headers("Content-Type: application/json")
    @POST("user/update")
    suspend fun updateProfile(@Body params: Map<String, String>) : Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @POST("user/addPic")
    suspend fun uploadProfilePic(@Body params: Map<String, String>) : Response<ProfilePicResponse>

    @Headers("Content-Type: application/json")
    @POST("user/signupOtp")
    suspend fun sendEnrollOTP(@Body params: Map<String, String>) : Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @POST("user/signup")
    suspend fun enrollUser(@Body params: Map<String, String>) : Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @POST("user/sendOtp")
    suspend fun sendOTP(@Body params: Map<String, String>) : Response<SendOtp>

    @Headers("Content-Type: application/json")
    @POST("ysr/activities/save-response")
    suspend fun submitRbkCheckList(@Body params: CheckListSubmitRequest) : Response<BaseResponse>

    /**
     * A GET carries no body, so the Content-Type header here has no payload to describe.
     */
    @GET("ysr/activities/questions")
    @Headers("Content-Type: application/json")
    suspend fun getRbkCheckListQuestions() : Response<RbkCheckListResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/user/locations")
    suspend fun getLocationId(@Body params: Map<String, String>) : Response<LocationResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/assets/list")
    suspend fun getAssetList(@Body params: Map<String, String>) : Response<AssetListing>

    @Headers("Content-Type: application/json")
    @POST("user/rbkPerformance")
    suspend fun getRBKPerformance() : Response<RBKPerformance>

    @GET("user/past-performance-list")
    @Headers("Content-Type: application/json")
    suspend fun getCertificateInfo() : Response<CertificateResponse>

    /**
     * Each map entry becomes one query parameter; for example, an entry of key "k" and value "v"
     * is sent as ?k=v. Retrofit rejects null keys or values in a QueryMap.
     */
    @GET("ysr/attendance")
    @Headers("Content-Type: application/json")
    suspend fun getRBKAttendance(@QueryMap params: Map<String, String>) : Response<RBKAttendanceResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/attendance")
    suspend fun setRBKAttendance(@Body params: Map<String, String>) : Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @POST("user/logoff")
    suspend fun logOut() : Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/tasks/complete")
    suspend fun completeTaskAtServer(@Body params: Map<String, String>) : Response<BaseResponse>


    @Headers("Content-Type: application/json")
    @POST("ysr/tasks/active")
    suspend fun getRunningTaskList(@Body params: Map<String, String>) : Response<TaskListResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/tasks/details")
    suspend fun getTaskDetails(@Body params: Map<String, String>) : Response<TaskDetailsResponse>

    /**
     * Integer values are converted to their string form in the URL; for example, 2 is sent as "2".
     */
    @GET("ysr/notification/read-list")
    @Headers("Content-Type: application/json")
    suspend fun getNotifications(@QueryMap params: Map<String, Int>) : Response<NotificationResponse>

    @GET("ysr/notification/unread-list")
    @Headers("Content-Type: application/json")
    suspend fun getUnReadNotifications() : Response<NotificationResponse>

    @GET("ysr/notification/count")
    @Headers("Content-Type: application/json")
    suspend fun getNotificationCount() : Response<NotificationResponse>

    /**
     * Despite the POST method, the parameters go into the URL query string, and no request body is
     * sent.
     */
    @Headers("Content-Type: application/json")
    @POST("ysr/notification/read")
    suspend fun updateNotificationAsRead(@QueryMap params: Map<String, String>) : Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/tasks/save")
    suspend fun taskAddEdit(@Body params: Map<String, String>) : Response<CreateTaskResponse>


    @GET("ysr/master/priority-issues-list")
    @Headers("Content-Type: application/json")
    suspend fun getPriorityIssuesList() : Response<PriorityListResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/tasks/completed")
    suspend fun getCompletedTaskList(@Body params: Map<String, String>) : Response<TaskListResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/activities/active")
    suspend fun getActivitiesList(@Body params: Map<String, String>) : Response<ActivityListResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/activities/completed")
    suspend fun getCompletedActivitList(@Body params: Map<String, String>) : Response<ActivityListResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/feedback/new")
    suspend fun submitFeedback(@Body params: Map<String, String>) : Response<BaseResponse>


    @Headers("Content-Type: application/json")
    @POST("ysr/feedback/list")
    suspend fun fetchFeedbackTypes(@Body params: Map<String, String>) : Response<FeedbackResponse>

    @GET("ysr/report/info")
    @Headers("Content-Type: application/json")
    suspend fun getReportList(@QueryMap params: Map<String, String>) : Response<ReportResponse>


    @GET("ysr/report/history")
    @Headers("Content-Type: application/json")
    suspend fun getReportHistoryList(@QueryMap params: Map<String, String>) : Response<ReportHistoryResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/report/details")
    suspend fun submitReport(@Body params: ReportSubmitRequest) : Response<ReportSubmitResponse>

    /**
     * This call has no Content-Type header, unlike its neighbours, so the body's content type
     * comes from the converter alone.
     */
    @POST("ysr/sync/data")
    suspend fun getSyncData(@Body params: Map<String, String>) : Response<ActivityListResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/assets/remove")
    suspend fun assetsRemove(@Body params: Map<String, String>) : Response<BaseResponse>

    /**
     * Shares its path with getHiringChcList and getHiringRbkList; this variant sends only
     * mandal_id.
     */
    @GET("ysr/chc-mobile/get-mandal-by-implements")
    @Headers("Content-Type: application/json")
    suspend fun getHiringImplementList(
        @Query("mandal_id") mandalId: String,
    ): Response<HiringImplementListBymondalIdResponse>

    /**
     * Adds implement_id and rbk_id to the shared path and parses the reply as a CHC list.
     */
    @GET("ysr/chc-mobile/get-mandal-by-implements")
    @Headers("Content-Type: application/json")
    suspend fun getHiringChcList(
        @Query("mandal_id") mandalId: String,
        @Query("implement_id") implementId: String,
        @Query("rbk_id") rbkId: String,
    ): Response<HiringChcListResponse>

    /**
     * Retrofit omits any Query parameter whose value is null; for example, with month null and
     * year 2, the URL carries year=2 and no month key.
     */
    @GET("ysr/chc-mobile/get-chc-history")
    @Headers("Content-Type: application/json")
    suspend fun getCHCFornightList(
        @Query("chc_id") chcId: String,
        @Query("type") type: String?,
        @Query("year") year: Int?,
        @Query("month") month: Int?,
        @Query("slab") slab: String?,
        @Query("chc_type") chcType: String?,
    ): Response<ChcHiringOrFortnightProgressResponse>

    /**
     * Same path as getCHCFornightList but with status and date filters. The Kotlin name code is
     * sent as the query key "from", while the parameter named from is sent as "to_date".
     */
    @GET("ysr/chc-mobile/get-chc-history")
    @Headers("Content-Type: application/json")
    suspend fun getCHCOrdelistOrFornightList(
        @Query("chc_id") chcId: String,
        @Query("type") type: String?,
        @Query("hire_status") status: String?,
        @Query("from_date") from: String?,
        @Query("to_date") to: String?,
        @Query("from") code: String?
    ): Response<ChcHiringOrFortnightProgressResponse>


    /**
     * Shares the save-chc-rentals path with saveChcHiring; the two differ only in the request body
     * type that gets serialized.
     */
    @Headers("Content-Type: application/json")
    @POST("ysr/chc-mobile/save-chc-rentals")
    suspend fun saveChcHiringOrFortnight(@Body request: ChcHiringFortnightRequestData): Response<ChcSaveDataResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/chc-mobile/save-chc-rentals")
    suspend fun saveChcHiring(@Body request: ChcHiringtRequestData): Response<ChcSaveDataResponse>

    /**
     * Query keys come from the annotations, not the Kotlin names: status is sent as from_date and
     * from as to_date. All four values are non-null, so each one always appears in the URL.
     */
    @GET("ysr/chc-mobile/get-loans-by-chc")
    @Headers("Content-Type: application/json")
    suspend fun getCHCBankHistory(
        @Query("chc_id") chcId: String,
        @Query("chc_type") type: String,
        @Query("from_date") status: String,
        @Query("to_date") from: String,
    ): Response<BankLoanHistoryResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/chc-mobile/save-bank-loan")
    suspend fun saveChcBank(@Body request: BankFormDataRequest): Response<bankLoanSaveResponse>


    /**
     * Same path and keys as getCHCBankHistory, but all parameters except chcId are nullable, and
     * any null one is left out of the URL.
     */
    @GET("ysr/chc-mobile/get-loans-by-chc")
    @Headers("Content-Type: application/json")
    suspend fun getCHCBankHistoryLoanList(
        @Query("chc_id") chcId: String,
        @Query("chc_type") type: String?,
        @Query("from_date") status: String?,
        @Query("to_date") from: String?,
    ): Response<BankLoanHistoryResponse>

    /**
     * Sends only chc_id and chc_type, with no date range; both are nullable and are omitted when
     * null.
     */
    @GET("ysr/chc-mobile/get-loans-by-chc")
    @Headers("Content-Type: application/json")
    suspend fun getCHCBankHistoryLoanStatus(
        @Query("chc_id") chcId: String?,
        @Query("chc_type") type: String?,
    ): Response<BankLoanHistoryResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/assets/save")
    suspend fun addNewAsset(@Body params: Map<String, String>) : Response<BaseResponse>

    /**
     * The body type is nullable, so a successful Response can still carry no parsed list. Note the
     * camel-case key chcId, where the chc-mobile calls use chc_id.
     */
    @GET("ysr/chc/get-implements")
    @Headers("Content-Type: application/json")
    suspend fun fetchChcListImplement(
        @Query("chcId") chcId: String
    ): Response<ImplementListBaseResponse?>

    /**
     * Same path as fetchChcList; this variant sends only the rbk parameter.
     */
    @GET("ysr/chc-mobile/get-rbkwise-chcs")
    @Headers("Content-Type: application/json")
    suspend fun getOrderChcList(
        @Query("rbk") rbk: String?,
    ): Response<ChcRBKWISEList>


    @GET("user/mao-rbk-list")
    @Headers("Content-Type: application/json")
    suspend fun getMAORBKList(): Response<MAORBKListResponse>


    /**
     * Adds chc_type to the shared get-rbkwise-chcs lookup; a null value for either parameter drops
     * it from the URL.
     */
    @GET("ysr/chc-mobile/get-rbkwise-chcs")
    @Headers("Content-Type: application/json")
    suspend fun fetchChcList(
        @Query("rbk") rbk: String?,
        @Query("chc_type") type: String?,
    ): Response<ChcRBKWISEList>

    /**
     * Sends mandal_id and implement_id without rbk_id and parses the reply as an RBK list.
     */
    @GET("ysr/chc-mobile/get-mandal-by-implements")
    @Headers("Content-Type: application/json")
    suspend fun getHiringRbkList(
        @Query("mandal_id") mandalId: String,
        @Query("implement_id") implementId: String,
    ): Response<HiringRBKListResponse>

    @Headers("Content-Type: application/json")
    @POST("ysr/user/masters")
    suspend fun getMasterInfo(): Response<MasterResponse>

    /**
     * Sends a multipart form. Each non-null element of imageList becomes its own part with the
     * name and headers it was built with, and null elements are skipped. The directory value is
     * added as a part named "directory".
     */
    @Multipart
    @POST("am/image/ysr-bulk-uploads")
    suspend fun bulkImageUpload(
        @Part imageList: Array<MultipartBody.Part?>,
        @Part("directory") directory: RequestBody
    ): Response<ImageUploadResponse>

    /**
     * The map is sent as a JSON body to the tracking endpoint, and the reply is read as a
     * BaseResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/tracking")
    suspend fun sendMAOLocation(@Body params: Map<String, String>) : Response<BaseResponse>

}
