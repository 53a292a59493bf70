/*
 * Shows a village details form bound to VillageDetailsViewModel, a crop list built on one
 * placeholder crop, and a row of uploaded images that can be previewed and deleted. onCreate
 * creates the binding and three view models, reads the activity id and tab title from the
 * launching intent, then attaches LiveData observers and click listeners, each a shared class told
 * apart by an integer code. The tab title decides whether the screen is editable, which controls
 * submit, image upload, image delete and the content layout. imagePaths is shared by the preview
 * intent, the delete call and refreshImageList. Pressing back recounts the filled fields and may
 * ask for confirmation first.
 */
package lansavel.polambadi.ui.obrelix.ps_act_three

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.data.Crop
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import app.binding.PbWeek1Activity1Binding
import com.ns.rbkassetmanagement.R
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.crops.CropFormClickListener
import app.crops.CropsAdapter
import app.crops.DeleteCropPrompt
import app.crops.Week1ActionObserver
import app.crops.Week1ClickListener
import app.crops.Week1LoadObserver
import app.auth.observers.ViewModelFactory
import app.ui.Prefs
import app.ui.addAfterTextChanged
import app.ui.capitalize
import app.ui.hide
import app.ui.parseIntOrZero
import app.ui.show
import app.viewmodel2.CropsViewModel
import app.viewmodel2.VillageDetailsViewModel
import java.util.ArrayList

class Week1Activity1 : PbBaseActivity() {

    lateinit var mBinding: PbWeek1Activity1Binding
    lateinit var mWeek1Activity1ViewModel: VillageDetailsViewModel
    lateinit var cropAdapter: CropsAdapter
    lateinit var mCropViewModel: CropsViewModel
    lateinit var activityId: String
    lateinit var tabTitle: String
    lateinit var imageUploadViewModel: ImageUploadViewModel
    /**
     * Starts at DEFAULT_VALUE, which is 0.
     */
    @JvmField var selectedCount2 = DEFAULT_VALUE;

    /**
     * The list given to CropsAdapter in onCreate, which puts a placeholder crop in it before
     * building the adapter.
     */
    var crops = ArrayList<Crop>()
    /**
     * The preview sends the whole list, delete uses the entry at the clicked position, and
     * refreshImageList hands it to the adapter.
     */
    @JvmField var imagePaths = ArrayList<String>()
    /**
     * onBackPressed only considers asking for confirmation when this is above 0.
     */
    @JvmField var imageCount = 0

    /**
     * Holds the position of the image whose delete the user confirmed, stored just before the
     * delete request is sent.
     */
    var selectedImageIndex = 0

    /**
     * Created with the activity object, but its callbacks read lateinit fields set in onCreate;
     * clicks can only arrive after onCreate has attached the adapter to the list.
     */
    val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            val intent = Intent(this@Week1Activity1, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            // The whole list goes as a Serializable inside a nested bundle under "bundleExtras",
            // and the tapped position goes separately as "selectedIndex", so the preview can open
            // at that image.
            bundle.putSerializable("imageList", imagePaths)
            intent.putExtra("selectedIndex", position)
            intent.putExtra("bundleExtras", bundle)
            startActivity(intent)
        }

