/*
 * Handles the logout API response. A success code logs out through App with false, and any other
 * code shows the HTTP status message on the fragment.
 */
package more.logout

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.common.App
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment
import retrofit2.Response

class LogoutResponseHandler(private val fragment: MoreFragment) : (Response<BaseResponse>) -> Unit {
    override fun invoke(response: Response<BaseResponse>) {
        if (response.code() == ResponseCodes.API_SUCCESS) {
            App.logout(fragment.context, false)
        } else {
            fragment.showErrorMessage(response.message())
        }
    }
}
