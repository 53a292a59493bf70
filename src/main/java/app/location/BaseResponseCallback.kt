/*
 * Retrofit callback for BaseResponse calls made on behalf of a MyLocationWork; success is ignored,
 * and failure touches only the work's tag and the error message.
 */
package app.location

import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.services.MyLocationWork
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseResponseCallback(val locationWork: MyLocationWork) : Callback<BaseResponse> {
    /**
     * Retrofit calls this for any HTTP reply, error status codes included.
     */
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {}

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        // The failure is only read here and not reported further.
        val tag = locationWork.workTag
        t.localizedMessage
    }
}
