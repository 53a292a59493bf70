/*
 * Shows one activity's preliminary groups and its uploaded images inside the PSActivityOne host,
 * and lets the user open a group or manage images. onCreateView inflates the binding first, and
 * onActivityCreated then builds three view models, wires click listeners and LiveData observers,
 * and requests the group list. Every listener and observer is a helper object that receives this
 * fragment plus an integer, so the public fields (groupList, imageList, selectedImagePosition,
 * imageListChanged) and methods (setLoading, setImageSelectable, submitImageList) are reachable
 * from them. Group rows navigate to a details screen with the chosen group serialized as JSON.
 */
package lansavel.polambadi.ui.obrelix.ps_act_one

import app.callbacks.ToFramerDetailsAction
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.response.GroupListItem
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import app.auth.observers.ViewModelFactory
import app.binding.PbFragmentPreliminaryGroupsBinding
import app.callbacks.FarmerClickListener
import app.callbacks.GroupsObserver
import app.callbacks.ImageUploadObserver
import app.callbacks.PreliminaryClickListener
import app.callbacks.PreliminaryGroupAdapter
import app.callbacks.PreliminaryGroupsViewModel
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.farmer.viewmodel.FarmerViewModel
import app.ui.createSpacing
import app.ui.toJson
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class PreliminaryGroupsFragment : BaseFragment() {
    lateinit var mBinding: PbFragmentPreliminaryGroupsBinding
    lateinit var preliminaryGroupsViewModel: PreliminaryGroupsViewModel
    var activityId: Int = 0
    private lateinit var activityStatus: String
    @JvmField var isLoaded: Boolean = false
    @JvmField var imageListChanged: Boolean = true
    var selectedImagePosition = 0
    @JvmField val imageList = ArrayList<String>()
    /**
     * Must be assigned before any row click, because every group click handler indexes it and an
     * unset lateinit throws.
     */
    lateinit var groupList: ArrayList<GroupListItem>
    lateinit var preliminaryGroupsAdapter: PreliminaryGroupAdapter
    lateinit var imageUploadViewModel: ImageUploadViewModel
    private lateinit var torroVikViewModel: FarmerViewModel

    companion object {
        /**
         * Passed as the last argument of every ToFramerDetailsAction built here.
         */
        const val DEFAULT_SELECTION = 0
    }

    /**
     * Runs after onCreateView, so mBinding is already inflated when it is dereferenced below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        preliminaryGroupsViewModel = ViewModelFactory.createViewModel(PreliminaryGroupsViewModel::class.java)
        imageUploadViewModel = ViewModelFactory.createViewModel(ImageUploadViewModel::class.java)
        torroVikViewModel = ViewModelFactory.createViewModel(FarmerViewModel::class.java)
        showProgress()
        // The block handed to showMessage requests the group list from torroVikViewModel.
        showMessage {
            torroVikViewModel.getGroupsList()
        }
        // Both casts throw ClassCastException unless the host activity is PSActivityOne.
        activityId = (requireActivity() as PSActivityOne).rbkActivityId
        activityStatus = (requireActivity() as PSActivityOne).screenTitle
        preliminaryGroupsViewModel.apply {
            mBinding.apply {
                // imageView and btnClear share PreliminaryClickListener but pass 0 and 1;
                // contentLayout and btnEdit likewise share FarmerClickListener with 0 and 1.
                imageView.setOnClickListener(PreliminaryClickListener(this@PreliminaryGroupsFragment, 0))
                contentLayout.setOnClickListener(
                    FarmerClickListener(this@PreliminaryGroupsFragment, 0)
                )
                btnClear.setOnClickListener(PreliminaryClickListener(this@PreliminaryGroupsFragment, 1))
                btnEdit.setOnClickListener(
                    FarmerClickListener(this@PreliminaryGroupsFragment, 1)
                )
            }
            // Observers are bound to viewLifecycleOwner, so they stop receiving updates once the
            // view is destroyed.
            imageUploadViewModel.uploadResultView.observe(
                viewLifecycleOwner,
                ImageUploadObserver(this@PreliminaryGroupsFragment, 1)
            )
            imageUploadViewModel.deleteResultView.observe(
                viewLifecycleOwner,
                GroupsObserver(this@PreliminaryGroupsFragment, 2)
            )
        }
        // imageAdapter is a property initializer, so it already exists when the fragment is
        // constructed, before this assignment.
        mBinding.uploadLayout.imagePreviewList.adapter = imageAdapter
        mBinding.uploadLayout.btnImageUpload.setOnClickListener(
            PreliminaryClickListener(
                this,
                2
            )
        )
        setupGroupList()
        preliminaryGroupsViewModel.preliminaryList.observe(
            viewLifecycleOwner, GroupsObserver(
                this,
                0
            )
        )
        preliminaryGroupsViewModel.submitStatus.observe(
            viewLifecycleOwner,
            ImageUploadObserver(this@PreliminaryGroupsFragment, 0)
        )
        torroVikViewModel.groups.observe(viewLifecycleOwner, GroupsObserver(this, 1))
        setLoading(true)
        setupGroupList()
        // The string comparison is exact and case-sensitive. Only that title keeps the upload
        // button fully opaque and enabled and turns on delete mode; any other title dims it to 0.5
        // alpha, disables it and turns delete mode off.
        if ((requireActivity() as PSActivityOne).screenTitle.equals("Running Activites")) {
            mBinding.emptyContainer.findViewById<RelativeLayout>(R.id.btnImageUpload).apply {
                alpha = 1.0f
                isEnabled = true
            }
            setImageSelectable(true)
        } else {
            mBinding.emptyContainer.findViewById<RelativeLayout>(R.id.btnImageUpload).apply {
                alpha = 0.5f
                isEnabled = false
            }
            setImageSelectable(false)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        mBinding = PbFragmentPreliminaryGroupsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Tapping an image opens a full preview, and tapping delete removes it only after the user
     * confirms.
     */
    val imageAdapter: ImageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            // The whole imageList travels as a Serializable inside a nested bundle, while the
            // tapped index travels as a separate extra, so the preview can start at that image.
            bundle.putSerializable("imageList", imageList)
            intent.putExtra("selectedIndex", position)
            intent.putExtra("bundleExtras", bundle)
            startActivity(intent)
        }

        override fun onDeleteClick(position: Int) {
            showAlert(getString(R.string.delete_image_msg), positiveText = getString(R.string.label_yes), negativeText = getString(R.string.label_no)) {
                imageListChanged = true
                // The position is saved in a field before the delete request, because deleteImage
                // receives only the activity id and the image path.
                selectedImagePosition = position
                val imagePath = imageList[position]
                imageUploadViewModel.deleteImage(activityId, imagePath)
            }
        }
    })

    fun setupGroupList() {
        // onItemClick and onDeleteClick both send 222, differing only in the edit_group versus
        // view_group title; onEditClick sends 333 with the edit_group title.
        preliminaryGroupsAdapter = PreliminaryGroupAdapter(object : PreliminaryGroupAdapter.GroupClickListener {
            override fun onItemClick(position: Int) {
                findNavController().navigate(
                    ToFramerDetailsAction(
                        groupList[position].toJson(), 222,
                        getString(R.string.edit_group), DEFAULT_SELECTION
                    )
                )
            }

            override fun onEditClick(position: Int) {
                findNavController().navigate(
                    ToFramerDetailsAction(
                        groupList[position].toJson(), 333,
                        getString(R.string.edit_group), DEFAULT_SELECTION
                    )
                )
            }

            override fun onDeleteClick(position: Int) {
                findNavController().navigate(
                    ToFramerDetailsAction(
                        groupList[position].toJson(), 222,
                        getString(R.string.view_group), DEFAULT_SELECTION
                    )
                )
            }

        })
        mBinding.list.adapter = preliminaryGroupsAdapter
        // Adds a 16-unit bottom gap under each row.
        mBinding.list.addItemDecoration(createSpacing(bottom = 16))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setLoading(loading: Boolean) {
        // Writes the binding's selected variable, so the layout expressions bound to it react to
        // the loading flag.
        mBinding.selected = loading
    }

    fun setImageSelectable(isSelectable: Boolean) {
        imageAdapter.deleteMode = isSelectable
        // notifyDataSetChanged rebinds every visible row so the new deleteMode shows at once.
        imageAdapter.notifyDataSetChanged()
    }

    fun submitImageList() {
        // Hands the fragment's current imageList to the adapter for display.
        imageAdapter.setImages(imageList)
    }
}
