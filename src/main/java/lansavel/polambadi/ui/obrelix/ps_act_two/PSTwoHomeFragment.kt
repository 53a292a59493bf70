/*
 * Shows an activity's photos and two survey rows, POLAMBADI and NON_POLAMBADI, and lets the user
 * upload or delete photos, open either survey and submit. onActivityCreated takes the activity id
 * and the shared WelsaTorViewModel from PSTwoActivity, wires the click listeners and LiveData
 * observers, and then requests both survey lists. imageList is the state they share: it is filled
 * from the survey response's photo URLs, grows with picked photos that the upload result later
 * replaces, and shrinks on a confirmed delete. updateButtonStates decides what can be used from
 * the activity title, allowEdit and the "wpe" preference.
 */
package lansavel.polambadi.ui.obrelix.ps_act_two

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import app.welsator.WelsaTorViewModel
import app.binding.ButtonBarBindingBase
import com.ns.rbkassetmanagement.R
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import dialogs.BaseFragment
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.ImageUploadResponse
import lansavel.polambadi.data.response.SurveyListResponse
import app.obrelix.callbacks.ToWelsaTorDirections
import network.Resource
import retrofit2.Response
import app.auth.observers.ViewModelFactory
import app.ui.Prefs
import app.ui.hide
import app.ui.show

class PSTwoHomeFragment : BaseFragment() {
    private lateinit var mBinding: ButtonBarBindingBase
    lateinit var imageUploadViewModel: ImageUploadViewModel

    lateinit var welsaTorViewModel: WelsaTorViewModel
    /**
     * The adapter sees this list only through setImages, so each change to it is followed by
     * refreshImages.
     */
    var imageList: ArrayList<String> = ArrayList()
    private var activityId = 0
    var allowEdit = false
    var isSubmitted = false
    /**
     * Size of the last non-empty list seen by the polambadiSurveys observer; it stays 0 until one
     * arrives. It feeds the second navigation argument: with 12 surveys, POLAMBADI gets true (12 <
     * 30) and NON_POLAMBADI gets false (12 is not below 6).
     */
    var spareCount = 0

    // position of the image awaiting deletion
    private var selectedImagePosition = 0

    // number of picked photos awaiting the upload result
    private var pickedCount = 0

