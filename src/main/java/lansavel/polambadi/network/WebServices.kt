/*
 * Declares the Retrofit contract for the app's backend, where each suspend method describes one
 * HTTP call through its annotations. Every call returns Response<T>, so a non-2xx status arrives
 * as a Response that the caller must check with isSuccessful instead of as a thrown exception,
 * while network failures still throw from the suspend call. Identifiers travel in path
 * placeholders or in a Map sent as query parameters, and request classes are serialized as JSON
 * bodies by the converter the Retrofit instance was built with. Paths have no leading slash, so
 * each one resolves relative to the path of the base URL.
 */
package lansavel.polambadi.network

import lansavel.polambadi.data.request.AddDiseaseRequest
import lansavel.polambadi.data.request.AddEditFarmerRequest
import lansavel.polambadi.data.request.AddGapsRequest
import lansavel.polambadi.data.request.AddSoilTestResultRequest
import lansavel.polambadi.data.request.AddSubActivityRequest
import lansavel.polambadi.data.request.AgroSubmitRequest
import lansavel.polambadi.data.request.BalletBoxSubmitRequest
import lansavel.polambadi.data.request.EditVillageDetailsRequest
import lansavel.polambadi.data.request.FarmerAttendanceSubmitRequest
import lansavel.polambadi.data.request.MelneRoRequest
import lansavel.polambadi.data.request.LoginRequest
import lansavel.polambadi.data.request.SaveFarmerSurveyRequest
import lansavel.polambadi.data.request.SaveFieldRequest
import lansavel.polambadi.data.request.SaveNorteDexRequest
import lansavel.polambadi.data.request.SaveSubActivity
import lansavel.polambadi.data.request.SaveVillageDetailsRequest
import lansavel.polambadi.data.request.UpdateWeekDateRequest
import lansavel.polambadi.data.response.ArgoDetailsResponse
import lansavel.polambadi.data.response.AttendanceImageResponse
import lansavel.polambadi.data.response.BalletBoxDetailsResponse
import lansavel.polambadi.data.response.BaseLineFarmerCropResponse
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.CostComponentsResponse
import lansavel.polambadi.data.response.CropInfoResponse
import lansavel.polambadi.data.response.CropsResponse
import lansavel.polambadi.data.response.FarmerAttendanceResponse
import lansavel.polambadi.data.response.FarmerCropsResponse
import lansavel.polambadi.data.response.MelneRoResponse
import lansavel.polambadi.data.response.FarmerListResponse
import lansavel.polambadi.data.response.FarmerResponse
import lansavel.polambadi.data.response.FieldDayResponse
import lansavel.polambadi.data.response.GetVillageDetailsResponse
import lansavel.polambadi.data.response.NorteDexDataResponse
import lansavel.polambadi.data.response.NorteDexSpinnerListResponse
import lansavel.polambadi.data.response.GroupsResponse
import lansavel.polambadi.data.response.ImageUploadResponse
import lansavel.polambadi.data.response.ImagesResponse
import lansavel.polambadi.data.response.LoginResponse
import lansavel.polambadi.data.response.PGIResponse
import lansavel.polambadi.data.response.PreliminaryFarmerListItem
import lansavel.polambadi.data.response.PrelimnaryFarmesGroupsResponse
import lansavel.polambadi.data.response.SeasonResponse
import lansavel.polambadi.data.response.SoilTestResponse
import lansavel.polambadi.data.response.SubActivitesResponse
import lansavel.polambadi.data.response.SurveyListResponse
import lansavel.polambadi.data.response.Week1SubmitResponse
import lansavel.polambadi.data.response.WeekDetailsResponse
import lansavel.polambadi.data.response.WeekListResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Every method is a suspend function and must be called from a coroutine; Retrofit runs the
 * request on OkHttp's threads and resumes the caller with the result.
 */
interface WebServices {

    /**
     * Login and send-otp are the only paths outside the pb/ and am-pb/ prefixes that every other
     * method uses.
     */
    @Headers("Content-Type: application/json")
    @POST("login")
    suspend fun doLogin(
        @Body request: LoginRequest
    ): Response<LoginResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/crops")
    suspend fun getCropsList(): Response<CropsResponse>

    /**
     * The id fills the {id} segment and Retrofit URL-encodes it, so a slash inside the value is
     * escaped instead of adding a path level.
     */
    @Headers("Content-Type: application/json")
    @GET("pb/crop-info/{id}")
    suspend fun getCropsInfo(@Path("id") id: String): Response<CropInfoResponse>

