/*
 * Shows one activity's groups and its image gallery. It lets the user upload or delete images,
 * open an analysis per group, and submit the activity. onActivityCreated wires the view models,
 * observers and click listeners, then refreshData asks for the activity details and the group
 * list. Every web result passes through onResult before its observer reads the body. The fragment
 * and the adapters share groupList and imageList in place. The host must be a Week3Activity1,
 * because the fragment reads rbkActivityId and tabTitle from it.
 */
package lansavel.polambadi.ui.week3.act_one_agroeco

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lansavel.polambadi.data.response.Data
import lansavel.polambadi.data.response.GroupListItem
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import com.ns.rbkassetmanagement.R
import app.auth.observers.DispatchClickListener
import app.auth.observers.ViewModelFactory
import app.binding.GroupListLayoutBinding
import app.callbacks.PreliminaryGroupsViewModel
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.ui.Prefs
import app.ui.capitalize
import app.ui.fromJson
import app.ui.hide
import app.ui.orDefault
import lansavel.polambadi.data.response.BaseResponse
import network.Resource
import retrofit2.Response
import solnorex.SolnoRexAdapter
import solnorex.SolnoRexViewModel
import solnorex.GroupSelectionListener
import solnorex.FinishActivityAction
import solnorex.FragmentClickListener
import evtero.EvteRoViewModel
import dialogs.BaseFragment

class CreateAgroEcoByGroupFragment : BaseFragment() {
    lateinit var agroGroupsAdatper: SolnoRexAdapter
    lateinit var binding: GroupListLayoutBinding
    private lateinit var preliminaryGroupsViewModel: PreliminaryGroupsViewModel
    lateinit var imageUploadViewModel: ImageUploadViewModel
    private lateinit var agroEcoByGroupViewModel: EvteRoViewModel
    /**
     * Position of the image whose deletion is pending; onDeleteClick sets it before the request,
     * and the delete observer removes that index from imageList.
     */
    @JvmField var selectedImageIndex = 0
    /**
     * Read only by canEdit, where it turns on editing outside the running tab unless the "wpe"
     * preference is set.
     */
    var forceEditable = false

