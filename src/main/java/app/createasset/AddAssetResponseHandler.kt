/*
 * Turns the add-asset Retrofit response into feedback on CreateNewAssetActivity. A body whose
 * status equals API_SUCCESS shows the server message and schedules FinishWithResultAction through
 * runDelayed; any other response shows an error message.
 */
package app.createasset

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity
import retrofit2.Response

class AddAssetResponseHandler(private val activity: CreateNewAssetActivity) :
    (Response<BaseResponse>) -> Unit {

    override fun invoke(response: Response<BaseResponse>) {
        if (response.body() != null && response.body()?.status == ResponseCodes.API_SUCCESS) {
            response.body()?.let {
                activity.showSuccessMessage(it.message)
                activity.runDelayed(
                    action = FinishWithResultAction(activity)
                )
            }
        } else {
            // With a null body, null is passed as the message.
            activity.showErrorMessage(response.body()?.message)
        }
    }
}
