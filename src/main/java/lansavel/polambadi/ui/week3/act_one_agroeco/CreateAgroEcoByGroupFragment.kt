package lansavel.polambadi.ui.week3.act_one_agroeco

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.response.Data
import lansavel.polambadi.data.response.GroupListItem
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import com.ns.rbkassetmanagement.R
import app.auth.observers.ViewModelFactory
import app.binding.GroupListLayoutBinding
import app.callbacks.PreliminaryGroupsViewModel
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.ui.Prefs
import ui.hide
import solnorex.SolnoRexAdapter
import solnorex.SolnoRexViewModel
import solnorex.GroupSelectionListener
import evtero.EvteRoViewModel
import dialogs.BaseFragment

/**
 * Group list screen for the agro-eco activity, with an image gallery. It must be hosted by
 * Week3Activity1, because requireActivity() is cast to it, which throws ClassCastException with
 * any other host.
 */
class CreateAgroEcoByGroupFragment : BaseFragment() {
    private lateinit var agroGroupsAdatper: SolnoRexAdapter
    private lateinit var mBinding: GroupListLayoutBinding
    private lateinit var preliminaryGroupsViewModel: PreliminaryGroupsViewModel
    private lateinit var imageUploadViewModel: ImageUploadViewModel
    private lateinit var agroEcoByGroupViewModel: EvteRoViewModel
    /**
     * Holds the position of the image whose delete was last confirmed.
     */
    private var selectedImageIndex = 0
    /**
     * When true, canEdit ignores the tab title. The "wpe" preference still blocks editing.
     */
    private var forceEditable = false

