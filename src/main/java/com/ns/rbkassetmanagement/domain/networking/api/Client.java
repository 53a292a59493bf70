package com.ns.rbkassetmanagement.domain.networking.api;

import c8.a;

import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse;

import e8.o_2;

import java.util.HashMap;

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
    @o_2("ysr/sync/post")
    a<BaseResponse> postSyncData(@e8.a HashMap<String, String> data);

    @o_2("user/tracking")
    a<BaseResponse> sendMAOLocation(@e8.a HashMap<String, String> data);
}
