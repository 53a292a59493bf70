/*
 * Shows one sub-activity, received as JSON in the navigation arguments, and lets the user edit its
 * description (or a speaker name when isW2A3) and manage its images. onCreateView inflates the
 * binding, then onActivityCreated wires the view models, listeners and LiveData observers before
 * filling the text field and upload button from isUploadAllowed. Editing needs the host
 * Week2Activity2 tab title or forceEditable, and the "wpe" preference turns it off again after a
 * 100 ms delay. Back press and the home item ask for confirmation only in the editable state.
 * onResume reloads images unless onUploadSuccess set skipNextLoad just before.
 */
package lansavel.polambadi.ui.week2.activity2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import lansavel.polambadi.data.response.SubActivity
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import app.attendance.observers.FarmersAttendanceViewModel
import app.auth.observers.ViewModelFactory
import app.binding.PbAddSubActivityFragmentBinding
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.subactivity.AddSubActivityClickListener
import app.subactivity.AddSubActivityFragmentArgs
import app.subactivity.AddSubClickListener
import app.subactivity.AttendanceUploadObserver
import app.subactivity.ImageListObserver
import app.subactivity.SetDescriptionLambda
import app.subactivity.SubActivityViewModel
import app.ui.Prefs
import app.ui.addAfterTextChanged
import app.ui.countFilled
import app.ui.fromJson
import app.ui.hide
import app.ui.orEmpty
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class AddSubActivityFragment : BaseFragment() {

    lateinit var mBinding: PbAddSubActivityFragmentBinding
    lateinit var viewModel: SubActivityViewModel
    lateinit var imageUploadViewModel: ImageUploadViewModel
    lateinit var subActivity: SubActivity
    private val args by navArgs<AddSubActivityFragmentArgs>()
    /**
     * Copied from args in onActivityCreated; when true the text field holds a speaker name capped
     * at 30 characters instead of a 256-character description.
     */
    var isW2A3 = false
    /**
     * One-shot flag: set by onUploadSuccess, read and cleared by the next onResume.
     */
    private var skipNextLoad = false
    /**
     * Lets isUploadAllowed pass whatever the tab title is, but the "wpe" preference still
     * overrides it.
     */
    var forceEditable = false
    /**
     * Set to the tapped position when a delete is confirmed, before the delete request is sent.
     */
    @JvmField var selectedIndex = 0;
    @JvmField var imageList = ArrayList<String>()
    @JvmField var attendedCount = 0
    @JvmField var totalFarmerCount = 0
    private var pageIndex = 0
    /**
     * Reset in onActivityCreated to 30 for isW2A3 or 256 otherwise, and mirrored into the input
     * layout counter.
     */
    private var maxLength = 256
    private var retryCount = 0
    val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            // The whole imageList goes in a nested Bundle under "bundleExtras", with the tapped
            // position alongside it, so the preview can open at that image.
            val intent = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("imageList", imageList)
            intent.putExtra("selectedIndex",position)
            intent.putExtra("bundleExtras",bundle)
            startActivity(intent)
        }

        override fun onDeleteClick(position: Int) {
            // Nothing is deleted until the user picks yes, and nothing is sent if subActivity.id
            // is null.
            showAlert(
                    getString(R.string.delete_image_msg),
                    positiveText = getString(R.string.label_yes),
                    negativeText = getString(R.string.label_no),
                    positiveFunc = {
                        selectedIndex = position
                        subActivity.id?.toInt()?.let {
                            // For example, position 2 deletes the entry imageList[2] for this
                            // sub-activity's id.
                            imageUploadViewModel.deleteImage(it, imageList.get(position))
                        }
                    }
            )
        }
    })

    private fun loadImages(){
        // Without a sub-activity id no request is made and the adapter keeps its current images.
        subActivity.id?.toInt()?.let {
            imageUploadViewModel.getImagesList(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and stops intercepting back presses.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                arrayOf(mBinding.etDescription).countFilled {
                    // DEFAULT_INDEX is 0, so the prompt path is taken only when the count passed
                    // in is at least 1.
                    if (it > DEFAULT_INDEX) {
                        // The discard prompt appears only when btnEdit is gone and uploads are
                        // allowed; otherwise the screen just pops.
                        if (mBinding.btnEdit.visibility == View.GONE && isUploadAllowed()) {
                            showAlert(
                                getString(R.string.task_alert),
                                positiveText = getString(R.string.yes),
                                negativeText = getString(R.string.no),
                                positiveFunc = AddSubActivityPopBack(
                                    this@AddSubActivityFragment
                                )
                            )
                        } else {
                            this@AddSubActivityFragment.findNavController().popBackStack()
                        }
                    } else {
                        this@AddSubActivityFragment.findNavController().popBackStack()
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        isW2A3 = args.isW2A3
        val fragment2 = requireActivity() as Week2Activity2

        // NewInstanceFactory builds a new SubActivityViewModel on each call, not one kept in a
        // ViewModelStore.
        viewModel = ViewModelProvider.NewInstanceFactory().create(SubActivityViewModel::class.java)
        imageUploadViewModel= ViewModelFactory.createViewModel(ImageUploadViewModel::class.java)
        val attendanceViewModel = ViewModelFactory.createViewModel(FarmersAttendanceViewModel::class.java)
        // Progress is shown before the observers are attached, so it is up before any result can
        // arrive.
        showProgress()


        mBinding.labelSubtitle.setOnClickListener(AddSubActivityClickListener(this, 0))
        mBinding.imagePreview.setOnClickListener(AddSubClickListener(this, 0))
        mBinding.btnSave.setOnClickListener(AddSubActivityClickListener(this, 1))
        mBinding.btnEdit.setOnClickListener(AddSubClickListener(this, 1))
        mBinding.etDescription.addAfterTextChanged(SetDescriptionLambda(this))

        viewModel.saveResultLive.observe(viewLifecycleOwner, ImageListObserver(this, 0))
        viewModel.attendanceImageResult.observe(viewLifecycleOwner, AttendanceUploadObserver(this, 0) )
        imageUploadViewModel.imagesResultView.observe(viewLifecycleOwner, ImageListObserver(this, 1))
        imageUploadViewModel.uploadResultView.observe(viewLifecycleOwner, AttendanceUploadObserver(this, 1))
        imageUploadViewModel.deleteResultView.observe(viewLifecycleOwner, ImageListObserver(this, 2))

        mBinding.uploadLayout.imagePreviewList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mBinding.uploadLayout.imagePreviewList.adapter = imageAdapter
        mBinding.uploadLayout.btnImageUpload.setOnClickListener(AddSubActivityClickListener(this, 2))
        // subActivity is lateinit and first set here; the labels below, loadImages in onResume and
        // the click handlers all read it afterwards.
        subActivity = fromJson(args.subActivity,SubActivity::class.java)

        // With args.position 3 the title reads "Sub-Activity 3".
        mBinding.labelTitle.text = "Sub-Activity ${args.position}"
        mBinding.labelCount.text = subActivity.activityName.orEmpty()
        mBinding.selected = isUploadAllowed()


        // Both branches set maxLength before copying it into counterMaxLength, so the counter
        // always matches the mode.
        if (isW2A3) {
            maxLength = 30
            mBinding.etDescription.minLines = 1
            mBinding.inputLayout.counterMaxLength = maxLength
            mBinding.labelName.text = getString(R.string.label_name_of_the_speaker)
            mBinding.etDescription.setText(subActivity.speakerName.orEmpty())
        } else {
            maxLength = 256
            mBinding.etDescription.minLines = 5
            mBinding.inputLayout.counterMaxLength = maxLength
            // The status is compared with a localized string resource, so it must match that text
            // exactly to show the completed label.
            mBinding.labelName.text = if (subActivity.status == getString(R.string.status_completed)) {
                getString(R.string.desc_label)
            } else {
                getString(R.string.add_description)
            }
            mBinding.etDescription.setText(subActivity.description.orEmpty())
        }

        // The upload button is dimmed to half alpha and disabled when editing is not allowed, and
        // image delete mode follows the same flag.
        if (isUploadAllowed()) {
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 1f
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = true
            updateDeleteMode(true)
        } else {
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 0.5f
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = false
            updateDeleteMode(false)
        }
        // Rechecks "wpe" after 100 ms; if set it undoes the enabling above, and btnEdit is hidden
        // after a further 100 ms, about 200 ms in total.
        Handler(Looper.getMainLooper()).postDelayed({
            val preferences = Prefs.preference
            val switchEnabled = preferences.getBoolean("wpe", false)

            if (switchEnabled) {
                mBinding.selected = false
                mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 0.5f
                mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = false
                imageAdapter.deleteMode = false
                imageAdapter.notifyDataSetChanged()
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding.btnEdit.hide()
                }, 100)
            }
        }, 100)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pb_add_sub_activity_fragment, container, false)
        return mBinding.root
    }

    /**
     * Clears the flag that prepareNavigation sets to true, so it stays set only while this
     * fragment exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        val preferences = Prefs.preference
        preferences.edit().putBoolean("from_sub_activity", false).apply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true for every item, so this fragment consumes each menu selection, including ones
     * that are not home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            // Same decision as the back-press callback, but the confirmed action is
            // AddSubActivityCancel instead of AddSubActivityPopBack.
            arrayOf(mBinding.etDescription).countFilled {
                if (it > DEFAULT_INDEX) {
                    if (mBinding.btnEdit.visibility == View.GONE && isUploadAllowed()) {
                        showAlert(
                            getString(R.string.task_alert),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no),
                            positiveFunc = AddSubActivityCancel(
                                this
                            )
                        )
                    } else {
                        this.findNavController().popBackStack()
                    }
                } else {
                    this.findNavController().popBackStack()
                }
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The reload runs inside the showMessage lambda, after progress is shown again.
        showMessage {
            showProgress()
            // If an upload result came back just before this resume, the flag is cleared and the
            // reload is skipped once; the next resume reloads normally.
            if (!skipNextLoad) {
                loadImages()
            } else {
                skipNextLoad = false
            }
        }
    }



    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Checked both when the screen is built and on each back or home press, so its result can
     * change while the screen is open.
     */
    private fun isUploadAllowed(): Boolean {
        val fragment2 = requireActivity() as Week2Activity2
        // For example, tab "Running Activites" with "wpe" false gives true; with "wpe" true it
        // gives false even when forceEditable is set.
        return ((fragment2.tabTitle == "Running Activites") || (forceEditable)) && (Prefs.preference.getBoolean("wpe",false) == false)
    }

    /**
     * Writes the flag and the id in one edit; if the id is null neither is written.
     */
    fun prepareNavigation() {
        subActivity.id?.toInt()?.let {
            Prefs.preference.edit().putBoolean("from_sub_activity", true)
                .putInt("sub_activity_id", it).apply()
        }
    }

    fun updateDeleteMode(isEdit: Boolean) {
        // The adapter is fully refreshed so every row picks up the new delete mode.
        imageAdapter.deleteMode = isEdit
        imageAdapter.notifyDataSetChanged()
    }

    /**
     * The upload result came back: the next resume does not reload the images over it.
     */
    fun onUploadSuccess() {
        skipNextLoad = true
    }

    fun refreshImageViews() {
        // Shows whatever imageList holds now, so callers fill imageList before calling this.
        imageAdapter.setImages(imageList)
    }


}
