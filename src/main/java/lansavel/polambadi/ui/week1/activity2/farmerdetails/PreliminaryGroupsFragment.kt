/*
 * Shows a list of farmer groups with their photos and lets the user add, edit, view, delete photos
 * of, or submit them. Loading is a two-step chain. onActivityCreated asks TorroVikViewModel for
 * groups, and that observer then asks PreliminaryGroupsViewModel for the preliminary groups. That
 * observer, like the image observer, passes its payload to handleGroupsData. handleGroupsData
 * fills groupList and imageList, which the click listeners and the delete flow read later, and
 * sets the add and submit buttons and the timeline step from the group count. Every observer turns
 * a failed call, a 400 error body or another HTTP error into an alert and hides the loader.
 */
package lansavel.polambadi.ui.week1.activity2.farmerdetails

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import lansavel.polambadi.R
import lansavel.polambadi.base.BaseFragment
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.Data
import lansavel.polambadi.data.response.GroupListItem
import app.binding.PbFragmentPreliminaryGroupsBinding
import app.ui.capitalize as firstLetterCapital
import lansavel.polambadi.getJson
import lansavel.polambadi.getStringFromJson
import lansavel.polambadi.imageupload.ImagePreviewAdapter
import lansavel.polambadi.imageupload.ImageUploadViewModel
import network.Resource
import lansavel.polambadi.spacingDecoration
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import lansavel.polambadi.ui.week1.activity2.TorroVikViewModel
import lansavel.polambadi.ui.week1.activity2.TimelineViewModel
import lansavel.polambadi.ui.week1.activity2.Week1Activity2
import app.ui.hide
import app.ui.show

import java.util.ArrayList

/**
 * Needs a Week1Activity2 host: onCreate and onActivityCreated cast requireActivity() to it, which
 * throws a ClassCastException under any other activity.
 */
class PreliminaryGroupsFragment : BaseFragment() {
    private val args: PreliminaryGroupsFragmentArgs by navArgs()
    private var groupCount = 0
    private var sessionType: Int = 0
    lateinit var mBinding: PbFragmentPreliminaryGroupsBinding
    /**
     * Assigned only in handleGroupsData. The edit and view listeners index it by adapter position,
     * so it must be the same list that was given to preliminaryGroupsAdapter.
     */
    lateinit var groupList: ArrayList<GroupListItem>
    lateinit var preliminaryGroupsAdapter: PreliminaryGroupsAdapter
    lateinit var preliminaryGroupsViewModel: PreliminaryGroupsViewModel
    lateinit var imageUploadViewModel: ImageUploadViewModel
    lateinit var timelineViewModel: TimelineViewModel
    lateinit var torroVikViewModel : TorroVikViewModel
    private var uploadErrorShown = false
    /**
     * Holds the current image URLs. handleGroupsData replaces its contents wholesale, a confirmed
     * delete removes one entry, and after either change the list is handed to imagePreviewAdapter.
     */
    private val imageList = ArrayList<String>()
    /**
     * Remembers which image the delete confirmation was for, because the removal happens later, in
     * the deleteImageLiveData observer.
     */
    private var selectedImageIndex = 0
    private val imagePreviewAdapter = ImagePreviewAdapter(object : ImagePreviewAdapter.Listener {
        override fun onImageClick(position: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            // The whole URL list goes into a Bundle as a Serializable ArrayList. The tapped
            // position is sent beside it as selectedIndex.
            bundle.putSerializable("imageList", imageList)
            intent.putExtra("selectedIndex", position)
            intent.putExtra("bundleExtras", bundle)
            startActivity(intent)
        }
        override fun onDeleteClick(position: Int) {
            // Nothing is deleted until the user confirms. Only then is the position stored and the
            // delete request sent with that image's URL.
            showAlert(
                getString(R.string.delete_image_msg),
                negativeText = getString(R.string.label_no),
                positiveText = getString(R.string.label_yes),
                positiveFunc = {
                    selectedImageIndex = position
                    imageUploadViewModel.deleteImage(imageList[position])
                })
        }
    })
    private lateinit var activityType: String

