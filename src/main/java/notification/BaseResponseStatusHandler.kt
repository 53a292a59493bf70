/*
 * Function object over a Retrofit response that branches on the body's status; a null body gives a
 * null status, which matches no branch.
 */
package notification

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import retrofit2.Response

object BaseResponseStatusHandler :
    (Response<BaseResponse?>) -> Unit {

    override fun invoke(response: Response<BaseResponse?>) {
        when(response.body()?.status){
            ResponseCodes.API_SUCCESS -> {
            }
        }

    }
}
