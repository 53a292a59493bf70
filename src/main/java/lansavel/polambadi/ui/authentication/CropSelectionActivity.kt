/*
 * Crop selection screen that binds CropsViewModel to SpinnerBindingBase. It passes the view
 * model's loading, crop-list and map results to observers that act on this activity, and it routes
 * title clicks to a ClickDispatcher.
 */
package lansavel.polambadi.ui.authentication

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.auth.observers.CropSelectionObserver
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.binding.SpinnerBindingBase
import app.clicks.ClickDispatcher
import app.viewmodel2.CropsViewModel
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.data.response.CropsItem
import com.ns.rbkassetmanagement.R

class CropSelectionActivity : PbBaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    lateinit var mCropSelectionBinding: SpinnerBindingBase
    lateinit var mCropViewModel: CropsViewModel
    var crops = ArrayList<CropsItem>()
    var selectedCropId: Int? = null

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.pb_activity_crop_selection)
        // Inflates the layout again through data binding and makes it the content view, so the
        // bound views replace the ones set on the line above.
        mCropSelectionBinding = DataBindingUtil.setContentView(this, R.layout.pb_activity_crop_selection)
        mCropViewModel = ViewModelFactory.createViewModel(CropsViewModel::class.java)

        mCropSelectionBinding.setSpinnerItem(mCropViewModel)
        // postValue delivers the value later on the main thread, not during this call.
        mCropViewModel.isLoading.postValue(true)
        mCropViewModel.loadingLive.observe(this, ResultObserver(this))
        // Crop and map results go to the same observer class, told apart by the second argument: 1
        // for crops and REQUEST_CODE 0 for map results.
        mCropViewModel.cropsResultLive.observe(this, CropSelectionObserver(this, 1))
        mCropViewModel.mapResultLive.observe(this, CropSelectionObserver(this, REQUEST_CODE))
        mCropSelectionBinding.titleTv.setOnClickListener(ClickDispatcher(this))
    }

}
