/*
 * Runs an agro-ecosystem analysis screen inside Week3Activity1. It builds a group spinner from the
 * JSON navigation argument, then wires view models, observers, click listeners and five
 * detail-list adapters in onActivityCreated. Whether the screen can be edited comes from
 * isEditable, which checks the host's tab title, forceEnabled and the "wpe" preference; the result
 * enables or dims the upload, add and spinner controls. Observer and listener helpers receive this
 * fragment plus an integer index. refreshAdapters pushes the five lists into their adapters,
 * recomputes button states and hides the progress indicator. Images are previewed and deleted
 * through imageAdapter and ImageUploadViewModel.
 */
package lansavel.polambadi.ui.week3.activity1

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.clicks.SpinnerAdapter
import app.binding.PhotoLayoutBinding
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.auth.observers.ViewModelFactory.createViewModel
import app.ui.ImageUtils
import app.ui.Prefs
import app.ui.fromJson
import app.ui.hide
import app.ui.orEmpty
import app.ui.toJson
import app.viewmodel2.CropsViewModel
import evtero.EvteRoClickListener
import evtero.EvteRoObserver
import evtero.EvteRoViewModel
import evtero.AgroDefenderItemListener
import evtero.AgroDetailsAdapter
import evtero.AgroDiseaseItemListener
import evtero.AgroEcoSystemAnalysisFragmentArgs
import evtero.AgroEcoSystemItemSelectedListener
import evtero.AgroInsectItemListener
import evtero.ActionAgroEcoSystemAnalysisFragmentToAddDiseaseFragment
import evtero.ButtonClickListener
import evtero.ConfirmAction
import evtero.DiseaseItemClickListener
import evtero.InsectItemClickListener
import evtero.ResponseObserver
import lansavel.polambadi.data.Items
import lansavel.polambadi.data.response.AnalysisDetailsItem
import lansavel.polambadi.data.response.CropInfo
import lansavel.polambadi.data.response.CropsItem
import lansavel.polambadi.data.response.Data
import lansavel.polambadi.data.response.GroupAnalysisResponseItem
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import lansavel.polambadi.ui.week3.act_one_agroeco.Week3Activity1
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class AgroEcoSystemAnalysisFragment : BaseFragment() {
    /**
     * Zero means no group is chosen, and validateSelection rejects it; the value is also passed
     * along on every detail navigation.
     */
    @JvmField var groupId = 0
    var title: String? = null
    @JvmField var isEnabled: Boolean = false
    /**
     * Minus one marks no selection, as in the other index fields below.
     */
    @JvmField var selectedCropIndex = -1
    var selectedInsectIndex = -1
    var selectedDiseaseIndex = -1
    var selectedDamageIndex = -1
    var selectedDefenderIndex = -1
    @JvmField var crops: ArrayList<CropsItem>? = null
    /**
     * The back handler shows an exit confirmation only while this is true and the other conditions
     * in handleOnBackPressed also hold.
     */
    var showExitConfirmation = true
    @JvmField var groupItems = ArrayList<Items>()
    @JvmField var cropItems = ArrayList<Items>()
    /**
     * Serialized to JSON only by navigateToDetailWithCropInfo.
     */
    @JvmField var cropInfo = CropInfo()
    @JvmField var groupAnalysisResponse: GroupAnalysisResponseItem? = null
    /**
     * Each of the five lists here is handed to its own AgroDetailsAdapter in refreshAdapters.
     */
    @JvmField var insectPestList = ArrayList<AnalysisDetailsItem>()
    @JvmField var diseaseList = ArrayList<AnalysisDetailsItem>()
    @JvmField var defenderList = ArrayList<AnalysisDetailsItem>()
    @JvmField var cropDamageDiseaseList = ArrayList<AnalysisDetailsItem>()
    @JvmField var cropDamageInsectList = ArrayList<AnalysisDetailsItem>()
    /**
     * Zero means no crop is chosen; validateSelection checks it after groupId.
     */
    @JvmField var cropId = 0
    val navArgs: AgroEcoSystemAnalysisFragmentArgs by navArgs()
    @JvmField var selectedGroupPosition = 0
    /**
     * Both image callbacks index into this list, so its order must match the order shown by
     * imageAdapter.
     */
    @JvmField var imageList: ArrayList<String> = ArrayList() // Initialize empty list
    @JvmField var selectedDefenderPosition = -1
    var selectedDiseasePosition = -1
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var addType: String
    @JvmField val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            // The ArrayList is Serializable, so the whole list travels in a nested bundle under
            // "bundleExtras", with the tapped position passed separately as "selectedIndex".
            bundle.putSerializable("imageList", imageList)
            intent.putExtra("selectedIndex", position)
            intent.putExtra("bundleExtras", bundle)
            startActivity(intent)
        }

        // Nothing is removed locally here. After the user confirms, the position is stored in
        // selectedImageIndex before the request goes out, and the request carries the activity's
        // rbkActivityId and the image string at that position.
        override fun onDeleteClick(position: Int) {
            showAlert(
                getString(R.string.delete_image_msg),
                positiveText = getString(R.string.label_yes),
                negativeText = getString(R.string.label_no),
                positiveFunc = {
                    selectedImageIndex = position
                    imageUploadViewModel.deleteImage(
                        (requireActivity() as Week3Activity1).rbkActivityId,
                        imageList[position]
                    )
                }
            )
        }
    })
    /**
     * Lets isEditable return true outside the "Running Activites" tab, though a true "wpe"
     * preference still blocks editing.
     */
    var forceEnabled: Boolean = false
    /**
     * Assigned with NewInstanceFactory, which builds a fresh instance on each call instead of
     * taking one from the fragment's ViewModelStore.
     */
    lateinit var viewModel: EvteRoViewModel
    lateinit var mCropViewModel: CropsViewModel
    lateinit var imageUploadViewModel: ImageUploadViewModel
    /**
     * Set in onCreateView; every other method reads it, so none may run before the view exists.
     */
    lateinit var mBinding: PhotoLayoutBinding
    lateinit var agroInsectPestAdapter: AgroDetailsAdapter
    lateinit var agroDiseaseAdapter: AgroDetailsAdapter
    lateinit var agroDefenderAdapter: AgroDetailsAdapter
    lateinit var agroCropDamageDiseaseAdapter: AgroDetailsAdapter
    lateinit var agroCropDamageInsectAdapter: AgroDetailsAdapter

    // Track which image deletion is in progress
    @JvmField var selectedImageIndex = 0

    /**
     * The confirm action is a ConfirmAction object holding this fragment and the position, not an
     * inline lambda.
     */
    fun showDeleteDialog(position: Int) {
        showAlert(
            getString(R.string.delete_message),
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.no),
            positiveFunc = ConfirmAction(this, position)
        )
    }

    /**
     * Differs from navigateToDetail only in passing 333 and the JSON of cropInfo where that method
     * passes 222 and a single space.
     */
    fun navigateToDetailWithCropInfo(item: AnalysisDetailsItem, title: String, labels: String) {
        findNavController().navigate(
            ActionAgroEcoSystemAnalysisFragmentToAddDiseaseFragment(
                title, 333, toJson(cropInfo), toJson(item), cropId, labels, " ", null, groupId
            )
        )
    }

    fun navigateToDetail(item: AnalysisDetailsItem, title: String, labels: String) {
        findNavController().navigate(
            ActionAgroEcoSystemAnalysisFragmentToAddDiseaseFragment(
                title, 222, " ", toJson(item), cropId, labels, " ", null, groupId
            )
        )
    }

    /**
     * Runs after onCreateView, so mBinding is ready. Spinner setup, view-model creation,
     * observers, listeners and adapters all happen here in one pass.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If groupList is null, the whole spinner setup is skipped.
        val groupList = fromJson(navArgs.group, Data::class.java).groupList
        if (groupList != null) {
            val groupItems = ArrayList<Items>()
            // A non-empty list gets a placeholder with id -1 at index 0. An empty list gives the
            // spinner an empty adapter with no placeholder.
            if (groupList.isNotEmpty()) {
                val firstPosition = Items().apply {
                    this.value = "Select Group Name"
                    this.id = -1
                }
                groupItems.add(firstPosition)
                for (group in groupList) {
                    groupItems.add(Items().apply {
                        this.value = group.name.orEmpty()
                        this.id = group.id
                    })
                }
            }
            mBinding.secondSpinner.adapter = SpinnerAdapter(requireActivity(), groupItems)
            mBinding.secondSpinner.onItemSelectedListener = AgroEcoSystemItemSelectedListener(this, groupItems)
            // A single group is preselected and cannot be changed
            if (groupItems.size == 2) {
                // A size of 2 means the placeholder plus exactly one group, so index 1 is that
                // group.
                mBinding.secondSpinner.isEnabled = false
                mBinding.secondSpinner.setSelection(1)
            }
        }
        // Registered against viewLifecycleOwner, so the callback is dropped together with the
        // view. The activity finishes at once unless the count is above zero, btnEdit is GONE and
        // showExitConfirmation is true; only then does the confirmation alert appear.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ImageUtils.countFilled(mBinding.etDecisionTaken) {
                    if (it > 0) {
                        if (mBinding.btnEdit.visibility == View.GONE) {
                            if (showExitConfirmation) {
                                showAlert(
                                    getString(R.string.task_alert),
                                    positiveText = getString(R.string.yes),
                                    negativeText = getString(R.string.no),
                                    positiveFunc = { (requireActivity() as Week3Activity1).finish() }
                                )
                            } else (requireActivity() as Week3Activity1).finish()
                        } else (requireActivity() as Week3Activity1).finish()
                    } else (requireActivity() as Week3Activity1).finish()
                }
            }
        })
        viewModel = ViewModelProvider.NewInstanceFactory().create(EvteRoViewModel::class.java)
        mCropViewModel = createViewModel(CropsViewModel::class.java)
        imageUploadViewModel = createViewModel(ImageUploadViewModel::class.java)
        mBinding.includedUploadBinding.imagePreviewList.adapter = imageAdapter
        // Listener objects take this fragment and an index. ButtonClickListener uses indices 0 to
        // 4 and EvteRoClickListener uses 0 to 2, each on a different view.
        mBinding.includedUploadBinding.btnImageUpload.setOnClickListener(ButtonClickListener(this, 4))
        // Observe upload result
        imageUploadViewModel.uploadResultView.observe(viewLifecycleOwner, ResponseObserver(this, 0))

        // Observe delete result
        imageUploadViewModel.deleteResultView.observe(viewLifecycleOwner, EvteRoObserver(this, 0))
        // Cached in isEnabled for the binding and adapter setup below. updateButtonStates calls
        // isEditable again rather than reading this cache.
        isEnabled = isEditable()
        mBinding.allowAction = isEnabled
        mBinding.thirdSpinner.isEnabled = isEnabled
        // The binding receives full progressValue when editable and half otherwise, matching the
        // 1f or 0.5f alpha given to the upload button.
        mBinding.progressValue = if (isEnabled) 1.0F else 0.5F
        imageAdapter.deleteMode = isEnabled
        imageAdapter.notifyDataSetChanged()
        // The upload button is looked up by id inside contentFrame twice, once for alpha and once
        // for isEnabled.
        mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = if (isEnabled) {
            1f
        } else {
            0.5f
        }
        mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = isEnabled

        // Posted to the main looper with a 100 ms delay, so button states are first computed after
        // the current setup pass has finished.
        Handler(Looper.getMainLooper()).postDelayed({
            updateButtonStates()

        }, 100)
        showMessage {
            mCropViewModel.getCrops()
        }
        // The progress indicator shown here is hidden again in refreshAdapters.
        showProgress()
        mCropViewModel.cropsResultLive.observe(viewLifecycleOwner, EvteRoObserver(this, 1))
        mCropViewModel.cropInfoResultLive.observe(viewLifecycleOwner, ResponseObserver(this, 1))
        viewModel.argoDetails.observe(viewLifecycleOwner, EvteRoObserver(this, 2))
        viewModel.saveResult.observe(viewLifecycleOwner, ResponseObserver(this, 2))
        viewModel.submitAgro.observe(viewLifecycleOwner, EvteRoObserver(this, 3))
        mBinding.subActivityNameView.setOnClickListener(ButtonClickListener(this, 0))
        mBinding.secondDetailView.setOnClickListener(EvteRoClickListener(this, 0))
        mBinding.firstDetailView.setOnClickListener(ButtonClickListener(this, 1))
        mBinding.activityLabelView.setOnClickListener(EvteRoClickListener(this, 1))
        mBinding.activityPositionView.setOnClickListener(ButtonClickListener(this, 2))
        mBinding.secondActionButton.setOnClickListener(EvteRoClickListener(this, 2))
        mBinding.btnEdit.setOnClickListener(ButtonClickListener(this, 3))
        // Adapter-to-list mapping: insect pests go to fifthList, diseases to fourthList with no
        // label, defenders to thirdList, crop-damage diseases to firstList and crop-damage insects
        // to secondList.
        agroInsectPestAdapter = AgroDetailsAdapter(
            InsectItemClickListener(this),
            getString(R.string.name_of_insect_pest)).also {
            mBinding.fifthList.adapter = it }
        agroDiseaseAdapter = AgroDetailsAdapter(DiseaseItemClickListener(this), null).also {
            mBinding.fourthList.adapter = it }
        agroDefenderAdapter = AgroDetailsAdapter(
            AgroDefenderItemListener(this),
            getString(R.string.name_of_defender)
        ).also { mBinding.thirdList.adapter = it }
        agroCropDamageDiseaseAdapter = AgroDetailsAdapter(
            AgroDiseaseItemListener(this),
            getString(R.string.label_damage_intensity)
        ).also { mBinding.firstList.adapter = it }
        agroCropDamageInsectAdapter = AgroDetailsAdapter(
            AgroInsectItemListener(this),
            getString(R.string.label_damage_intensity)
        ).also {
            mBinding.secondList.adapter = it
        }

        // Also delayed 100 ms. When the "wpe" preference is true, btnEdit is hidden, the same flag
        // that makes isEditable return false.
        Handler(Looper.getMainLooper()).postDelayed({
            if (Prefs.preference.getBoolean("wpe", false))
                mBinding.btnEdit.hide()
        }, 100)

    }

    /**
     * Checks the group before the crop, so at most one alert is shown; for example, with both ids
     * at 0 only the group message appears.
     */
    fun validateSelection(): Boolean {
        if (groupId == 0) {
            showAlert(
                getString(R.string.please_select_group)
            )
            return false
        }
        if (cropId == 0) {
            showAlert(
                getString(R.string.please_select_crop)
            )
            return false
        }
        return true

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // The binding is inflated without attaching it to the container, and the same call stores
        // it in mBinding.
        return PhotoLayoutBinding.inflate(inflater, container, false).also { mBinding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * For example, tab "Running Activites" with the preference false gives true, while a true
     * preference gives false whatever the tab or forceEnabled. The cast throws if the host is not
     * Week3Activity1.
     */
    fun isEditable(): Boolean {

            if (((requireActivity() as Week3Activity1).tabTitle == "Running Activites" || forceEnabled) && !Prefs.preference.getBoolean("wpe", false))
                return true
            else {
                return false
            }

    }

    /**
     * Crop-damage items get canHide set to true before they reach their adapters, whereas pest,
     * disease and defender items are passed unchanged.
     */
    fun refreshAdapters() {
        agroInsectPestAdapter.setItems(insectPestList)
        agroDiseaseAdapter.setItems(diseaseList)
        agroDefenderAdapter.setItems(defenderList)
        cropDamageDiseaseList.forEach { it.canHide = true }
        agroCropDamageDiseaseAdapter.setItems(cropDamageDiseaseList)
        cropDamageInsectList.forEach { it.canHide = true }
        agroCropDamageInsectAdapter.setItems(cropDamageInsectList)
        updateButtonStates()
        hideProgress()
    }

    /**
     * Each add button for crop damage is enabled only while its list is empty and the screen is
     * editable. For example, one entry in cropDamageDiseaseList disables activityLabelView and
     * sets its alpha to 0.5.
     */
    fun updateButtonStates() {
        if (cropDamageDiseaseList.isEmpty() && isEditable()) {
            mBinding.activityLabelView.isEnabled = true
            mBinding.activityLabelView.alpha = 1.0f
        } else {
            mBinding.activityLabelView.isEnabled = false
            mBinding.activityLabelView.alpha = 0.5f
        }
        if (cropDamageInsectList.isEmpty() && isEditable()) {
            mBinding.activityPositionView.isEnabled = true
            mBinding.activityPositionView.alpha = 1.0f
        } else {
            mBinding.activityPositionView.isEnabled = false
            mBinding.activityPositionView.alpha = 0.5f
        }
    }
    }