    @Headers("Content-Type: application/json")
    @POST("pb/season/start")
    suspend fun saveSeasonAndCropDetails(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/season/list")
    suspend fun getSeasonList(): Response<SeasonResponse>

    /**
     * Same GET pb/farmer/list as getFarmerList and searchFarmer; only the parsed type differs, so
     * FarmerListResponse and FarmerResponse must both fit that one reply.
     */
    @Headers("Content-Type: application/json")
    @GET("pb/farmer/list")
    suspend fun getFarmersList(): Response<FarmerListResponse>

    @Headers("Content-Type: application/json")
    @POST("pb/farmer")
    suspend fun addeditFarmer(
        @Body request: AddEditFarmerRequest
    ): Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/farmer/list")
    suspend fun getFarmerList(): Response<FarmerResponse>

    /**
     * Removal is a PUT with an empty body to the farmer's path, not an HTTP DELETE, and the Int id
     * is written into the path as decimal text; the later delete methods follow the same PUT
     * pattern, most of them against a .../status path.
     */
    @Headers("Content-Type: application/json")
    @PUT("pb/farmer/{id}")
    suspend fun deleteFarmer(
        @Path("id") id: Int
    ): Response<BaseResponse>

    /**
     * The reply is the WeekListResponse envelope, whose data field holds the RbkWeekList, and the
     * map's keys alone decide which weeks come back.
     */
    @Headers("Content-Type: application/json")
    @GET("pb/week/details")
    suspend fun getWeeksList(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Response<WeekListResponse>

    /**
     * Reads pb/activity/list; the week whose activities are returned is chosen only by keys in the
     * map.
     */
    @Headers("Content-Type: application/json")
    @GET("pb/activity/list")
    suspend fun getWeekDetailsById(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Response<WeekDetailsResponse>

    /**
     * saveVillageDetails and editVillageDetails POST to the same path with different body classes,
     * so the server can only tell them apart by the JSON fields each class serializes.
     */
    @Headers("Content-Type: application/json")
    @POST("pb/activity/village-details")
    suspend fun saveVillageDetails(
        @Body request: SaveVillageDetailsRequest
    ): Response<Week1SubmitResponse>

    @Headers("Content-Type: application/json")
    @POST("pb/activity/village-details")
    suspend fun editVillageDetails(
        @Body request: EditVillageDetailsRequest
    ): Response<Week1SubmitResponse>

    /**
     * GET on the same village-details path that the two POSTs above write to.
     */
    @Headers("Content-Type: application/json")
    @GET("pb/activity/village-details")
    suspend fun getVillageDetails(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Response<GetVillageDetailsResponse>

    /**
     * With an empty map this sends exactly the same request as getFarmerList, because an empty
     * QueryMap adds no parameters.
     */
    @GET("pb/farmer/list")
    @Headers("Content-Type: application/json")
    suspend fun searchFarmer(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Response<FarmerResponse>

    @POST("pb/group-dynamic")
    @Headers("Content-Type: application/json")
    suspend fun saveNorteDexData(
        @Body groupDynamicRequest: SaveNorteDexRequest
    ): Response<BaseResponse>

    /**
     * Reads the same pb/group-dynamic path that saveNorteDexData posts to, filtered by the map.
     */
    @GET("pb/group-dynamic")
    @Headers("Content-Type: application/json")
    suspend fun getGroupDynamicData(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Response<NorteDexDataResponse>

    /**
     * Takes no parameters and always reads the fixed list path.
     */
    @GET("pb/group-dynamic/list")
    @Headers("Content-Type: application/json")
    suspend fun getNorteDexList(): Response<NorteDexSpinnerListResponse>

    @POST("pb/sub-activity")
    @Headers("Content-Type: application/json")
    suspend fun saveSubActivity(
        @Body subActivity: SaveSubActivity
    ): Response<BaseResponse>

    @POST("pb/farmer-attendance")
    @Headers("Content-Type: application/json")
    suspend fun submitAttendance(
        @Body submit: FarmerAttendanceSubmitRequest
    ): Response<BaseResponse>

    /**
     * Reads the pb/farmer-attendance path that submitAttendance posts to, filtered by the map.
     */
    @GET("pb/farmer-attendance")
    @Headers("Content-Type: application/json")
    suspend fun getFarmerAttendance(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<FarmerAttendanceResponse>

    /**
     * A PUT with only query parameters and an empty body, so the map alone identifies what is
     * being submitted; submitFieldDayActivity and skipWeek work the same way.
     */
    @PUT("pb/activity/submit")
    @Headers("Content-Type: application/json")
    suspend fun submitActivity(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<BaseResponse>

    @PUT("pb/field-day/submit")
    @Headers("Content-Type: application/json")
    suspend fun submitFieldDayActivity(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<BaseResponse>

    @POST("pb/week/skip")
    @Headers("Content-Type: application/json")
    suspend fun skipWeek(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<BaseResponse>

    @GET("pb/image-activity")
    @Headers("Content-Type: application/json")
    suspend fun getImagesList(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<ImagesResponse>

    @Multipart
    @POST("am-pb/image/bulk-uploads")
    suspend fun imageUpload(
        @Part file: Array<MultipartBody.Part>,
        @Part("rbk_week_id") params: RequestBody?
    ): Response<ImageUploadResponse>

    /**
     * Same am-pb/image/bulk-uploads endpoint as imageUpload, but the id part is named
     * rbk_activity_id and is non-null, so it is always sent; its content type comes from the
     * RequestBody itself.
     */
    @Multipart
    @POST("am-pb/image/bulk-uploads")
    suspend fun bulkImageUpload(
        @Part file: Array<MultipartBody.Part>,
        @Part("rbk_activity_id") activityId: RequestBody
    ): Response<ImageUploadResponse>

    @GET("pb/field-day/detail")
    @Headers("Content-Type: application/json")
    suspend fun getFieldDays(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<FieldDayResponse>

    /**
     * POSTs to the same pb/field-day/detail path that getFieldDays reads.
     */
    @POST("pb/field-day/detail")
    @Headers("Content-Type: application/json")
    suspend fun saveFields(
        @Body request: SaveFieldRequest
    ) : Response<BaseResponse>

    /**
     * Deletion goes through a status path, with the target given only in query parameters.
     */
    @Headers("Content-Type: application/json")
    @PUT("pb/field-day/detail/status")
    suspend fun deleteFieldDay(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<BaseResponse>

    @GET("pb/attendance-image-details")
    @Headers("Content-Type: application/json")
    suspend fun getAttendanceImageDetails(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<AttendanceImageResponse>

    @Headers("Content-Type: application/json")
    @POST("pb/activity/custom")
    suspend fun addSubActivity(
        @Body request: AddSubActivityRequest
    ) : Response<BaseResponse>

    /**
     * The id is a String here, while deleteFarmer takes an Int; both are written into the path as
     * text.
     */
    @Headers("Content-Type: application/json")
    @PUT("pb/activity/major-crop/{id}")
    suspend fun deleteMajorCrop(
        @Path("id") id: String
    ) : Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/preliminary-farmer/list")
    suspend fun getPreliminaryFarmerList(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<PrelimnaryFarmesGroupsResponse>

    /**
     * Unlike most writes, this one parses a MelneRoResponse instead of the plain BaseResponse
     * envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("pb/preliminary-farmer")
    suspend fun addUpdateFarmers(
        @Body request: MelneRoRequest
    ) : Response<MelneRoResponse>

    @Headers("Content-Type: application/json")
    @PUT("pb/preliminary-farmer/{preliminary_farmer_id}/status")
    suspend fun farmerDelete(
        @Path("preliminary_farmer_id") id: String
    ) : Response<BaseResponse>

    /**
     * The body is a PreliminaryFarmerListItem from the response package, reused as the request,
     * and the reply is parsed as FarmerCropsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("pb/preliminary-farmer/crop")
    suspend fun saveCropsByPreliminaryId(
        @Body request: PreliminaryFarmerListItem
    ) : Response<FarmerCropsResponse>

    @Headers("Content-Type: application/json")
    @PUT("pb/preliminary-farmer/crop/{crop_id}/status")
    suspend fun farmerCropDelete(
        @Path("crop_id") id: String
    ) : Response<BaseResponse>

    /**
     * A PUT with an empty body; the query map says which preliminary farmer list is marked
     * complete.
     */
    @Headers("Content-Type: application/json")
    @PUT("pb/preliminary-farmer/complete")
    suspend fun preliminaryFarmerSubmit(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/preliminary-farmer/crop/list")
    suspend fun getWelsaTorFarmesCrops(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseLineFarmerCropResponse>

    @Headers("Content-Type: application/json")
    @PUT("pb/agro/analysis-detail/{id}/status")
    suspend fun deleteEvteRo(
        @Path("id") id: String
    ): Response<BaseResponse>

    /**
     * submitAgroActivity posts group details, while saveAgroDetails posts to the analysis-detail
     * path that getAgroDetails reads and deleteEvteRo addresses by id.
     */
    @Headers("Content-Type: application/json")
    @POST("pb/agro/group-details")
    suspend fun submitAgroActivity(
        @Body request: AgroSubmitRequest
    ) : Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @POST("pb/agro/analysis-detail")
    suspend fun saveAgroDetails(
        @Body request: AddDiseaseRequest
    ): Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/agro/analysis-detail")
    suspend fun getAgroDetails(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<ArgoDetailsResponse>

    /**
     * Unlike the path-id deletes, the image to remove is named only through query parameters.
     */
    @Headers("Content-Type: application/json")
    @PUT("pb/image/delete")
    suspend fun deleteImage(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse>

    /**
     * POSTs to the same pb/ballot-box path that getBalletboxDetails reads with filters.
     */
    @Headers("Content-Type: application/json")
    @POST("pb/ballot-box")
    suspend fun submitBalletBoxDetails(
        @Body request: BalletBoxSubmitRequest
    ): Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/cost-components")
    suspend fun getCostComponents(): Response<CostComponentsResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/ballot-box")
    suspend fun getBalletboxDetails(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<BalletBoxDetailsResponse>

    /**
     * Adds an entry at pb/pgi-details; deleteGap changes a single entry's status by id, and
     * getPGIDetails reads the separate pb/pgi-details/list path.
     */
    @Headers("Content-Type: application/json")
    @POST("pb/pgi-details")
    suspend fun addPGIDetails(
        @Body request: AddGapsRequest
    ): Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @PUT("pb/pgi-details/{gapid}/status")
    suspend fun deleteGap(
        @Path("gapid") id: String
    ): Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/pgi-details/list")
    suspend fun getPGIDetails(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<PGIResponse>

    @Headers("Content-Type: application/json")
    @POST("pb/soil-test-result")
    suspend fun addSoilTestResult(
        @Body request: AddSoilTestResultRequest
    ): Response<BaseResponse>

    /**
     * A PUT to the result's own path with no /status suffix, the same shape as deleteMajorCrop.
     */
    @Headers("Content-Type: application/json")
    @PUT("pb/soil-test-result/{id}")
    suspend fun deleteSoilTestResult(
        @Path("id") id: String
    ): Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/soil-test-result")
    suspend fun getSoilTestResultsList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<SoilTestResponse>

    /**
     * Posts to pb/week/detail, in the singular, which is a different path from the pb/week/details
     * read used by getWeeksList.
     */
    @Headers("Content-Type: application/json")
    @POST("pb/week/detail")
    suspend fun updateWeekDates(
        @Body updateWeekDateRequest: UpdateWeekDateRequest
    ): Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @POST("pb/farmer-survey")
    suspend fun saveFarmerSurvey(
        @Body saveFarmerSurveyRequest: SaveFarmerSurveyRequest
    ): Response<BaseResponse>

    /**
     * Lists surveys from pb/farmer-survey/list, while saveFarmerSurvey posts to the base path and
     * deleteSurvey changes one survey's status.
     */
    @Headers("Content-Type: application/json")
    @GET("pb/farmer-survey/list")
    suspend fun getFarmerSurveyList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<SurveyListResponse>

    @Headers("Content-Type: application/json")
    @PUT("pb/farmer-survey/{surveyId}/status")
    suspend fun deleteSurvey(
        @Path("surveyId") surveyId: String
    ): Response<BaseResponse>

    @Headers("Content-Type: application/json")
    @GET("pb/groups")
    suspend fun getGroupsList(): Response<GroupsResponse>

    /**
     * saveSubActivity POSTs a body to pb/sub-activity, while this method reads
     * pb/sub-activity/list and submitSubActivity PUTs query parameters to pb/sub-activity/submit.
     */
    @Headers("Content-Type: application/json")
    @GET("pb/sub-activity/list")
    suspend fun getSubActivitesList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<SubActivitesResponse>

    @Headers("Content-Type: application/json")
    @PUT("pb/sub-activity/submit")
    suspend fun submitSubActivity(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ) : Response<BaseResponse>

    /**
     * A GET that passes its inputs as query parameters and parses only the BaseResponse envelope.
     */
    @Headers("Content-Type: application/json")
    @GET("send-otp")
    suspend fun getOtp(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ) : Response<BaseResponse>

}
