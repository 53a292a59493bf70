/*
 * Shows the images attached to one activity record and lets the user upload, preview, delete and
 * submit them. onCreate reads the record id and texts from the launching intent, then wires the
 * adapter and click listeners. It subscribes to the view model's upload, delete, image-list and
 * submit results, and requests the image list when online. imageList is shared state: the preview
 * and delete callbacks read it by adapter index, and refreshImages pushes it into the adapter.
 * updateButtonState then picks editable or view-only mode.
 */
package lansavel.polambadi.ui.genericimage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import app.auth.observers.ViewModelFactory
import app.binding.UploadImageBaseBinding
import app.auth.observers.ResultObserver
import app.clicks.ClickDispatcher
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.ui.Prefs
import app.ui.hide
import app.ui.show
import app.velrerex.listeners.ImageUploadClickListener
import app.velrerex.listeners.ImageUploadObserver
import com.ns.rbkassetmanagement.R

class VelreRexUploadActivity : PbBaseActivity() {

    lateinit var imageUploadViewModel: ImageUploadViewModel
    private lateinit var mBinding: UploadImageBaseBinding
    var rbkActivityId: Int = -1
    private var description: String = ""
    private var activityName: String = ""
    private var activityTitle = ""
    private var screenTitle = ""
    var selectedPosition = DEFAULT_INDEX
    var imageList = ArrayList<String>()

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Tapping an image opens ImagePreviewActivity with the whole imageList as a Serializable in
     * the "bundleExtras" bundle and the tapped index as "selectedIndex".
     */
    private val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(index: Int) {
            val intent = Intent(this@VelreRexUploadActivity, ImagePreviewActivity::class.java)
            val args = Bundle().apply {
                putSerializable("imageList", imageList)
            }
            intent.putExtra("selectedIndex", index)
            intent.putExtra("bundleExtras", args)
            startActivity(intent)
        }

        // After the confirmation dialog, the non-empty callback stores the index in
        // selectedPosition and asks the view model to delete that entry of imageList for
        // rbkActivityId, so the index must still be valid in imageList when the callback runs.
        override fun onDeleteClick(index: Int) {
            showMessageDialog(getString(R.string.delete_image_msg), null, getString(R.string.label_yes),
                getString(R.string.label_no), {}, {
                    selectedPosition = index
                    imageUploadViewModel.deleteImage(
                        rbkActivityId,
                        imageList[index]
                    )
                }, false
            )
        }

    })


    var isFromAccessRequest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_week_image_upload)
        rbkActivityId = intent.getIntExtra("rbk_activity_id", 0)
        intent.getIntExtra("activity_id", 0)
        // A missing extra here yields the text "null", because toString on a null String? returns
        // it, while the title below falls back to an empty string.
        description = intent.getStringExtra("description").toString()
        activityName = intent.getStringExtra("activity_name").toString()
        activityTitle = intent.getStringExtra("activity_title").toString()
        screenTitle = intent.getStringExtra("title") ?: ""

        imageUploadViewModel = ViewModelFactory.createViewModel(ImageUploadViewModel::class.java)

        mBinding.uploadImage.imagePreviewList.adapter = imageAdapter
        mBinding.uploadImage.btnImageUpload.setOnClickListener(
            ImageUploadClickListener(
                this,
                1
            )
        )

        imageUploadViewModel.uploadResultView.observe(
            this,
            ImageUploadObserver(this, 0)
        )

        imageUploadViewModel.deleteResultView.observe(
            this,
            ResultObserver(this)
        )

        imageUploadViewModel.imagesResultView.observe(
            this,
            ImageUploadObserver(this, 1)
        )

        // Delete mode is switched on here, but updateButtonState at the end of onCreate sets it
        // again from the title and flags.
        setEditable(true)
        mBinding.description.text = description
        mBinding.title.text = activityName
        mBinding.uploadLabel.text =
            getString(R.string.upload_soil_sample_collection_images, activityName)
        // The week name has "Preseasonal Activities" shortened to "PS", ignoring case, then gets
        // ", " and the activity title, and every hyphen is dropped: "Preseasonal Activities - Week
        // 1" with "Soil-Test" gives "PS  Week 1, SoilTest", and with no stored week name the
        // result starts with ", ".
        setupActionBar(
            true,
            ((Prefs.preference.getString("weekName", null) ?: "").replace(
                "Preseasonal Activities",
                "PS",
                true
            ) + ", " + activityTitle).replace("-", "")
        )

        mBinding.btnSubmitAct.setOnClickListener(
            ImageUploadClickListener(
                this,
                0
            )
        )
        // Edit button click listener
        mBinding.btnEdit.setOnClickListener(ClickDispatcher(this))

        imageUploadViewModel.submitResultView.observe(
            this,
            ImageUploadObserver(this, 2)
        )


        runIfOnline {
            imageUploadViewModel.getImagesList(rbkActivityId)
        }

        updateButtonState()

        // Runs 100 ms after onCreate and hides Edit when the "wpe" flag is set, overriding
        // updateButtonState, which shows Edit in view-only mode.
        Handler(Looper.getMainLooper()).postDelayed({
            if (Prefs.preference.getBoolean("wpe", false) == true) {
                mBinding.btnEdit.hide()
            }
        }, 100)
    }

    private fun setEditable(isEditable: Boolean) {
        imageAdapter.deleteMode = isEditable
        imageAdapter.notifyDataSetChanged() // Forces adapter to re-render
    }

    fun refreshImages() {
        imageAdapter.setImages(imageList)
    }

    /**
     * Editing is allowed only when the screen title is exactly "Running Activites" or
     * isFromAccessRequest is set, and "wpe" is false or absent. Being public, this can be called
     * again after isFromAccessRequest changes.
     */
    fun updateButtonState() {
        val enableEditing =(screenTitle == "Running Activites" || isFromAccessRequest) && Prefs.preference.getBoolean("wpe",false)==false
        if (enableEditing) {
            // Enable editing mode

            mBinding.frame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha=1f
            mBinding.frame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled=true
            mBinding.btnSubmitAct.show()
            mBinding.btnEdit.hide()
            setEditable(true)
        } else {
            // Disable editing mode (view-only)
            mBinding.frame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha=0.5f
            mBinding.frame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled=false
            mBinding.btnSubmitAct.hide()
            mBinding.btnEdit.show()
            setEditable(false)
        }
    }
}
