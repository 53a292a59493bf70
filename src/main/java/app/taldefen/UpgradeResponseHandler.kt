/*
 * Handles the version-check response for the mobile-number screen. A body with the success status
 * shows an upgrade snackbar and clears the upgrade-required flag, and any other status shows the
 * server message.
 */
package app.taldefen

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.common.App
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity
import com.ns.rbkassetmanagement.utils.DialogUtils
import retrofit2.Response

class UpgradeResponseHandler(
        private val activity: TaldeFenMobileNumberActivity
) : (Response<BaseResponse>) -> Unit {

    override fun invoke(response: Response<BaseResponse>) {
        // Retrofit gives a null body for unsuccessful HTTP responses, so those responses are
        // ignored here.
        response.body()?.also {
            if (it.status == ResponseCodes.API_SUCCESS) {
                DialogUtils.showSnackBar(activity.rootView, R.color.info_color, "Please upgrade app to latest version")
                App.setUpgradeRequired(App.appContext, false)
            } else {
                activity.showErrorMessage(it.message)
            }
        }
    }
}
