package app.createasset

import android.content.Intent
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity

class FinishWithResultAction(private val activity: CreateNewAssetActivity) :
    () -> Unit {
    override fun invoke() {
            // Result code 1000 with an empty Intent tells the calling screen the asset was
            // created.
            activity.setResult(1000, Intent())
            activity.finish()
    }
}
