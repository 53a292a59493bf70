/*
 * Drives a farmer attendance screen by reading the week, preliminary activity and optional
 * sub-activity ids from Prefs. It wires two view models, group and farmer RecyclerView adapters
 * and an image strip, then requests the group-farmer list. Results come back through observer
 * classes that receive this fragment plus an integer code naming the stream they serve. Clicks go
 * through AttendanceClickListener with codes 0, 1 and 2, or through ClickDispatcher. Its fields
 * are public, so those helpers can reach the lists, paths and adapters. mBinding must be inflated
 * in onCreateView before onActivityCreated uses it.
 */
package lansavel.polambadi.ui.farmerattendance

import app.ui.hide
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.attendance.observers.AttendanceClickListener
import app.attendance.observers.AttendanceImageObserver
import app.attendance.observers.FarmerAttendanceObserver
import app.attendance.observers.FarmerSelectListener
import app.attendance.observers.FarmersAdapter
import app.attendance.observers.FarmersAttendanceFragmentArgs
import app.attendance.observers.FarmersAttendanceViewModel
import app.attendance.observers.GroupAdapter
import app.attendance.observers.GroupSelectListener
import app.binding.AttendanceBindingBase
import app.clicks.ClickDispatcher
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.auth.observers.ViewModelFactory
import app.ui.Prefs
import app.ui.createSpacing
import lansavel.polambadi.data.response.FarmersListItem
import lansavel.polambadi.data.response.GroupFarmerList
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class FarmersAttendanceFragment : BaseFragment() {

    lateinit var mBinding: AttendanceBindingBase
    var groupFarmerList: ArrayList<GroupFarmerList>? = null

    var allPresent = false
    /**
     * Compares the count of present farmers with the list size. For example, 3 of 4 present gives
     * 3 != 4, which shows the unselected icon. An empty list gives 0 == 0 and reads as all
     * present.
     */
    fun updateSelectAllState() {
        // Check if all farmers are marked as present
        val presentCount = farmersList.count { it.isPresent == true }
        allPresent = (presentCount == farmersList.size)

        // Update UI of the button
        mBinding.markGroupPresent.apply {
            setEndDrawable(
                if (allPresent) R.drawable.ic_selected else R.drawable.ic_unslected
            )
        }
    }

    /**
     * The drawable id is force-unwrapped, so a null throws. Bounds must be set by hand because
     * setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing without them.
     */
    fun AppCompatTextView.setEndDrawable(@DrawableRes drawable: Int?) {
        val endDrawable = ContextCompat.getDrawable(context, drawable!!)
        endDrawable?.setBounds(0, 0, endDrawable.intrinsicWidth, endDrawable.intrinsicHeight)
        setCompoundDrawables(null, null, endDrawable, null)
    }


    lateinit var farmersAdapter: FarmersAdapter
    lateinit var allGroupsList: ArrayList<GroupFarmerList>
    lateinit var groupsListAdapter: GroupAdapter
    lateinit var farmersAttendanceViewModel: FarmersAttendanceViewModel
    lateinit var imageUploadViewModel: ImageUploadViewModel
    var selectedPosition: Int = 0

    /**
     * -1 means not yet read. onActivityCreated overwrites these from Prefs, but subActivityId
     * stays -1 unless fromSubActivity is true.
     */
    var preliminaryActivityId: Int = -1
    var weekId = -1
    var fromSubActivity = false
    var subActivityId = -1

    @JvmField var pendingGroupFarmers = arrayListOf<GroupFarmerList>()
    var farmersList: ArrayList<FarmersListItem> = arrayListOf()


    val navArgs by navArgs<FarmersAttendanceFragmentArgs>()

    /**
     * Call this after imagePaths changes, since the adapter only sees the list passed here.
     */
    fun refreshImages() {
        imageAdapter.setImages(imagePaths)
    }

    @JvmField var imagePaths: ArrayList<String> = arrayListOf()

    fun setSelectionMode(enable: Boolean) {
        imageAdapter.deleteMode = enable
        // Rebinds every item so all of them pick up the new delete mode.
        imageAdapter.notifyDataSetChanged()
    }

    /**
     * Built when the fragment is constructed, before any view exists; the listener reads
     * imagePaths only when clicked, so it sees the list as it is then.
     */
    val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
            val bundle = Bundle()
            // ArrayList is Serializable, so the paths go inside a bundle under bundleExtras, while
            // the index travels as a direct extra.
            bundle.putSerializable("imageList", imagePaths)
            intent.putExtra("selectedIndex", position)
            intent.putExtra("bundleExtras", bundle)
            startActivity(intent)
        }

        override fun onDeleteClick(position: Int) {
            // On confirmation, the position is stored in the public selectedPosition before the
            // delete request for that path is sent.
            showAlert(
                message = getString(R.string.delete_image_msg),
                positiveFunc = {
                    selectedPosition = position
                    imageUploadViewModel.deleteImage(weekId, imagePaths[position], true)
                },
                positiveText = getString(R.string.label_yes),
                negativeText = getString(R.string.label_no)
            )
        }
    })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        weekId = Prefs.getIntPref("weekId")
        preliminaryActivityId = Prefs.getIntPref("preliminary_activity_id")
        fromSubActivity = Prefs.getBooleanPref("from_sub_activity")
        if (fromSubActivity) {
            subActivityId = Prefs.getIntPref("sub_activity_id")
        }

        this.farmersAttendanceViewModel = ViewModelFactory.createViewModel(FarmersAttendanceViewModel::class.java)
        imageUploadViewModel = ViewModelFactory.createViewModel(ImageUploadViewModel::class.java)
        // Observer codes: AttendanceImageObserver uses 0 for uploads, 1 for the image list and 2
        // for submit; FarmerAttendanceObserver uses 0 for deletes and 1 for attendance.
        imageUploadViewModel.uploadResultView.observe(viewLifecycleOwner, AttendanceImageObserver(this,DEFAULT_CODE))
        imageUploadViewModel.deleteResultView.observe(viewLifecycleOwner, FarmerAttendanceObserver(this,DEFAULT_CODE))
        imageUploadViewModel.imagesResultView.observe(viewLifecycleOwner, AttendanceImageObserver(this, 1))

        mBinding.uploadLayout.imagePreviewList.adapter = imageAdapter
        mBinding.uploadLayout.btnImageUpload.setOnClickListener(AttendanceClickListener(this,2))
        // Delete mode starts enabled on the image strip.
        setSelectionMode(true)

        farmersAdapter = FarmersAdapter(FarmerSelectListener(this))
        mBinding.farmersRv.adapter = farmersAdapter
        groupsListAdapter = GroupAdapter(GroupSelectListener(this))
        mBinding.groupTitlesRv.addItemDecoration(createSpacing(right = 16))
        mBinding.groupTitlesRv.adapter = groupsListAdapter

        mBinding.markGroupPresent.setOnClickListener(AttendanceClickListener(this, DEFAULT_CODE))

        mBinding.btnSubmitAttendance.setOnClickListener(ClickDispatcher(this))


        mBinding.btnEditAttendance.setOnClickListener(AttendanceClickListener(this, 1))

        // Runs before the attendance observer is registered, so the hidden state is the starting
        // point for any result it receives.
        setupViews()
        // attendanceResult and submitResult are nullable; when either is null, no observer is
        // attached to it.
        farmersAttendanceViewModel.attendanceResult?.observe(
            viewLifecycleOwner,
            FarmerAttendanceObserver(this,1)
        )
        farmersAttendanceViewModel.submitResult?.observe(viewLifecycleOwner, AttendanceImageObserver(this,2))
        showMessage {
            // The sub-activity path queries by subActivityId, and a non-positive id, including the
            // -1 default, shows an error instead. Otherwise weekId is used, so weekId 5 with
            // preliminary id 2 calls getGroupFarmerList(5, 2).
            if (fromSubActivity) {
                if (subActivityId > 0) {
                    farmersAttendanceViewModel.getGroupFarmerList(subActivityId, preliminaryActivityId)
                } else {
                    showAlert(getString(R.string.something_went_wrong_please_try_again_later))
                }
            } else {
                farmersAttendanceViewModel.getGroupFarmerList(weekId, preliminaryActivityId)
            }

        }
    }

    /**
     * The state before the attendance arrives: FarmerAttendanceObserver shows the edit button
     * once attendance exists for the week.
     */
    fun setupViews() {
        mBinding.btnEditAttendance.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is consumed by returning true, but only home pops the back stack.
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().popBackStack()
            }
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, the fragment's onOptionsItemSelected would not be called for the home
        // item.
        setHasOptionsMenu(true)
        // attachToParent is false because the fragment manager adds the root view itself.
        mBinding = AttendanceBindingBase.inflate(inflater, container, false)
        return mBinding.root
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