    private val groupList = arrayListOf<GroupListItem>()
    private var imageList = arrayListOf<String>()
    /**
     * The listeners read the imageList property at click time, so they see the list from the
     * latest reassignment.
     */
    private val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            startActivity(Intent(context, ImagePreviewActivity::class.java).apply {
                val bundle = Bundle()
                // ArrayList is Serializable, so the list travels inside the nested "bundleExtras"
                // bundle.
                bundle.putSerializable("imageList", imageList)
                putExtra("selectedIndex", position)
                putExtra("bundleExtras", bundle)
            })
        }

        override fun onDeleteClick(position: Int) {
            // The delete request is sent only after the user confirms.
            showAlert(
                getString(R.string.delete_image_msg),
                positiveButton = getString(R.string.label_yes),
                negativeButton = getString(R.string.label_no),
                positiveCallback = {
                    selectedImageIndex = position
                    imageUploadViewModel.deleteImage(
                        (requireActivity() as Week3Activity1).rbkActivityId, imageList[position]
                    )
                })
        }

    })


    companion object {
        const val defaultPosition = 0
    }

    /**
     * mBinding is set in onCreateView, which runs before this method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewModelFactory.createViewModel(SolnoRexViewModel::class.java)
        preliminaryGroupsViewModel = ViewModelFactory.createViewModel()
        imageUploadViewModel = ViewModelFactory.createViewModel()
        agroEcoByGroupViewModel = ViewModelFactory.createViewModel()
        mBinding.itemView.btnFirst.adapter = imageAdapter
        mBinding.itemView.rvList.setOnClickListener {
            findNavController().navigate(
                R.id.action_createAgroEcoByGroupFragment_to_agroEcoViewFragment,
                bundleOf("title" to arguments?.getString("title"), "editable" to true)
            )
        }
        // The event is consumed once, so a replayed upload result does not reapply images. The
        // loading flag is still cleared on every emission.
        imageUploadViewModel.uploadResultView.observe(viewLifecycleOwner,
            Observer loader@{ event ->
                mBinding.loading = false
                event.getContentIfNotHandledOrReturnNull()?.let { uploadResult ->
                    if (uploadResult.errorMessage != null || uploadResult.success == null) {
                        showToast(uploadResult.errorMessage)
                        return@loader
                    }
                    // The server's image list replaces the local one entirely.
                    imageList = uploadResult.success.data.images
                    refreshImages()
                }
            })
        imageUploadViewModel.deleteResultView.observe(viewLifecycleOwner,
            Observer delete@{ event ->
                mBinding.loading = false
                event.getContentIfNotHandledOrReturnNull()?.let { uploadResult ->
                    if (uploadResult.errorMessage != null || uploadResult.success == null) {
                        showToast(uploadResult.errorMessage)
                        return@delete
                    }
                    uploadResult.success.data.images.let { list ->
                        imageList = list
                        refreshImages()
                    }
                }
            })
        // Provisional mode until data arrives. It is replaced below by canEdit().
        setEditable(true)
        preliminaryGroupsViewModel.preliminaryList.observe(
            viewLifecycleOwner,
            Observer loader@{ event ->
                mBinding.loading = false
                // peekContent does not consume the event, so this handler runs again on
                // redelivery, for example after the view is recreated.
                if (event.peekContent() == null) {
                    showToast("Error in loading groups")
                    return@loader
                }
                val result = event.peekContent()!!
                if (result.errorMessage != null || result.response == null) {
                    // An error message containing "401" is treated as an ended session: activities
                    // are reset and the host is closed.
                    if (result.errorMessage!!.contains("401")) {
                        resetActivities()
                        requireActivity().finish()
                    } else {
                        showToast(result.errorMessage)
                    }
                } else {
                    // The list is refilled in place because the binding and data.groupList hold
                    // this same instance.
                    groupList.clear()
                    groupList.addAll(result.response)
                    mBinding.groupList = groupList
                    if (groupList.isNullOrEmpty()) {
                        mBinding.messageToShow = getString(R.string.no_groups)
                        return@loader
                    }
                    agroGroupsAdatper.setData(groupList)
                    // After each load the first group becomes selected. The empty case returns
                    // above, so index 0 exists.
                    mBinding.selectedGroup = groupList[defaultPosition]
                }
            })
        agroEcoByGroupViewModel.argoDetails.observe(
            viewLifecycleOwner,
            Observer delete@{ event ->
                mBinding.loading = false
                if (event.peekContent() == null) {
                    showToast("Error in loading groups")
                    return@delete
                }
                val result = event.peekContent()!!
                if (result.errorMessage != null || result.response == null) {
                    if (result.errorMessage!!.contains("401")) {
                        resetActivities()
                        requireActivity().finish()
                    } else {
                        showToast(result.errorMessage)
                    }

                } else {
                    // A null success flag counts as success. Only an explicit false shows "No
                    // records found!".
                    if (result.response.success != false) {
                        mBinding.agroEcoData = result.response.data
                        // Missing images become an empty list, which clears the gallery.
                        imageList = result.response.data.images ?: arrayListOf()
                        refreshImages()
                    } else mBinding.messageToShow = "No records found!"
                }
            })
        agroEcoByGroupViewModel.submitActivity.observe(
            viewLifecycleOwner,
            Observer delete@{ event ->
                mBinding.loading = false
                if (event.peekContent() == null) {
                    showToast("Error in loading groups")
                    return@delete
                }
                val result = event.peekContent()!!
                if (result.errorMessage != null || result.response == null) {
                    if (result.errorMessage!!.contains("401")) {
                        resetActivities()
                        requireActivity().finish()
                    } else {
                        showToast(result.errorMessage)
                    }

                } else {
                    // The server message is shown first. Data is reloaded only if that message
                    // contains "successful".
                    showMessage(result.response.message) {
                        showToast(
                            if (result.response.message?.contains("successful") == true) {
                                refreshData()
                                result.response.message
                            } else getString(R.string.something_wrong)
                        )
                    }
                }
            })
        val data = Data()
        data.groupList = groupList
        // Single selection: all flags are cleared, then the clicked group is set. Clicking the
        // already selected group does nothing. The view tag must be a GroupListItem, or the cast
        // throws.
        mBinding.rootLayout.setOnClickListener { view ->
            val lastSelected = data.groupList.orEmpty().find { it.isSelected == true }
            val selectedGroup = view.tag as GroupListItem
            if (lastSelected != selectedGroup) {

                data.groupList.orEmpty().forEach { it.isSelected = false }
                selectedGroup.isSelected = true
                agroGroupsAdatper.notifyDataSetChanged()
                mBinding.selectedGroup = selectedGroup
            }
        }
        mBinding.btnFirst.setOnClickListener {
            // The button's current label decides between going back and opening the group list.
            if (mBinding.btnFirst.text == getString(R.string.back)) {
                findNavController().popBackStack()
            } else {
                findNavController().navigate(R.id.list_of_groups)
            }
        }
        mBinding.btnEdit.setOnClickListener {
            findNavController().navigate(
                R.id.action_createAgroEcoByGroupFragment_to_agroEcoViewFragment,
                bundleOf("title" to arguments?.getString("title"), "editable" to false)
            )
        }
        // Observers attached above only receive values once the view lifecycle is started, which
        // is after this adapter is assigned.
        agroGroupsAdatper = SolnoRexAdapter(GroupSelectionListener(Data(), this))
        mBinding.rvList.adapter = agroGroupsAdatper
        // Triggers the first load of details and groups.
        showMessage {
            refreshData()
        }
        val editable = canEdit()
        setEditable(editable)
        mBinding.canEdit = editable
        mBinding.itemView.rvList.alpha = if (editable) 1f else .5f
        mBinding.itemView.rvList.isEnabled = editable
        // Runs 100 ms later on the main thread and hides the edit button whenever "wpe" is set.
        Handler(Looper.getMainLooper()).postDelayed({
            if (Prefs.preference.getBoolean("wpe", false)) {
                mBinding.btnEdit.hide()
            }
        }, 100)
    }

    /**
     * Editable only on the tab titled exactly "Running Activites" (as spelled) or when forced. It
     * is never editable while "wpe" is true.
     */
    fun canEdit(): Boolean =
        ((requireActivity() as Week3Activity1).tabTitle == "Running Activites" || forceEditable) && !Prefs.preference.getBoolean(
            "wpe",
            false
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = GroupListLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun refreshData() {
        // Each of the two response observers clears the loading flag.
        showLoading()
        agroEcoByGroupViewModel.getArgoDetails()
        Prefs.preference.getInt("preliminary_activity_id", 0)
        preliminaryGroupsViewModel.fetchPreliminaryList()
    }

    private fun setEditable(editable: Boolean) {
        // Rebinds every item so all images pick up the new mode.
        imageAdapter.editMode = editable
        imageAdapter.notifyDataSetChanged()
    }

    fun refreshImages() {
        imageAdapter.setImages(imageList)
    }

}