    //get current activity status
        override fun onCreate(savedInstanceState: Bundle?) {
        // Reads sessionType and activityType from the host once. activityType is lateinit and gets
        // its value here, before any view setup.
        super.onCreate(savedInstanceState)
        sessionType = (requireActivity() as Week1Activity2).sessionType
        activityType = (requireActivity() as Week1Activity2).activityType
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // NewInstanceFactory.create builds a new instance on each call without a ViewModelStore.
        // These view models therefore live only as long as this fragment holds them, and they are
        // rebuilt whenever onActivityCreated runs again.
        preliminaryGroupsViewModel = ViewModelProvider.NewInstanceFactory().create(
            PreliminaryGroupsViewModel::class.java)
        imageUploadViewModel = ViewModelProvider.NewInstanceFactory().create(
            ImageUploadViewModel::class.java)
        torroVikViewModel = ViewModelProvider.NewInstanceFactory().create(
            TorroVikViewModel::class.java)
        // The timeline view model is taken from the host rather than created here, so the step
        // changes made in handleGroupsData go to the host's instance.
        timelineViewModel = (requireActivity() as Week1Activity2).getTimelineViewModel()
        // The loader stays up until one of the observers below hides it. getGroups starts the
        // chain that ends in handleGroupsData.
        showLoader()
        runIfConnected(block = {
            torroVikViewModel.getGroups()
        })
        mBinding.tvAddGroup.setOnClickListener {
            // The add entry point passes an empty JSON string, 0 as the second argument, the add
            // title and 1 as the last argument. Edit passes 1 and view passes 2 as the second
            // argument, each with the group JSON and 0 at the end.
            findNavController().navigate(
                GroupDetailsAction(
                    "",
                    0,
                    getString(R.string.add_group),
                    1
                )
            )
        }
        // Navigates the same way as tvAddGroup. Its visibility depends on activityType further
        // down, and its enabled state depends on the group count in handleGroupsData.
        mBinding.btnAddNewGroup.setOnClickListener {
            findNavController().navigate(
                GroupDetailsAction(
                    "",
                    0,
                    getString(R.string.add_group),
                    1
                )
            )
        }
        mBinding.tvSubmit.setOnClickListener {
            // Submitting waits until the user confirms in the dialog. The result comes back
            // through submitGroupsLiveData.
            showSuccess(
                msg = getString(R.string.save_adding_group_confirmation),
                posButton = { submitGroups() })
        }
        mBinding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // On code 200 the image is removed from the local list only when the user presses the
        // success dialog's positive button, using the selectedImageIndex stored at confirmation.
        // Example: with three images and position 1 confirmed, the list drops to two and the
        // adapter is refreshed.
        imageUploadViewModel.deleteImageLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Error -> {
                    handleError(it.error)
                    hideLoader()
                }

                is Resource.Success -> {
                    if (it.data.isSuccessful) {
                        val response = it.data.body()
                        response?.let { data ->
                            when (data.code) {
                                200 -> {
                                    hideLoader()
                                    showSuccess(
                                        msg = data.message,
                                        posButton = {
                                            imageList.removeAt(
                                                selectedImageIndex
                                            )
                                            submitImages()

                                            if (imageList.size < 1) {
                                                // When the last image is gone, the upload button
                                                // becomes fully opaque and enabled again, the
                                                // previews become editable and the add-group button
                                                // is shown.
                                                mBinding.lytUploadImages.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha =
                                                    1f
                                                mBinding.lytUploadImages.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled =
                                                    true

                                                setImageAdapterEnabled(true)
                                                mBinding.btnAddNewGroup.show()
                                            }
                                        })
                                }

                                else -> {
                                    hideLoader()
                                    // The flag is set while a delete-failure alert is open and
                                    // reset when it is dismissed.
                                    if (!uploadErrorShown) {
                                        showAlert(message = data.message, positiveFunc = {
                                            uploadErrorShown = false
                                        })
                                        uploadErrorShown = true
                                    }
                                }
                            }
                        }
                    } else {
                        // A 400 error body is parsed as JSON into BaseResponse to get its message.
                        // If there is no body, msg stays null and that null is passed to
                        // firstLetterCapital. Any other HTTP failure shows the status message
                        // instead.
                        if (it.data.code() == 400) {
                            hideLoader()
                            var msg: String? = null
                            val error: String? = it.data.errorBody()?.string()
                            msg = if (error != null)
                                getStringFromJson(error, BaseResponse::class.java)?.message else null
                            showAlert(message = firstLetterCapital(msg))
                        } else {
                            hideLoader()
                            showAlert(message = firstLetterCapital(it.data.message()))
                        }
                    }
                }
            }
        })

        // A code-200 image response goes through handleGroupsData just like the preliminary-groups
        // response. If its payload carries a group list, it also refreshes groupList and the
        // buttons.
        imageUploadViewModel.imagesLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Error -> {
                    handleError(it.error)
                    hideLoader()
                }

                is Resource.Success -> {
                    if (it.data.isSuccessful) {
                        val response = it.data.body()
                        response?.let {
                            when (it.code) {
                                200 -> {
                                    hideLoader()
                                    // A 200 response without data is ignored.
                                    it.data?.let { d -> handleGroupsData(this@PreliminaryGroupsFragment, d) }
                                }

                                else -> {
                                    hideLoader()
                                    showAlert(message = it.message)
                                }
                            }
                        }
                    } else {
                        if (it.data.code() == 400) {
                            hideLoader()
                            var msg: String? = null
                            val error: String? = it.data.errorBody()?.string()
                            msg = if (error != null)
                                getStringFromJson(error, BaseResponse::class.java)?.message else null
                            showAlert(message = firstLetterCapital(msg))
                        } else {
                            hideLoader()
                            showAlert(message = firstLetterCapital(it.data.message()))
                        }
                    }
                }
            }
        })

        // The preview adapter is attached once, here. handleGroupsData and the delete flow only
        // swap its image list.
        mBinding.uploadComponent.imagePreviewList.adapter = imagePreviewAdapter
        mBinding.uploadComponent.btnInfo.setOnClickListener {
            showAlert(
                getString(R.string.add_images_note))
        }
        setupGroupsRecycler()
        observeViewModels()
        // Sets the binding's hasGroups to true before any data has loaded. handleGroupsData sets
        // it to false if the list comes back empty.
        setLoading(true)

        // Images can be uploaded and groups added only while the activity is running
        if ((requireActivity() as Week1Activity2).activityType == "Running Activites") {
            // Both branches set the upload button's opacity and enabled state and the preview
            // adapter's edit flag together, so the previews are editable only while uploading is
            // allowed.
            mBinding.lytUploadImages.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 1f
            mBinding.lytUploadImages.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = true
            setImageAdapterEnabled(true)
            mBinding.btnAddNewGroup.show()
        } else {
            mBinding.btnAddNewGroup.hide()
            mBinding.lytUploadImages.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 0.5f
            mBinding.lytUploadImages.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = false
            setImageAdapterEnabled(false)
        }
    }

    /**
     * The binding is created here and stored in mBinding, which onActivityCreated reads. The
     * fragment lifecycle calls this method before onActivityCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = PbFragmentPreliminaryGroupsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The edit and view listeners serialize the group at the tapped position with getJson and pass
     * it to the group details screen. The second argument is 1 for edit and 2 for view.
     */
    private fun setupGroupsRecycler() {
        preliminaryGroupsAdapter = PreliminaryGroupsAdapter(object : PreliminaryGroupsAdapter.Listener {
            override fun onEditClick(position: Int) {
                findNavController().navigate(GroupDetailsAction(groupList[position].getJson(), 1, getString(R.string.edit_group), 0))
            }

            override fun onViewClick(position: Int) {
                findNavController().navigate(GroupDetailsAction(groupList[position].getJson(), 2, getString(R.string.view_group), 0))
            }
        })
        mBinding.groupsRv.adapter = preliminaryGroupsAdapter
        mBinding.groupsRv.addItemDecoration(spacingDecoration(end = 16))
    }

    private fun observeViewModels() {
        // A code-200 payload with non-null data goes to handleGroupsData, while a 200 without data
        // only hides the loader. Any other body code shows the server's message.
        preliminaryGroupsViewModel.preliminaryGroupsLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Error -> {
                    handleError(it.error)
                    hideLoader()
                }

                is Resource.Success -> {

                    if (it.data.isSuccessful) {
                        val data = it.data.body()
                        data?.let {
                            when (it.code) {
                                200 -> {
                                    hideLoader()
                                    if (data.data != null) {
                                        handleGroupsData(this@PreliminaryGroupsFragment, data.data!!)
                                    }
                                }

                                else -> {
                                    showAlert(message = data.message)
                                    hideLoader()
                                }
                            }
                        }
                    } else {
                        if (it.data.code() == 400) {
                            hideLoader()
                            var msg: String? = null
                            val error: String? = it.data.errorBody()?.string()
                            msg = if (error != null)
                                getStringFromJson(error, BaseResponse::class.java)?.message else null
                            showAlert(message = firstLetterCapital(msg))
                        } else {
                            hideLoader()
                            showAlert(message = firstLetterCapital(it.data.message()))
                        }
                    }
                }
            }
        })
        // On code 200 the server's message is shown, and the screen navigates up only after the
        // user presses the dialog's positive button.
        preliminaryGroupsViewModel.submitGroupsLiveData.observe(viewLifecycleOwner, { it ->
            when (it) {
                is Resource.Error -> {
                    handleError(it.error)
                    hideLoader()
                }

                is Resource.Success -> {

                    if (it.data.isSuccessful) {
                        val response = it.data.body()
                        response?.also { data ->
                            when (data.code) {
                                200 -> {
                                    hideLoader()
                                    showSuccess(msg = data.message,
                                        posButton = {
                                            findNavController().navigateUp()
                                        })
                                }

                                else -> {
                                    hideLoader()
                                    // The flag is set while this alert is open and reset when it
                                    // is dismissed, so repeated failures do not stack alerts. The
                                    // same flag is shared with the delete observer, which sets and
                                    // resets it the same way.
                                    if (!uploadErrorShown) {
                                        showAlert(message = data.message, positiveFunc = {
                                            uploadErrorShown = false
                                        })
                                        uploadErrorShown = true
                                    }
                                }
                            }
                        }
                    } else {
                        if (it.data.code() == 400) {
                            hideLoader()
                            var msg: String? = null
                            val error: String? = it.data.errorBody()?.string()
                            msg = if (error != null)
                                getStringFromJson(error, BaseResponse::class.java)?.message else null
                            showAlert(message = firstLetterCapital(msg))
                        } else {
                            hideLoader()
                            showAlert(message = firstLetterCapital(it.data.message()))
                        }
                    }
                }
            }
        })

        // This first response only supplies the group count. A 200 with data then triggers the
        // preliminary-groups request, while a 200 without data just hides the loader and ends the
        // chain.
        torroVikViewModel.groupsLiveData.observe(viewLifecycleOwner, { it ->
            when (it) {
                is Resource.Error -> {
                    handleError(it.error)
                    hideLoader()
                }

                is Resource.Success -> {

                    if (it.data.isSuccessful) {
                        val response = it.data.body()
                        response?.also { data ->
                            when (data.code) {
                                200 -> {
                                    hideLoader()
                                    if(data.data != null) {
                                        // Example: five groups here set groupCount to 5 before the
                                        // second request starts.
                                        groupCount = data.data!!.size
                                        runIfConnected(block = {
                                            submitGroupList()
                                        })
                                    }
                                }
                                else -> {
                                    showAlert(message = data.message)
                                    hideLoader()
                                }
                            }
                        }
                    } else {
                        if (it.data.code() == 400) {
                            hideLoader()
                            var msg: String? = null
                            val error: String? = it.data.errorBody()?.string()
                            msg = if (error != null)
                                getStringFromJson(error, BaseResponse::class.java)?.message else null
                            showAlert(message = firstLetterCapital(msg))
                        } else {
                            hideLoader()
                            showAlert(message = firstLetterCapital(it.data.message()))
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets the preview adapter's edit flag and redraws every row, so items that are already bound
     * pick up the new flag.
     */
    private fun setImageAdapterEnabled(enabled: Boolean) {
        imagePreviewAdapter.isEditable = enabled
        imagePreviewAdapter.notifyDataSetChanged()
    }

    private fun submitGroups() {
        preliminaryGroupsViewModel.submitGroups()
    }

    private fun submitImages() {
        // Hands the same imageList instance back to the adapter after it has been changed in
        // place.
        imagePreviewAdapter.setImages(this.imageList)
    }

    private fun submitGroupList(){
        preliminaryGroupsViewModel.getPreliminaryGroups()
    }

    /**
     * Whatever the parameter is called, this only sets the binding's hasGroups variable.
     */
    private fun setLoading(visible: Boolean) {
        mBinding.setHasGroups(visible)
    }

    companion object {
        /**
         * Sits in the companion object but takes the fragment as a parameter, so it reaches the
         * fragment's private fields directly. A null group list leaves the groups, buttons and
         * timeline untouched, and an empty list sets hasGroups to false and clears the completed
         * step. Images are handled separately: a non-null URL list replaces imageList.
         */
        private fun handleGroupsData(fragment: PreliminaryGroupsFragment, data: Data) {
            if (data.getGroupList() != null) {
                if (data.getGroupList()?.size!! > 0) {
                    fragment.setLoading(true)
                    // Exactly six groups mark timeline step 3 complete, but only when the
                    // navigation category is 3. Any other non-zero count clears the completed
                    // step. Example: 6 groups with category 2 change nothing here, and 5 groups
                    // clear the step.
                    if (data.getGroupList()?.size  == 6) {
                        if(fragment.args.category == 3) {
                            fragment.timelineViewModel.setCompletedStep(3)
                           fragment.timelineViewModel.isStepCompleted.value = true
                        }
                    }else{
                        fragment.timelineViewModel.clearCompletedStep()
                    }
                    fragment.groupList = data.getGroupList()!!
                    // With fewer than five groups the user can add more but cannot submit, and
                    // every group gets its edit control made visible. Example: 3 groups enable add
                    // and disable submit.
                    if (fragment.groupList.size < 5) {
                        fragment.mBinding.btnAddNewGroup.isEnabled = true
                        fragment.mBinding.btnAddNewGroup.background =
                            ResourcesCompat.getDrawable(fragment.resources, R.drawable.button_bg_polambadi, null)

                        fragment.mBinding.tvSubmit.isEnabled = false
                        fragment.mBinding.tvSubmit.background =
                            ResourcesCompat.getDrawable(fragment.resources, R.drawable.button_disabled, null)


                        fragment.groupList.forEach { group ->
                            group.setEditVisible(View.VISIBLE)
                        }
                    } else {
                        // From five groups up, adding is disabled, and submit is enabled after a
                        // 1000 ms delay while the loader shows. The view check skips that update
                        // if the fragment's view was destroyed during the delay.
                        fragment.mBinding.btnAddNewGroup.isEnabled = false
                        fragment.mBinding.btnAddNewGroup.background =
                            ResourcesCompat.getDrawable(fragment.resources, R.drawable.button_disabled, null)
                        fragment.showLoader()
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (fragment.view == null) return@postDelayed
                            fragment.hideLoader()
                            fragment.mBinding.tvSubmit.isEnabled = true
                            fragment.mBinding.tvSubmit.background =
                                ResourcesCompat.getDrawable(fragment.resources, R.drawable.button_bg_polambadi, null)
                        }, 1000)
                    }
                    // The adapter receives the same list object stored in groupList, so the
                    // positions used by the edit and view listeners match the rows.
                    fragment.preliminaryGroupsAdapter.submitList(fragment.groupList)
                } else {
                    fragment.setLoading(false)
                    fragment.timelineViewModel.clearCompletedStep()
                }
            }
            if (data.getImageUrls() != null) {
                fragment.imageList.clear()
                fragment.imageList.addAll(data.getImageUrls()!!)
                fragment.imagePreviewAdapter.setImages(fragment.imageList)
            }
        }
    }
}
