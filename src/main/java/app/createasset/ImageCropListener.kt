/*
 * Shows the cropped image at the returned Uri in the asset_Image view, using Glide to load it as a
 * bitmap.
 */
package app.createasset

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity
import imagefx.UriCallback

class ImageCropListener(private val activity: CreateNewAssetActivity) : UriCallback {
    override fun accept(resultUri: Uri) {
        activity.findViewById<AppCompatImageView>(R.id.asset_Image)?.also {
            Glide.with(it)
                .asBitmap()
                .load(resultUri)
                .into(it)
            // Stores the Uri on the view's tag, alongside the displayed bitmap.
            it.tag = resultUri
        }
    }
}