        override fun onDeleteClick(position: Int) {
            // Nothing is deleted until the user picks yes; activityId is kept as a String, so it
            // is turned back into an Int for the request.
            showDismissableAlert(
                message = getString(R.string.delete_image_msg),
                positiveText = getString(R.string.label_yes),
                negativeText = getString(R.string.label_no),
                positiveFunc = {
                    selectedImageIndex = position

                    imageUploadViewModel.deleteImage(
                        parseIntOrZero(activityId),
                        imagePaths[position]
                    )
                }
            )
        }
    })


    companion object {
        const val DEFAULT_VALUE = 0;
    }

    override fun onBackPressed() {
        // Count the form fields that have a value
        val viewModel = mWeek1Activity1ViewModel
        val fields = arrayOf(
            viewModel.total,
            viewModel.irrigatedArea,
            viewModel.rainfedArea,
            viewModel.underTanks,
            viewModel.underTubeWell,
            viewModel.underProjects
        )
        // Reset first so a second back press recounts instead of adding to the last total. For
        // example, if only total and rainfedArea hold text and the rest are null or empty, the
        // count ends at 2 and that value is pushed to filledFieldCountLive.
        viewModel.filledFieldCount = 0
        for (field in fields) {
            val value = field.value
            if (value != null && value.isNotEmpty()) {
                viewModel.filledFieldCount++
            }
        }
        viewModel.filledFieldCountLive.value = viewModel.filledFieldCount

        // Confirmation is asked only when at least one image exists, the edit button is GONE and
        // the "wpe" preference is false; otherwise back proceeds at once.
        if (imageCount > 0) {
            if (mBinding.btnEditVillageDetails.visibility == View.GONE) {
                if (!Prefs.preference.getBoolean("wpe", false)) {
                    showDismissableAlert(
                        message = getString(R.string.task_alert),
                        positiveText = getString(R.string.yes),
                        negativeText = getString(R.string.no),
                        positiveFunc = { super.onBackPressed() }
                    )
                    // Returning here keeps super.onBackPressed from running until the user answers
                    // yes in the dialog.
                    return
                }
            }
        }
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds only if pb_week1_activity1 produces a PbWeek1Activity1Binding; otherwise
        // it throws ClassCastException.
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.pb_week1_activity1
        ) as PbWeek1Activity1Binding

        mBinding.scrollContainer.isNestedScrollingEnabled = false

        // NewInstanceFactory().create builds a fresh instance on every call rather than going
        // through a provider scoped to this activity, so each run of onCreate gets a new
        // VillageDetailsViewModel.
        mWeek1Activity1ViewModel =
            ViewModelProvider.NewInstanceFactory().create(VillageDetailsViewModel::class.java)
        mCropViewModel = ViewModelFactory.createViewModel(CropsViewModel::class.java)
        imageUploadViewModel =
            ViewModelFactory.createViewModel(ImageUploadViewModel::class.java)
        mBinding.viewModel = mWeek1Activity1ViewModel

        // A missing id extra becomes "0", and a missing title becomes an empty string.
        activityId = intent.getIntExtra("rbk_activity_id", 0).toString();
        tabTitle = intent.getStringExtra("title") ?: "";

        imageUploadViewModel.uploadResultView.observe(this, Week1LoadObserver(this, 6))
        imageUploadViewModel.deleteResultView.observe(this, Week1ActionObserver(this, 5))
        mBinding.toolbar.imagePreviewList.adapter = imageAdapter



        mBinding.toolbar.btnImageUpload.setOnClickListener(Week1ClickListener(this, 2))


        // postValue sets the value later on the main thread, so the observer attached next still
        // receives true.
        mCropViewModel.isLoading.postValue(true)
        // Observe the LiveData from ViewModel
        mCropViewModel.loadingLive.observe(this, Week1LoadObserver(this, 0))

        mCropViewModel.cropsResultLive.observe(this, Week1ActionObserver(this, 0))

        mCropViewModel.deleteMajorCropResultLive.observe(this, Week1LoadObserver(this, 1))

        // Observe the LiveData from ViewModel
        mWeek1Activity1ViewModel.pageNumber.observe(this, Week1LoadObserver(this, 3))

        // Case is ignored here, while the editable check further down compares the title exactly.
        if (!tabTitle.equals("Running Activites", ignoreCase = true)) {
            mWeek1Activity1ViewModel.saveEnabledSource.postValue(true)
        }
        // Observe the LiveData from ViewModel
        mWeek1Activity1ViewModel.isSaveEnabled.observe(this, Week1ActionObserver(this, 3))

        mWeek1Activity1ViewModel.villageDetails.observe(this, Week1LoadObserver(this, 4))

        // A placeholder with cropId 0 and the select_crop label, so the list is never empty when
        // shown.
        val emptyCrop: Crop = Crop().apply {
            cropName = getString(R.string.select_crop)
            area = getString(R.string.empty)
            source = getString(R.string.empty)
            cropId = 0
            fieldEnabled = true
        }
        crops.add(emptyCrop)


        cropAdapter = CropsAdapter(crops, DeleteCropPrompt(this@Week1Activity1))

        mBinding.itemsList.setAdapter(cropAdapter)

        mBinding.contentLayout.setOnClickListener(CropFormClickListener(this, 1))

        mBinding.btnEditVillageDetails.setOnClickListener(Week1ClickListener(this, 1))

        // Action bar
        setupActionBar(
            true,
            getString(R.string.ps_three_toolbar)
        )

        mWeek1Activity1ViewModel.isLoadingVisible.observe(this, Week1ActionObserver(this, 4))
        mWeek1Activity1ViewModel.submitResult.observe(this, Week1LoadObserver(this, 5))
        // Observe the LiveData from ViewModel for isFetchingVisible
        mWeek1Activity1ViewModel.isFetchingVisible.observe(this, Week1ActionObserver(this, 1))
        // Observe the LiveData from ViewModel for errorMessage
        mWeek1Activity1ViewModel.errorMessage.observe(this, Week1LoadObserver(this, 2))
        // Observe the LiveData from ViewModel for saveResult
        mWeek1Activity1ViewModel.saveResult.observe(this, Week1ActionObserver(this, 2))


        loadLocationDetails();
        mBinding.tvSubmit.setOnClickListener(CropFormClickListener(this, 0));

        mBinding.cancelButton.setOnClickListener(Week1ClickListener(this, 0));


        // Only the exact title "Running Activites" makes the screen editable; every other title,
        // including an empty one, leaves it read-only.
        val isEnabled = tabTitle == "Running Activites"

        mBinding.setEditable(isEnabled)

        // Read-only mode shows the edit button in place of submit; editable mode does the reverse
        // and turns on fieldEnabled for each crop, which at this point is just the placeholder.
        if (!isEnabled) {
            show(mBinding.btnEditVillageDetails)
            hide(mBinding.tvSubmit)
        } else {
            hide(mBinding.btnEditVillageDetails)
            show(mBinding.tvSubmit)
            // Enable editing for all crops
            for (crop in crops) {
                crop.fieldEnabled = true
            }
        }

        // Upload is dimmed to half alpha and disabled when read-only, and image delete mode
        // follows the same flag.
        if (isEnabled) {
            mBinding.toolbar.btnImageUpload.alpha = 1.0f
            mBinding.toolbar.btnImageUpload.isEnabled = true
            setImageAdapterEditable(true)
            show(mBinding.contentLayout)
        } else {
            hide(mBinding.contentLayout)
            mBinding.toolbar.btnImageUpload.alpha = 0.5f
            mBinding.toolbar.btnImageUpload.isEnabled = false
            setImageAdapterEditable(false)
        }

        // When this preference is true the edit button is hidden whatever the tab title.
        if (Prefs.preference.getBoolean("wpe", false)) {
            hide(mBinding.btnEditVillageDetails)
        }


        mBinding.nameEdit.addAfterTextChanged {
        }
    }


    /**
     * Copies stored preference strings into the header fields: seasonName goes to villageName
     * unchanged, while the district, mandal and rbk names are capitalized. It needs activityId to
     * be set already.
     */
    fun loadLocationDetails() {
        mWeek1Activity1ViewModel.villageName.value = Prefs.getStringPref("seasonName")
        mWeek1Activity1ViewModel.sectionCount.value =
            capitalize(Prefs.getStringPref("districtName"))
        mWeek1Activity1ViewModel.cropCountText.value =
            capitalize(Prefs.getStringPref("mandalName"))
        mWeek1Activity1ViewModel.cropTypeText.value = capitalize(Prefs.getStringPref("rbkName"))
        mWeek1Activity1ViewModel.rbkActivityIdText.value = activityId
    }

    fun setImageAdapterEditable(isEditable: Boolean) {
        imageAdapter.deleteMode = isEditable
        // Needed so rows already on screen redraw with or without their delete control.
        imageAdapter.notifyDataSetChanged()
    }

    fun refreshImageList() {
        // Hands the adapter the current imagePaths list after it has changed.
        imageAdapter.setImages(imagePaths)
    }
}
