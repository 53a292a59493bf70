package com.ns.rbkassetmanagement.domain.networking.api;

import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Client to perform api network calls
 *
 * Retrofit Single Interface : can be used to call multiple endpoints
 * @POST @PUT can be replaced as per the flow
 */
public interface Client {
    /**
     * Paths resolve under the base URL set in ClientCreator; a leading slash would drop the yp-api
     * segment.
     */
    @POST("ysr/sync/post")
    Call<BaseResponse> postSyncData(@Body Map<String, String> data);

    @POST("user/tracking")
    Call<BaseResponse> sendMAOLocation(@Body Map<String, String> data);
}