    private val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            // The preview receives the whole list together with the tapped index.
            bundle.putSerializable("imageList", imageList)
            intent.putExtra("selectedIndex", position)
            intent.putExtra("bundleExtras", bundle)
            startActivity(intent)
        }

        override fun onDeleteClick(position: Int) {
            showAlert(
                title = getString(R.string.delete_image_msg),
                positiveText = getString(R.string.label_yes),
                negativeText = getString(R.string.label_no),
                positiveFunc = {
                    selectedImagePosition = position
                    imageUploadViewModel.deleteImage(activityId, imageList[position])
                }
            )
        }

    })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activityId = (requireActivity() as PSTwoActivity).mRbkActivityId

        imageUploadViewModel = ViewModelFactory.create(ImageUploadViewModel::class.java)
        welsaTorViewModel = (requireActivity() as PSTwoActivity).welsaTorViewModel

        mBinding.toolbar.imagePreviewList.adapter = imageAdapter

        mBinding.toolbar.btnImageUpload.setOnClickListener {
            // With no photos, the button picks photos; once any photo is listed, it instead
            // toggles the adapter's delete mode.
            if(imageList.size == 0) {
                // Picked photos are shown at once and sent to the activity's photos.
                (requireActivity() as PbBaseActivity).pickImages { picked ->
                    imageList.addAll(picked)
                    // Marks how many trailing entries of imageList stand in for photos whose
                    // upload result is still pending.
                    pickedCount = picked.size
                    refreshImages()
                    updateButtonStates()
                    showProgress()
                    imageUploadViewModel.uploadImage(activityId.toString(), picked)
                }
            } else {
                imageAdapter.deleteMode = !imageAdapter.deleteMode
                imageAdapter.notifyDataSetChanged()
            }
        }

        imageUploadViewModel.uploadResultView.observe(viewLifecycleOwner, Observer {
            hideProgress()
            // The uploaded photos take the place of the picked ones at the end of the list.
            val uploaded = ((it as? Resource.Success)?.data as Response<ImageUploadResponse>?)?.body()?.data.orEmpty().mapNotNull { image -> image?.imageUrl }
            // Example: 2 kept photos plus 3 picked make 5 entries, and an upload returning 3 URLs
            // removes the last 3 and appends the 3 URLs. On a failed upload the picked entries are
            // removed and nothing is added. minOf stops the removal from running past the start of
            // the list if it was replaced meanwhile.
            repeat(minOf(pickedCount, imageList.size)) { imageList.removeAt(imageList.size - 1) }
            pickedCount = 0
            imageList.addAll(uploaded)
            refreshImages()
            updateButtonStates()
        })
        imageUploadViewModel.deleteResultView.observe(viewLifecycleOwner, Observer {
            // Any result other than a success code leaves the list unchanged.
            if ((((it as? Resource.Success)?.data as? Response<*>)?.body() as? BaseResponse)?.code != ResponseCodes.API_SUCCESS) return@Observer
            imageList.removeAt(selectedImagePosition)
            updateButtonStates()
            refreshImages()
        })

        // Delete mode starts on, and updateButtonStates below sets it again to match editability.
        setImageAdapterEnabled(true)

        // The Polambadi farmers' row (navBar) and the non-Polambadi farmers' row (bottomBar) open
        // their surveys.
        mBinding.navBar.setOnClickListener {
            (requireActivity() as PSTwoActivity).navController.navigate(ToWelsaTorDirections("POLAMBADI", spareCount < 30))
        }

        mBinding.bottomBar.setOnClickListener {
            (requireActivity() as PSTwoActivity).navController.navigate(ToWelsaTorDirections("NON_POLAMBADI", spareCount < 6))
        }

        mBinding.btnSubmitSurvey.setOnClickListener {
            showAlert(
                title = getString(R.string.submit_photos_msg, imageList.size),
                positiveText = getString(R.string.label_yes),
                negativeText = getString(R.string.label_no),
                positiveFunc = {
                    showProgress()
                    welsaTorViewModel.submitSurvey(activityId)
                }
            )
        }

        // Goes back up the navigation graph.
        mBinding.btnEdit.setOnClickListener { (requireActivity() as PSTwoActivity).navController.navigateUp() }


        //observe for polambadi surveys
        welsaTorViewModel.polambadiSurveys.observe(this.viewLifecycleOwner, Observer {
            val surveys = ((it as? Resource.Success)?.data as Response<SurveyListResponse>?)?.body()?.data?.farmerSurveyList
            // A missing or empty list keeps the previous count.
            if(surveys != null && !surveys.isEmpty()) {
                spareCount = surveys.size
            }
            // The activity's kept photos come with its surveys.
            val photos = ((it as? Resource.Success)?.data as Response<SurveyListResponse>?)?.body()?.data?.imageUrls
            // An empty photo list leaves the current entries, including any picked photos, in
            // place.
            if (!photos.isNullOrEmpty()) {
                imageList.clear()
                imageList.addAll(photos)
                refreshImages()
            }
        })

        //observe for farmer surveys
        welsaTorViewModel.farmerSurveys.observe(this.viewLifecycleOwner, Observer {
            // Only this observer hides the progress shown before the two survey requests.
            hideProgress()
        })

        //observe for survey submit result: its message, then back to the week's activities
        welsaTorViewModel.submitResult.observe(this.viewLifecycleOwner, Observer {
            hideProgress()
            updateButtonStates()
            val body = ((it as? Resource.Success)?.data as Response<BaseResponse>?)?.body()
            // A success shows the server message and then presses back. Any other result shows the
            // body's message, or a generic error when there is no body.
            if (body?.code == ResponseCodes.API_SUCCESS) showSimpleAlert(body.message) { requireActivity().onBackPressed() }
            else showAlert(body?.message ?: getString(R.string.internal_server_error))
        })

        // Both survey types are requested with the same activity id.
        showProgress()
        welsaTorViewModel.getPolambadiFarmerSurveys(activityId, "POLAMBADI")

        welsaTorViewModel.getPolambadiFarmerSurveys(activityId, "NON_POLAMBADI")

        updateButtonStates()
        // Runs after updateButtonStates may have shown the edit button, so it stays hidden while
        // "wpe" is set.
        Handler( Looper.getMainLooper()).postDelayed({
            if(Prefs.preference.getBoolean("wpe", false)) {
                hide (mBinding.btnEdit)
            }
        }, 100)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ButtonBarBindingBase.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setImageAdapterEnabled(value: Boolean){
        imageAdapter.deleteMode = value
        imageAdapter.notifyDataSetChanged()
    }

    private fun refreshImages() {
        imageAdapter.setImages(imageList)
    }

    fun updateButtonStates() {
        // The title must equal this exact string; when "wpe" is set, editing is turned off
        // whatever the title or allowEdit is.
        var isEditable =
            (requireActivity() as PSTwoActivity).mTitle == "Running Activites" || allowEdit
        if(isEditable && Prefs.preference.getBoolean("wpe", false)) {
            isEditable = false
        }
        if (isEditable) {
            mBinding.navBar.alpha = 1f
            mBinding.bottomBar.alpha = 1f
            mBinding.navBar.isEnabled = true
            mBinding.bottomBar.isEnabled = true

            // The upload button is looked up through contentFrame, and the same view is dimmed and
            // disabled in the else branch.
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 1f
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = true

            show(mBinding.btnSubmitSurvey)
            hide(mBinding.btnEdit)
            setImageAdapterEnabled(true)
        } else {
            mBinding.navBar.alpha = 0.5f
            mBinding.bottomBar.alpha = 0.5f
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 0.5f
            mBinding.navBar.isEnabled = false
            mBinding.bottomBar.isEnabled = false
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = false

            hide(mBinding.btnSubmitSurvey)
            show(mBinding.btnEdit)
            setImageAdapterEnabled(false)
        }

        // When "wpe" is set, the two survey rows are re-enabled 100 ms later, so they still open
        // surveys while the upload and submit controls stay off.
        Handler( Looper.getMainLooper()).postDelayed({
            if(Prefs.preference.getBoolean("wpe", false)) {
                mBinding.navBar.alpha = 1f
                mBinding.bottomBar.alpha = 1f
                mBinding.navBar.isEnabled = true
                mBinding.bottomBar.isEnabled = true
            }
        }, 100)
    }

}
