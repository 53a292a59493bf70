/*
 * Routes the three asset-list callbacks to screens. A tap on an item opens the details activity
 * with the asset, the fragment's categories and its status list as extras. A tap on the picture
 * opens the image screen with a shared-element transition, but only when the asset has a picture.
 * The action tap hands the asset to the fragment's form.
 */
package app.assets

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import assetadapter.AssetsAdapter
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset
import com.ns.rbkassetmanagement.ui.assets_details.AssetsDetailsActivity
import com.ns.rbkassetmanagement.ui.circle_to_square.CircleToSquareActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

class AssetClickHandler(val fragment: AssetsFragment) : AssetsAdapter.AssetItemListener {
    override fun onAssetClick(asset: Asset?) {
        // Only launches when the host activity is a YSRBaseActivity; otherwise the tap does
        // nothing.
        if (fragment.activity is YSRBaseActivity) {
            val assetIntent = Intent(fragment.context, AssetsDetailsActivity::class.java)
            assetIntent.putExtra("mAssets", asset)
            assetIntent.putExtra("categoryList", fragment.categories)
            assetIntent.putExtra("statusList", fragment.statusList)
            (fragment.activity as YSRBaseActivity).startActivity(assetIntent)
        }
    }

    override fun onAssetImageClick(imageView: ImageView?, asset: Asset?) {
        // Skips when the picture string is null or empty, or when no view was passed.
        if(!TextUtils.isEmpty(asset?.pic) && imageView != null) {
            val url = asset?.pic
            imageView.context?.apply {
                try {
                    val intent = Intent(this, CircleToSquareActivity::class.java)
                    intent.putExtra("PROFILE_AVATAR_TRANSISTION_URL", url)
                    val transitionName: String = this.getString(R.string.blue_name)
                    // The cast of the view's context to Activity and the launch both sit inside
                    // the try, so a failure in either is printed and the tap then does nothing.
                    val options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this as Activity,
                            imageView,
                            transitionName
                        )
                    this.startActivity(intent, options.toBundle())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onAssetActionClick(view: View?, asset: Asset?) {
        // The tapped view is ignored; only the asset is passed on.
        fragment.openAssetForm(asset)
    }
}