    @JvmField var groupList = arrayListOf<GroupListItem>()
    @JvmField var imageList = arrayListOf<String>()
    /**
     * Tapping an image opens ImagePreviewActivity with the whole imageList, serialized inside the
     * "bundleExtras" bundle, and the tapped index as "selectedIndex".
     */
    val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            startActivity(Intent(context, ImagePreviewActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putSerializable("imageList", imageList)
                putExtra("selectedIndex", position)
                putExtra("bundleExtras", bundle)
            })
        }

        // Deletion waits for the user to confirm. On yes, the URL at that position is sent to the
        // server with the host's rbkActivityId, and the list only changes once the delete result
        // succeeds.
        override fun onDeleteClick(position: Int) {
            showAlert(
                getString(R.string.delete_image_msg),
                positiveText = getString(R.string.label_yes),
                negativeText = getString(R.string.label_no),
                positiveFunc = {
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
     * binding is set in onCreateView, which runs before this method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewModelFactory.createViewModel(SolnoRexViewModel::class.java)
        preliminaryGroupsViewModel = ViewModelFactory.createViewModel(PreliminaryGroupsViewModel::class.java)
        imageUploadViewModel = ViewModelFactory.createViewModel(ImageUploadViewModel::class.java)
        agroEcoByGroupViewModel = ViewModelFactory.createViewModel(EvteRoViewModel::class.java)
        binding.itemView.imagePreviewList.adapter = imageAdapter
        // Picks images for upload; the upload result replaces the local paths with the URLs.
        binding.itemView.btnImageUpload.setOnClickListener(FragmentClickListener(this, 1))
        // Both API_SUCCESS and any other code hide the progress first. Only a success changes
        // imageList.
        imageUploadViewModel.uploadResultView.observe(viewLifecycleOwner) { resource ->
            onResult(resource) { body ->
                hideProgress()
                if (body.code != ResponseCodes.API_SUCCESS) {
                    showAlert(body.message)
                    return@onResult
                }
                showSimpleAlert(body.message)
                // The last entry, the local path of the upload, becomes the returned URL.
                body.data?.firstOrNull()?.imageUrl?.let { url ->
                    if (imageList.isNotEmpty()) imageList.removeAt(imageList.size - 1)
                    imageList.add(url)
                }
                refreshImages()
            }
        }
        // On success, the removed entry is the one recorded in selectedImageIndex. For example,
        // deleting the second of three images removes index 1 and leaves two.
        imageUploadViewModel.deleteResultView.observe(viewLifecycleOwner) { resource ->
            onResult(resource) { body ->
                hideProgress()
                if (body.code != ResponseCodes.API_SUCCESS) {
                    showAlert(body.message)
                    return@onResult
                }
                showSimpleAlert(body.message)
                if (imageList.isNotEmpty()) imageList.removeAt(selectedImageIndex)
                refreshImages()
            }
        }
        preliminaryGroupsViewModel.preliminaryList.observe(viewLifecycleOwner) { resource ->
            onResult(resource) { body ->
                hideProgress()
                if (body.code != ResponseCodes.API_SUCCESS) {
                    showAlert(body.message)
                    return@onResult
                }
                // A success with no data or no group list returns here and keeps the previous
                // groups on screen.
                val groups = body.data?.groupList ?: return@onResult
                // Refilled in place: the Data behind the add button holds this same list.
                groupList.clear()
                groupList.addAll(groups)
                // In edit mode (submit action hidden) every group is enabled, else canEdit()
                // decides.
                groupList.forEach {
                    it.isEnabled = if (binding.actionLayout.root.visibility == View.GONE) true else canEdit()
                }
                // The adapter receives the same list object, so later in-place changes to
                // groupList are seen after the next notify.
                agroGroupsAdatper.groups = groupList
                agroGroupsAdatper.notifyDataSetChanged()
            }
        }
        // On success this observer does not hide the progress. The group list result, requested in
        // the same refreshData call, hides it.
        agroEcoByGroupViewModel.argoDetails.observe(viewLifecycleOwner) { resource ->
            onResult(resource) { body ->
                if (body.code != ResponseCodes.API_SUCCESS) {
                    hideProgress()
                    showAlert(body.message)
                    return@onResult
                }
                // This replaces the reference rather than refilling it, so later uploads and
                // deletes act on the list from the response.
                body.data?.imageUrls?.let { imageList = it }
                refreshImages()
            }
        }
        agroEcoByGroupViewModel.submitActivity.observe(viewLifecycleOwner) { resource ->
            onResult(resource) { body ->
                hideProgress()
                if (body.code == ResponseCodes.API_SUCCESS) {
                    // Only a successful submit finishes the host through FinishActivityAction,
                    // once the alert is handled; failures leave the screen open.
                    showSimpleAlert(body.message) { FinishActivityAction(this).invoke() }
                } else {
                    showAlert(body.message)
                }
            }
        }
        // The analysis opened from here offers every group; a tapped group row opens it for that
        // group alone (GroupSelectionListener).
        val data = Data()
        data.groupList = groupList
        binding.btnFirst.setOnClickListener(DispatchClickListener(this, data))
        // Edit mode: RefreshGroupsTask enables the groups, the images and the submit action.
        binding.btnSecond.setOnClickListener(FragmentClickListener(this, 0))
        binding.actionLayout.label.setOnClickListener {
            showMessage {
                showProgress()
                // The submit request uses the host activity's id, so the fragment must be attached
                // to a Week3Activity1 here.
                agroEcoByGroupViewModel.submitActivity((requireActivity() as Week3Activity1).rbkActivityId)
            }
        }
        agroGroupsAdatper = SolnoRexAdapter(GroupSelectionListener(Data(), this))
        binding.rvList.adapter = agroGroupsAdatper
        showMessage {
            refreshData()
        }
        // Editability is computed once, at creation. When it is false, the delete mode of the
        // images is off and the submit label is shown at half opacity and cannot be tapped.
        val editable = canEdit()
        setEditable(editable)
        binding.actionLayout.label.alpha = if (editable) 1f else .5f
        binding.actionLayout.label.isEnabled = editable
        // After a 100 ms delay on the main thread, btnSecond is hidden if the "wpe" preference is
        // true, which overrides its normal visibility.
        Handler(Looper.getMainLooper()).postDelayed({
            if (Prefs.preference.getBoolean("wpe", false)) {
                binding.btnSecond.hide()
            }
        }, 100)
    }

    /**
     * Returns true only when the "wpe" preference is false and either the host's tabTitle equals
     * the exact literal "Running Activites" or forceEditable is set.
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
        binding = GroupListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows one progress indicator for two requests, the activity details and the group list.
     * Their observers fill imageList and groupList.
     */
    fun refreshData() {
        showProgress()
        agroEcoByGroupViewModel.getArgoDetails()
        Prefs.preference.getInt("preliminary_activity_id", 0)
        preliminaryGroupsViewModel.getpreliminaryList()
    }

    /**
     * Switches the adapter's delete mode and redraws every row, so delete controls appear or
     * vanish at once.
     */
    private fun setEditable(editable: Boolean) {
        imageAdapter.deleteMode = editable
        imageAdapter.notifyDataSetChanged()
    }

    /**
     * Shared handling of a web result: HTTP 400 shows the message of the error body, any other
     * HTTP failure its status message, and an exception goes to showException; a body reaches
     * onBody.
     */
    private fun <T> onResult(resource: Resource<Response<T>>, onBody: (T) -> Unit) {
        when (resource) {
            is Resource.Success -> {
                val response = resource.data
                if (response.isSuccessful) {
                    // A successful HTTP response with an empty body is treated as a server error:
                    // the progress is hidden and a generic message is shown.
                    response.body()?.let(onBody) ?: run {
                        hideProgress()
                        showAlert(getString(R.string.internal_server_error))
                    }
                } else {
                    hideProgress()
                    // For HTTP 400, the error body is parsed as a BaseResponse and its message is
                    // used. Other codes use the HTTP status message, or the generic server error
                    // text when that is empty.
                    val message = if (response.code() == ResponseCodes.BAD_REQUEST) {
                        response.errorBody()?.string()?.let { fromJson(it, BaseResponse::class.java) }?.message
                    } else {
                        response.message().orDefault(getString(R.string.internal_server_error))
                    }
                    showAlert(message.capitalize())
                }
            }
            is Resource.Error -> {
                showException(resource.exception)
                hideProgress()
            }
        }
    }

    /**
     * Pushes the current imageList object to the adapter. It must be called after every change to
     * the list or to its reference.
     */
    fun refreshImages() {
        imageAdapter.setImages(imageList)
    }

}
