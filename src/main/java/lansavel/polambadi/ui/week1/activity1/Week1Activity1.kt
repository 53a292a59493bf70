/*
 * Screen for week 1, activity 1: it shows location details read from preferences, lets the user
 * add major crops and upload or delete images, and submits or updates the results. In onCreate the
 * activity creates three view models, hooks each LiveData to an observer that is given this
 * activity, and wires click listeners. The "title" extra decides the mode. "Running Activites"
 * enables the crop fields, image upload, add-crop and submit. Any other title shows the edit
 * button, dims the upload and fetches saved details. On back press the activity counts the filled
 * land fields and may ask before leaving.
 */
package lansavel.polambadi.ui.week1.activity1

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import lansavel.polambadi.R
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.data.Crop
import lansavel.polambadi.data.response.CropsItem
import app.binding.PbWeek1Activity1Binding
import lansavel.polambadi.formatName
import lansavel.polambadi.imageupload.ImagePreviewAdapter
import lansavel.polambadi.imageupload.ImageUploadViewModel
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import app.ui.Prefs as PreferenceStore
import app.ui.afterTextChanged
import app.ui.hide
import app.ui.show
import lansavel.polambadi.viewmodel.CropViewModel
import lansavel.polambadi.viewmodel.Week1Activity1ViewModel

class Week1Activity1 : PbBaseActivity() {

