/*
 * Shows one activity's soil test screen: an image strip with upload and delete, and a list of soil
 * test results that can be deleted or opened for editing. onActivityCreated needs mBinding, which
 * onCreateView inflates. It creates the view models and wires click listeners and observers, each
 * given this fragment and an integer, then starts loading results for activityId read from Prefs.
 * canEdit combines the host's tab title, forceEditable and the "wpe" preference, and sets both how
 * the controls look and the isEditable flag on every result. imageList and soilTestResults live
 * here and are pushed into their adapters by updateImageList and updateSoilTestResults.
 */
package lansavel.polambadi.ui.week2.activity1

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.response.FarmersListItem
import lansavel.polambadi.data.response.StrListItem
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import app.attendance.observers.FarmersAttendanceViewModel
import app.auth.observers.ViewModelFactory.createViewModel
import app.binding.SoilTestBinding
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.soil.getSoilTestResultListCoroutine
import app.soil.SoilTestActionListener
import app.soil.SoilTestClickListener
import app.soil.SoilTestObserver
import app.soil.SoilTestResultAdapter
import app.soil.SoilTestResultViewModel
import app.soil.SoilTestStateObserver
import app.soil.ToAddSoilTestResultDirections
import app.ui.Prefs
import app.ui.hide
import app.ui.toJson
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment
import kotlinx.coroutines.launch

class SoilTestFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any member that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SoilTestBinding
    lateinit var farmersAttendanceViewModel: FarmersAttendanceViewModel
    lateinit var soilTestResultViewModel: SoilTestResultViewModel
    lateinit var imageUploadViewModel: ImageUploadViewModel
    lateinit var soilTestResultListAdapter: SoilTestResultAdapter
    /**
     * canEdit ORs this with the running-tab check, so true allows editing on other tabs too,
     * unless "wpe" is set in Prefs.
     */
    var forceEditable = false

    /**
     * Starts at DEFAULT_CODE, 0, and is overwritten with a position only after the user confirms
     * an image delete.
     */
    var selectedImageIndex: Int = DEFAULT_CODE
    /**
     * onActivityCreated replaces this with the "rbk_activity_id" preference, falling back to
     * DEFAULT_CODE, so it becomes 0 rather than staying -1 when nothing was stored.
     */
    var activityId: Int = -1
    /**
     * Set as soon as a result row is clicked, before the confirmation is answered, so it keeps the
     * position even if the user declines.
     */
    var pendingDeletePosition: Int = -1
    /**
     * Farmers of the activity's groups (pendingIndex) and those of them marked present
     * (pendingCount), as the attendance list last reported them.
     */
    var pendingIndex: Int = 0
    var pendingCount: Int = 0
    val farmersList = ArrayList<FarmersListItem>()
    /**
     * Passed whole to ImagePreviewActivity and indexed by adapter positions, so its order must
     * match what the adapter shows.
     */
    var imageList = ArrayList<String>()
    /**
     * resultListener indexes this list by adapter position, and updateSoilTestResults hands this
     * same list object to the adapter.
     */
    val soilTestResults = ArrayList<StrListItem>()

    companion object {
        const val DEFAULT_CODE = 0
    }
    /**
     * The loader gets only the id and the view model and returns nothing here; a thrown exception
     * goes to the view model's exceptionHandler instead of the caller.
     */
    fun loadSoilTestResults() {
        soilTestResultViewModel.scope.launch(soilTestResultViewModel.exceptionHandler) {
            getSoilTestResultListCoroutine(activityId, soilTestResultViewModel)
        }
    }
    /**
     * Needs farmersAttendanceViewModel and soilTestResultViewModel already created; observers
     * bound to viewLifecycleOwner stop when the fragment's view is destroyed.
     */
    fun observeViewModels() {
        farmersAttendanceViewModel.attendanceResult.observe(viewLifecycleOwner, SoilTestObserver(this, 0))
        soilTestResultViewModel.soilTestResult.observe(viewLifecycleOwner, SoilTestStateObserver(this, 1))
        soilTestResultViewModel.baseResult.observe(viewLifecycleOwner, SoilTestObserver(this, 1))
        soilTestResultViewModel.submitResult.observe(viewLifecycleOwner, SoilTestStateObserver(this, 2))
    }
    /**
     * Built with the fragment, before any view exists; its callbacks read imageList and activityId
     * when clicked, so they see the values current at that time.
     */
    val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle().apply {
                // The list travels inside a nested Bundle as a Serializable, and the clicked
                // position goes separately as "selectedIndex".
                putSerializable("imageList", imageList)
            }
            intent.putExtra("selectedIndex", position)
            intent.putExtra("bundleExtras", bundle)
            startActivity(intent)
        }
        override fun onDeleteClick(position: Int) {
            showAlert(getString(R.string.delete_image_msg),
                positiveText = getString(R.string.label_yes), negativeText = getString(R.string.label_no)
            ) {
                selectedImageIndex = position
                // The image's string from imageList, not its position, is what deleteImage
                // receives.
                imageUploadViewModel.deleteImage(activityId, imageList[position])
            }
        }
    })
    val resultListener = object : SoilTestResultAdapter.ItemClickListener{
        override fun onItemClick(position: Int) {
            pendingDeletePosition = position
            showAlert(getString(R.string.delete_result),
                positiveText = getString(R.string.yes),
                negativeText = getString(R.string.no)
            ) {
                // A result whose id is null goes no further after Yes, and nothing is submitted.
                val id = soilTestResults[position].id
                if (id != null) {
                    showMessage(action = SoilTestSubmitAction(this@SoilTestFragment, id))
                }
            }
        }
        override fun onDeleteClick(position: Int) {
            findNavController().navigate(
                ToAddSoilTestResultDirections(
                    222, soilTestResults[position].toJson()))
        }
        override fun onEditClick(position: Int) {
            findNavController().navigate(
                ToAddSoilTestResultDirections(
                    333, soilTestResults[position].toJson()))
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imageUploadViewModel = createViewModel(ImageUploadViewModel::class.java)
        soilTestResultViewModel = createViewModel(SoilTestResultViewModel::class.java)
        mBinding.uploadInclude.imagePreviewList.adapter = imageAdapter
        mBinding.uploadInclude.btnImageUpload.setOnClickListener(SoilTestClickListener(this, 0))
        imageUploadViewModel.deleteResultView.observe(viewLifecycleOwner, SoilTestStateObserver(this, 0))

        // Created straight from NewInstanceFactory rather than createViewModel, so it sits in no
        // ViewModelStore and each onActivityCreated makes a fresh instance.
        farmersAttendanceViewModel = ViewModelProvider.NewInstanceFactory()
            .create(FarmersAttendanceViewModel::class.java)

        activityId = Prefs.preference.getInt("rbk_activity_id", DEFAULT_CODE)
        observeViewModels()
        imageUploadViewModel.uploadResultView.observe(viewLifecycleOwner, SoilTestObserver(this, 2))
        imageUploadViewModel.deleteResultView.observe(viewLifecycleOwner, SoilTestStateObserver(this, 3))

        mBinding.imageView.setOnClickListener(SoilTestClickListener(this, 1))
        mBinding.headerLayout.setOnClickListener(SoilTestActionListener(this, 0))

        mBinding.btnAddSoilTestResults.setOnClickListener(SoilTestClickListener(this, 2))
        mBinding.addButton.setOnClickListener(SoilTestActionListener(this, 1))
        mBinding.btnEdit.setOnClickListener(SoilTestClickListener(this, 3))

        // Each canEdit call re-reads the host's tabTitle and Prefs; when it is false, the add
        // button is hidden and the image controls are dimmed to half alpha and disabled.
        mBinding.enabled = canEdit()
        if (canEdit()) {
            mBinding.imageView.alpha = 1.0f
            mBinding.headerLayout.alpha = 1.0f
            mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 1.0f
            mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = true
            setImageAdapterEnabled(true)
        } else {
            mBinding.imageView.alpha = 0.5f
            mBinding.headerLayout.alpha = 0.5f
            hide(mBinding.btnAddSoilTestResults)
            mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 0.5f
            mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = false
            setImageAdapterEnabled(false)
        }

        // Must be assigned before updateSoilTestResults runs, since that writes into this lateinit
        // adapter.
        soilTestResultListAdapter = SoilTestResultAdapter(resultListener)
        mBinding.soilTestRv.adapter = soilTestResultListAdapter
        loadSoilTestResults()
        // After 100 ms on the main thread, if "wpe" is set, applies the read-only look again and
        // turns off image delete mode, then hides the edit button after another 100 ms.
        Handler(Looper.getMainLooper()).postDelayed( {
            if (Prefs.preference.getBoolean("wpe", false)) {
                mBinding.enabled = false
                mBinding.imageView.alpha = 0.5f
                mBinding.headerLayout.alpha = 0.5f
                mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 0.5f
                hide(mBinding.btnAddSoilTestResults)
                mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = false
                imageAdapter.deleteMode = false
                imageAdapter.notifyDataSetChanged()
                Handler(Looper.getMainLooper()).postDelayed( {
                    hide(mBinding.btnEdit)
                }, 100)
            }
        }, 100)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SoilTestBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, requesting the group farmer list again with the ids stored under
        // "rbk_activity_id" and "preliminary_activity_id".
        showMessage {
            val userId = Prefs.preference.getInt("rbk_activity_id", DEFAULT_CODE)
            val surveyId = Prefs.preference.getInt("preliminary_activity_id", DEFAULT_CODE)
            farmersAttendanceViewModel.getGroupFarmerList(userId, surveyId)
        }
    }
    /**
     * Throws ClassCastException if the host is not a Week2Activity1. Example: tab "Running
     * Activites", forceEditable false and "wpe" false gives true; the same with "wpe" true gives
     * false.
     */
    fun canEdit(): Boolean {
        val week2Activity = requireActivity() as Week2Activity1
        val isRunning = week2Activity.tabTitle == "Running Activites"
        return (isRunning || forceEditable) && !Prefs.preference.getBoolean("wpe", false)
    }

    fun setImageAdapterEnabled(enabled: Boolean) {
        // Every row may change its delete control, so the whole list is redrawn.
        imageAdapter.deleteMode = enabled
        imageAdapter.notifyDataSetChanged()
    }

    fun updateImageList() {
        imageAdapter.setImages(imageList)
    }
    /**
     * Writes the current canEdit onto every item before giving the list to the adapter and
     * redrawing it; an empty list leaves the adapter empty.
     */
    fun updateSoilTestResults() {
        for (result in soilTestResults){
            result.isEditable = canEdit()
        }
        soilTestResultListAdapter.soilTestResultList = soilTestResults
        soilTestResultListAdapter.notifyDataSetChanged()
    }
}
