/*
 * Shows one activity's form with a horizontal strip of uploaded images, and switches the whole
 * screen between editable and read-only. onCreateView inflates mBinding, then onActivityCreated
 * builds three view models, ties their LiveData and the view clicks to observer and listener
 * objects that are given this fragment and an integer code, and then applies the edit mode. The
 * fragment's imageList is the list that the preview and delete handlers index into and that
 * refreshImageList hands to the adapter. The list of farmers for attendance is requested again on
 * every onResume.
 */
package lansavel.polambadi.ui.week3.activity4

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.Items
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import app.attendance.observers.FarmersAttendanceViewModel
import app.binding.PbFragmentGroupDynamicsBinding
import com.ns.rbkassetmanagement.R
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import dialogs.BaseFragment
import app.auth.observers.ViewModelFactory
import app.nortedex.LoadNorteDexDataAction
import app.nortedex.LoadNorteDexListAction
import app.nortedex.NorteDexClickListener
import app.nortedex.NorteDexSubmitClickListener
import app.nortedex.NorteDexDetailObserver
import app.nortedex.NorteDexListObserver
import app.nortedex.NorteDexViewModel
import app.ui.Prefs
import app.ui.hide
import app.ui.show

class NorteDexFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var pendingIndex = DEFAULT_VALUE
    @JvmField var index = DEFAULT_VALUE
    lateinit var mBinding: PbFragmentGroupDynamicsBinding
    lateinit var viewModel: NorteDexViewModel
    lateinit var imageUploadViewModel: ImageUploadViewModel
    lateinit var farmersAttendanceViewModel: FarmersAttendanceViewModel
    var isRunning = false
    @JvmField var deletePosition = 0

    var rbkActivityId = -1
    @JvmField val imageList = ArrayList<String>()
    @JvmField var items = ArrayList<Items>()

    @JvmField var pendingId = -1

    /**
     * The adapter is built when the fragment is constructed, before any view exists, so its click
     * handlers read imageList and the view models only when a click happens.
     */
    val adapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            // ArrayList is Serializable, so the whole list goes to the preview screen along with
            // the tapped index.
            bundle.putSerializable("imageList", this@NorteDexFragment.imageList)
            intent.putExtra("selectedIndex", position)
            intent.putExtra("bundleExtras", bundle)
            startActivity(intent)
        }

        // Only one pending delete is tracked; the deleteResultView observer removes the entry at
        // deletePosition once the server confirms.
        override fun onDeleteClick(position: Int) {
            // Nothing is deleted unless the user taps yes, and the path sent is the one at
            // position in imageList, so that list must stay in step with what the adapter shows.
            showAlert(
                getString(R.string.delete_image_msg), positiveFunc = {
                    deletePosition = position  // Set the position first
                    imageUploadViewModel.deleteImage(rbkActivityId, this@NorteDexFragment.imageList[position])
                },
                positiveText = getString(R.string.label_yes), negativeText = getString(R.string.label_no),
            )
        }
    })

    /**
     * notifyDataSetChanged rebinds every row, so delete controls appear or vanish on images
     * already shown.
     */
    fun updateAdapterMode(isEditable: Boolean) {
        adapter.deleteMode = isEditable
        adapter.notifyDataSetChanged()
    }

    fun refreshImageList() {
        adapter.setImages(imageList)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelFactory.createViewModel(NorteDexViewModel::class.java)
        imageUploadViewModel = ViewModelFactory.createViewModel(ImageUploadViewModel::class.java)
        farmersAttendanceViewModel = ViewModelFactory.createViewModel(FarmersAttendanceViewModel::class.java)

        showMessage(action = LoadNorteDexListAction(this))
        (requireActivity() as Week3Activity4)
            .setupActionBar(
                true, getString(
                R.string.w3A4, Prefs.preference.getInt(
                "selected_week",
                0
            ).toString()
            )
            )

        // The group dynamics record, the spinner list, the attendance and the image results each
        // go to the observer kind that handles them.
        viewModel.norteDex.observe(viewLifecycleOwner, NorteDexDetailObserver(this, 0))
        viewModel.baseResponse.observe(viewLifecycleOwner, NorteDexDetailObserver(this, 1))
        imageUploadViewModel.deleteResultView.observe(viewLifecycleOwner, NorteDexDetailObserver(this, 2))
        viewModel.spinnerList.observe(viewLifecycleOwner, NorteDexListObserver(this, 0))
        farmersAttendanceViewModel.attendanceResult.observe(viewLifecycleOwner, NorteDexListObserver(this, 1))
        imageUploadViewModel.uploadResultView.observe(viewLifecycleOwner, NorteDexListObserver(this, 2))

        // Two listener classes serve all five views, and each view gets its own instance told
        // apart by its integer code.
        mBinding.imageView.setOnClickListener(NorteDexClickListener(this, 0))
        mBinding.headerLayout.setOnClickListener(NorteDexSubmitClickListener(this, 1))
        mBinding.btnClose.setOnClickListener(NorteDexClickListener(this, 1))
        mBinding.btnSubmitActivity.setOnClickListener(NorteDexSubmitClickListener(this, 2))
        mBinding.btnEdit.setOnClickListener(NorteDexClickListener(this, 2))
        // The image strip scrolls sideways and is not reversed.
        mBinding.uploadLayout.imagePreviewList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.uploadLayout.imagePreviewList.adapter = adapter
        mBinding.uploadLayout.btnImageUpload.setOnClickListener(NorteDexSubmitClickListener(this, 0))

        // Week3Activity4 saves this key from its intent with -1 when the extra is absent, so that
        // -1 comes back here rather than the default 0.
        rbkActivityId = Prefs.preference.getInt("rbk_activity_id", 0)
        Prefs.preference.getInt("preliminary_activity_id", 0)

        showMessage(action = LoadNorteDexDataAction(this))

        // Editing needs the host tab title to equal "Running Activites" exactly, or isRunning to
        // be true, and in both cases "wpe" must be false. For example, that title with "wpe" true
        // gives a read-only screen.
        val isEditable = ((this.requireActivity() as Week3Activity4).tabTitle == "Running Activites" || isRunning) &&
            !Prefs.preference.getBoolean("wpe", false)


        if (isEditable) { // Show the submit button and enable editing
            mBinding.btnSubmitActivity.show()
            mBinding.alpha = 1f
            mBinding.expanded = true
            mBinding.spinner.isEnabled = true
            mBinding.active = false
            mBinding.uploadLayout.btnImageUpload.isClickable = true
            updateAdapterMode(true)
        } else { // Hide the submit button and disable editing
            mBinding.btnSubmitActivity.hide()
            mBinding.expanded = false
            // The read-only screen is drawn at half opacity, and the spinner and upload button
            // stop taking input.
            mBinding.alpha = 0.5f
            mBinding.spinner.isEnabled = false
            mBinding.uploadLayout.btnImageUpload.isClickable = false
            updateAdapterMode(false)
        }

        // Re-check the wpe flag shortly after setup and hide the edit button
        Handler(Looper.getMainLooper()).postDelayed({
            if (Prefs.preference.getBoolean("wpe", false)) {
                mBinding.btnEdit.hide()
            }
        }, 100)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PbFragmentGroupDynamicsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This runs each time the fragment resumes, so the farmer list is reloaded after returning
     * from another screen, with both ids read fresh from Prefs.
     */
    override fun onResume() {
        super.onResume()
        showMessage {
            farmersAttendanceViewModel.getGroupFarmerList(
                Prefs.preference.getInt("rbk_activity_id", 0),
                Prefs.preference.getInt("preliminary_activity_id", 0)
            )
        }

    }




}