    /**
     * Assigned in onCreate by setContentView; reading it any earlier throws, because it is
     * lateinit.
     */
    private lateinit var binding: PbWeek1Activity1Binding
    private lateinit var week1ViewModel: Week1Activity1ViewModel
    private lateinit var cropViewModel: CropViewModel
    private var cropsItems = ArrayList<CropsItem>()
    /**
     * Backing list shared with cropsAdapter; index 0 always holds the "select crop" placeholder
     * added in onCreate.
     */
    private var crops: ArrayList<Crop> = ArrayList()
    private lateinit var cropsAdapter: CropsAdapter
    /**
     * Taken from the int extra as a string; a missing extra gives "0".
     */
    private var rbkActivityId: String? = null
    private lateinit var tabTitle2: String
    private lateinit var imageUploadViewModel: ImageUploadViewModel
    /**
     * Image URLs shown in the previews, sent whole to ImagePreviewActivity and indexed by delete
     * position.
     */
    private var imageList: ArrayList<String> = arrayListOf()
    private var selectedIndex = 0
    /**
     * Set on each back press to the number of filled village detail fields.
     */
    private var editableCount = 0
    /**
     * Records which image a confirmed delete refers to, set just before deleteImage is called.
     */
    private var clickedPosition = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pb_week1_activity1)
        binding.nsv.isNestedScrollingEnabled = false
        // NewInstanceFactory.create builds a fresh instance that is not kept in the activity's
        // ViewModelStore, so each recreation of the activity starts with new view models.
        week1ViewModel = ViewModelProvider.NewInstanceFactory().create(Week1Activity1ViewModel::class.java)
        cropViewModel = ViewModelProvider.NewInstanceFactory().create(CropViewModel::class.java)
        imageUploadViewModel = ViewModelProvider.NewInstanceFactory().create(ImageUploadViewModel::class.java)

        binding.setViewModel(week1ViewModel)

        rbkActivityId = intent.getIntExtra("rbk_activity_id", 0).toString()
        tabTitle2 = intent.getStringExtra("title") ?: ""

        imageUploadViewModel.uploadResponse.observe(this, ImageUploadObserver(this))
        imageUploadViewModel.deleteResponse.observe(this, ImageDeleteObserver(this))
        binding.uploadComponent.imagePreviewList.adapter = imagePreviewAdapter
        binding.uploadComponent.btnImageUpload.setOnClickListener(ImageUploadClickListener(this))

        // postValue queues the value onto the main thread, so it is delivered after onCreate has
        // finished registering the observers below.
        cropViewModel.fetchCrops.postValue(true)
        cropViewModel.cropsResponse.observe(this, CropsResponseObserver(this))
        cropViewModel.cropsError.observe(this, CropsErrorObserver(this))
        cropViewModel.cropsLoading.observe(this, CropsLoadingObserver(this))

        week1ViewModel.saveResponse.observe(this, SaveResponseObserver(this))

        // The comparison ignores case; saved details are fetched for every non-running title,
        // including an empty one.
        if (!tabTitle2.equals("Running Activites", ignoreCase = true)) {
            week1ViewModel.fetchSavedDetails.postValue(true)
        }

        week1ViewModel.savedDetailsResponse.observe(this, SavedDetailsObserver(this))
        week1ViewModel.errorMessage.observe(this, ErrorMessageObserver(this))

        // placeholder entry at index 0 that prompts the user to pick a crop
        val selectCrop = Crop()
        selectCrop.setCropName(getString(R.string.select_crop))
        selectCrop.setArea(getString(R.string.empty))
        selectCrop.setSource(getString(R.string.empty))
        selectCrop.setCropId(0)
        selectCrop.setFieldEnabled(true)
        crops.add(selectCrop)

        // The adapter keeps a reference to crops. The setFieldEnabled loop later in onCreate
        // changes the same objects before the first layout pass.
        cropsAdapter =
            CropsAdapter(
                crops,
                CropActionListener(this)
            )
        binding.rvMajorCrops.adapter = cropsAdapter
        binding.lytAddCrops.setOnClickListener(AddCropClickListener(this))
        binding.btnEditVillageDetails.setOnClickListener(EditDetailsClickListener(this))


        initActionBar(true, getString(R.string.week_one_activity_one_title))
        week1ViewModel.loading.observe(this, LoadingObserver(this))
        week1ViewModel.updateResponse.observe(this, UpdateResponseObserver(this))
        week1ViewModel.submitResponse.observe(this, SubmitResponseObserver(this))
        week1ViewModel.remarksResponse.observe(this, RemarksResponseObserver(this))
        week1ViewModel.sessionExpired.observe(this, SessionExpiredObserver(this))

        // Must run after rbkActivityId is read from the intent, because it copies that value into
        // the view model.
        bindSavedDetails()

        // The int tells ActionClickListener which action was pressed: 0 for submit, 1 for update.
        binding.tvSubmit.setOnClickListener(ActionClickListener(0,this))
        binding.btnUpdate.setOnClickListener(ActionClickListener(1,this))


        // True only for an exact, case-sensitive match. When true, the form is editable here and
        // submitted directly.
        val completedView = tabTitle2 == "Running Activites"
        binding.setRunningActivity(completedView)


        // running activities are edited in place; others show the edit button instead of submit
        if (!completedView) {
            show(binding.btnEditVillageDetails)
            hide(binding.tvSubmit)
        } else {
            hide(binding.btnEditVillageDetails)
            show(binding.tvSubmit)
            for (crop in crops) {
                crop.setFieldEnabled(true)
            }
        }

        //--make image editable or not
        if (completedView) {
            // Full opacity and enabled; the other branch dims the button to 0.5 and disables it.
            binding.uploadComponent.btnImageUpload.alpha = 1f
            binding.uploadComponent.btnImageUpload.isEnabled = true
            setImageEditable(true)
            show(binding.lytAddCrops)
        } else {
            hide(binding.lytAddCrops)
            binding.uploadComponent.btnImageUpload.alpha = 0.5f    // dim the disabled button
            binding.uploadComponent.btnImageUpload.isEnabled = false
            setImageEditable(false)
        }

        // the "wpe" flag hides the edit button
        if (PreferenceStore.getBoolean("wpe")) {
            // Runs after the mode check above, so this flag wins even though that check showed the
            // button.
            hide(binding.btnEditVillageDetails)
        }

        afterTextChanged(binding.edtIrrigatedLand, object : (String) -> Unit {
            override fun invoke(p1: String) {
                // do nothing
            }
        })
    }



    /**
     * Uses setValue, so it must run on the main thread; observers see the values at once, with no
     * queuing.
     */
    private fun bindSavedDetails() {
        week1ViewModel.seasonName.value =
            PreferenceStore.getString("seasonName")
        week1ViewModel.districtName.value =
            formatName(
                PreferenceStore.getString("districtName")
            )
        week1ViewModel.mandalName.value =
            formatName(
                PreferenceStore.getString("mandalName")
            )
        week1ViewModel.rbkName.value =
            formatName(PreferenceStore.getString("rbkName"))
        week1ViewModel.rbkActivityId.value = rbkActivityId
    }

    private val imagePreviewAdapter: ImagePreviewAdapter =
        ImagePreviewAdapter(object :
            ImagePreviewAdapter.OnImageActionListener {
            override fun onImageClick(position: Int) {
                startActivity(
                    Intent(
                        this@Week1Activity1,
                        ImagePreviewActivity::class.java
                    ).apply {
                        // The whole imageList is put into a nested Bundle under "bundleExtras".
                        // ArrayList is Serializable, and the tapped position becomes
                        // "selectedIndex".
                        val bundle = Bundle()
                        bundle.putSerializable("imageList", imageList)
                        putExtra("selectedIndex", position)
                        putExtra("bundleExtras", bundle)
                    })
            }

            // Nothing is deleted until the user confirms. Then the position is stored and the URL
            // at that index is passed to deleteImage.
            override fun onDeleteClick(position: Int) {
                showAlertDialog(
                    message = getString(R.string.delete_image_msg),
                    positiveText = getString(R.string.label_yes),
                    negativeText = getString(R.string.label_no),
                    onPositiveClick = {
                        clickedPosition = position
                        imageUploadViewModel.deleteImage(imageList[position])

                    }
                )

            }
        })

    /**
     * The editable flag affects every row, so the whole list is rebound rather than a single item.
     */
    private fun setImageEditable(isEditable: Boolean) {
        imagePreviewAdapter.isEditable = isEditable
        imagePreviewAdapter.notifyDataSetChanged()
    }

    /**
     * Passes the current imageList to the preview adapter.
     */
    fun refreshImageList() {
        imagePreviewAdapter.updateImages(imageList)
    }

    /**
     * Example: totalLand "12", rainfall "" and all other fields null give a count of 1. If the
     * edit button is GONE, a confirmation dialog appears; otherwise the screen closes at once.
     */
    override fun onBackPressed() {
        // count the filled village detail fields;
        // if there are unsaved changes, ask before leaving
        week1ViewModel.let {
            val data1 = it.totalLand.value
            val data2 = it.irrigatedLand.value
            val data3 = it.rainfedLand.value
            val data4 = it.soilType.value
            val data5 = it.irrigationSource.value
            val data6 = it.rainfall.value

            // The counter lives on the view model, so it is reset here; otherwise repeated back
            // presses would add to the previous total.
            it.filledFieldCount = 0
            if (data1 != null && data1.isNotEmpty()) it.filledFieldCount++
            if (data2 != null && data2.isNotEmpty()) it.filledFieldCount++
            if (data3 != null && data3.length > 0) it.filledFieldCount++
            if (data4 != null && data4.length > 0) it.filledFieldCount++
            if (data5 != null && data5.isNotEmpty()) it.filledFieldCount++
            if (data6 != null && data6.isNotEmpty()) it.filledFieldCount++

            it.filledFieldCountLiveData.value = it.filledFieldCount
            // Copied into the activity so the decision below does not read the view model again.
            editableCount = it.filledFieldCount


        }

        if (editableCount > 0) {
            // A prompt is shown only while the edit button is GONE. When it is visible, the screen
            // closes even though fields are filled.
            if (binding.btnEditVillageDetails.visibility == View.GONE) {
                showAlertDialog(
                    message = getString(R.string.task_alert),
                    positiveText = getString(R.string.yes),
                    negativeText = getString(R.string.no),
                    onPositiveClick = { super.onBackPressed() }
                )
            } else super.onBackPressed()
        } else {
            // With no filled field, the screen closes without asking.
            super.onBackPressed()
        }
    }
}
