/*
 * Shows a swipeable pager of images passed through the intent. The "imageList" string list inside
 * the "bundleExtras" bundle feeds ImagePreviewAdapter, and "selectedIndex" chooses the starting
 * page.
 */
package lansavel.polambadi.ui.imagePreview

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import lansavel.polambadi.base.PbBaseActivity
import app.binding.PagerBinding
import com.ns.rbkassetmanagement.R
import image.preview.ImagePreviewAdapter

class ImagePreviewActivity : PbBaseActivity() {
    lateinit var mBinding: PagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.pb_activity_image_preview)
        val b = intent.getBundleExtra("bundleExtras")
        val list: ArrayList<String>? = b?.getSerializable("imageList") as ArrayList<String>?

        if (list != null) {
            mBinding.pager.adapter = ImagePreviewAdapter(list)
            val pos = intent.getIntExtra("selectedIndex", 0)
            // Passing false jumps straight to the page without animation. The page defaults to 0
            // when no index was sent.
            mBinding.pager.setCurrentItem(pos, false)
        }

        setupActionBar(true, null)
    }
}
