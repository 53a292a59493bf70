/*
 * Shows a list of field days for the current activity, with an image strip for uploading,
 * previewing and deleting images. onActivityCreated reads the activity id from preferences and
 * creates the field and image-upload view models. It then starts the field-day fetch, wires the
 * click listeners and attaches observers. Shared listener and observer classes receive a numeric
 * selector that tells them which view or stream they serve. isUploadAllowed decides whether the
 * upload button works and whether images show delete mode. imageList is shared by the preview
 * intent, the delete request and updateImages, and selectedImagePosition keeps the index of the
 * image being deleted.
 */
package lansavel.polambadi.ui.week14

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.response.FieldDayDetails
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import app.binding.PbActivityFieldBinding
import com.ns.rbkassetmanagement.R
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import dialogs.BaseFragment
import app.fieldday.FieldActionsCallback
import app.fieldday.FieldClickListener
import app.fieldday.FieldDayEditClickListener
import app.fieldday.FieldDataObserver
import app.fieldday.FieldDayListAdapter
import app.fieldday.FieldDaysJob
import app.fieldday.FieldImageUploadObserver
import app.fieldday.FieldViewModel
import kotlinx.coroutines.launch
import app.auth.observers.ViewModelFactory
import app.ui.Prefs
import app.ui.hide

class FieldActivity : BaseFragment() {
    lateinit var mBinding: PbActivityFieldBinding
    lateinit var fieldListAdapter: FieldDayListAdapter
    lateinit var fieldViewModel: FieldViewModel
    lateinit var imageUploadViewModel : ImageUploadViewModel
    @JvmField var fieldDayDetails: FieldDayDetails? = null
    var locked = false
    var activityId = -1
    @JvmField var imageList = arrayListOf<String>()
    @JvmField var uploadEnabled = false

    /**
     * A tap opens ImagePreviewActivity with the whole imageList in a bundle and the tapped index
     * as selectedIndex.
     */
    val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            val intentPreview = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("imageList", imageList)

            intentPreview.putExtra("selectedIndex", position)
            intentPreview.putExtra("bundleExtras", bundle)

            startActivity(intentPreview)
        }

        override fun onDeleteClick(position: Int) {
            // Deletion is wired to the positive answer. The position is stored before the request is
            // sent.
            showAlert(
                title = getString(R.string.delete_image_msg),
                positiveText = getString(R.string.label_yes),
                negativeText = getString(R.string.label_no),
                positiveFunc = {
                    selectedImagePosition=position
                    imageUploadViewModel.deleteImage(activityId,imageList[position])

                }
            )

        }
    })


    /**
     * Starts at 0 through the companion constant, and is set to the chosen index when a deletion
     * is confirmed.
     */
    @JvmField var selectedImagePosition = defaultValue
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        fieldViewModel = ViewModelFactory.createViewModel(FieldViewModel::class.java)
        imageUploadViewModel = ViewModelFactory.createViewModel(ImageUploadViewModel::class.java)

        // Falls back to 0 when "rbk_activity_id" is not stored. This id goes with each image
        // delete request.
        activityId = Prefs.preference.getInt("rbk_activity_id", 0)
        showProgress()

        showMessage(
            action = {
                fieldViewModel.scope.launch(fieldViewModel.exceptionHandler) {
                    FieldDaysJob(fieldViewModel).getFieldDays()
                }
            }
        )


        // isUploadAllowed casts requireActivity() to Week14Activity, so this fragment has to be
        // hosted by that activity.
        mBinding.setEnabled2(isUploadAllowed())
        mBinding.scrollView.isNestedScrollingEnabled = false

        // The same listener classes serve several views, and the second argument tells them apart:
        // 0 to 3 for the edit listener, 0 and 1 for the click listener.
        mBinding.container.setOnClickListener(FieldDayEditClickListener(this,0))

        mBinding.imageView.setOnClickListener(FieldClickListener(this,0))

        mBinding.headerLayout.setOnClickListener(FieldDayEditClickListener(this,1))

        mBinding.addButton.setOnClickListener(FieldClickListener(this,1))
        mBinding.btnEdit.setOnClickListener(FieldDayEditClickListener(this,2))

        fieldListAdapter = FieldDayListAdapter(FieldActionsCallback(this))

        mBinding.listRv.adapter = fieldListAdapter

        // FieldDataObserver and FieldImageUploadObserver each observe several streams, selected by
        // their integer argument.
        fieldViewModel.fieldDay.observe(
            viewLifecycleOwner,
            FieldDataObserver(this,1)
        )

        fieldViewModel.submitActivity.observe(
            viewLifecycleOwner,
            FieldImageUploadObserver(this,1)
        )

        fieldViewModel.deleteField.observe(
            viewLifecycleOwner,
            FieldDataObserver(this,2)
        )

        imageUploadViewModel.uploadResultView.observe(
            viewLifecycleOwner,
            FieldImageUploadObserver(this,0)
        )

        imageUploadViewModel.deleteResultView.observe(
            viewLifecycleOwner,
            FieldDataObserver(this,0)
        )
        // The preview images scroll horizontally.
        mBinding.uploadInclude.imagePreviewList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.uploadInclude.imagePreviewList.adapter = imageAdapter


        mBinding.uploadInclude.btnImageUpload.setOnClickListener(FieldDayEditClickListener(this,3))

        // When allowed, the upload button is fully opaque and enabled, and images are put in
        // delete mode. Otherwise the button is half transparent and disabled, and delete mode is
        // off. uploadEnabled records which case applied.
        if (isUploadAllowed() ){
            mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 1.0f
            mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = true
            setImageEditable(true)
            uploadEnabled =  true
        }
        else {
            mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 0.5f
            mBinding.contentLayout.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = false
            setImageEditable(false)
            uploadEnabled =  false
        }

        // Runs 100 ms later on the main thread and hides the edit button when the "wpe" preference
        // is true.
        Handler(Looper.getMainLooper()).postDelayed({
            if(Prefs.preference.getBoolean("wpe", false)) {
                mBinding.btnEdit.hide()
            }
        }, 100)


    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBinding has to be inflated here, before onActivityCreated uses it.
        mBinding = PbActivityFieldBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    /**
     * Both branches set deleteMode and then refresh the whole adapter, so every visible image is
     * bound again with the new mode.
     */
    fun setImageEditable(enable:Boolean) {
        if (enable) {
            imageAdapter.deleteMode = true
            imageAdapter.notifyDataSetChanged()
        }
        else {
            imageAdapter.deleteMode = false
            imageAdapter.notifyDataSetChanged()
        }

    }
    /**
     * Returns true only when the host activity's title equals "Running Activites" or locked is
     * true, and "wpe" is false or missing. For example, a matching title with wpe set to true
     * gives false.
     */
    fun isUploadAllowed() : Boolean {
        var isUploadAllowed = false
        (requireActivity() as Week14Activity).title.let {

            if (it == "Running Activites"
                || locked) {
                if (!Prefs.preference.getBoolean("wpe", false))
                isUploadAllowed = true
            }
        }
        return isUploadAllowed
    }
    private companion object {
        const val defaultValue = 0
    }

    /**
     * Passes the current imageList to the adapter, and needs to be called after imageList changes.
     */
    fun updateImages() {
        imageAdapter.setImages(imageList)
    }
}
