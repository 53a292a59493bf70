package app.createasset

import android.content.Intent
import com.ns.rbkassetmanagement.domain.constants.AppConstants
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity

class FinishWithResultAction(private val activity: CreateNewAssetActivity) :
    () -> Unit {
    override fun invoke() {
            // CREATE_ASSET_RESPONSE_CODE with an empty Intent tells the calling screen the asset was
            // created.
            activity.setResult(AppConstants.CREATE_ASSET_RESPONSE_CODE, Intent())
            activity.finish()
    }
}
