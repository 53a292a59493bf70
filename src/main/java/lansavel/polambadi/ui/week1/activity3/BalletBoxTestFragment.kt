/*
 * Runs a form with area, note and crop inputs and a horizontal image strip for the activity id
 * kept in Prefs under rbk_activity_id. On creation it builds its view models, starts loading
 * details, images and a group farmer list, and hands results and clicks to helper classes that
 * each get this fragment and a number. Helpers such as LoadImageAction and ExitConfirmAction read
 * and write the fragment's public fields directly, so imageList, selectedIndex and rbkActivityId
 * are shared state. Adding and deleting images follows isEditLocked().
 */
package lansavel.polambadi.ui.week1.activity3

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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.sylato.callbacks.BalletBoxAttendanceObserver
import app.sylato.callbacks.BalletBoxClickHandler
import app.sylato.callbacks.BalletBoxClickListener
import app.sylato.callbacks.BalletBoxResponseObserver
import app.sylato.callbacks.BalletBoxTestViewModel
import app.sylato.callbacks.PercentageValidator
import app.attendance.observers.FarmersAttendanceViewModel
import app.auth.observers.ViewModelFactory
import app.binding.PbFragmentBalletBoxTestBinding
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.ui.ImageUtils
import app.ui.Prefs
import app.ui.addAfterTextChanged
import app.ui.hide
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class BalletBoxTestFragment : BaseFragment() {
    lateinit var mBinding: PbFragmentBalletBoxTestBinding
    /**
     * Sent whole to the preview screen and indexed by LoadImageAction, so an adapter position must
     * still be valid here when a delete is confirmed.
     */
    @JvmField var imageList = ArrayList<String>()
    /**
     * Tapping an image opens the preview at that position; tapping delete only asks first, and the
     * delete itself runs in LoadImageAction on yes.
     */
    val imageAdapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(pos: Int) {
            startActivity(Intent(context, ImagePreviewActivity::class.java).apply {
                putExtra("selectedIndex", pos)
                putExtra(
                    "bundleExtras",
                    Bundle().apply { putSerializable("imageList", imageList) })
            })
        }

        override fun onDeleteClick(pos: Int) {
            showAlert(
                getString(R.string.delete_image_msg),
                positiveText = getString(R.string.label_yes),
                negativeText = getString(R.string.label_no),
                positiveFunc = LoadImageAction(this@BalletBoxTestFragment, pos)
            )
        }
    })

    /**
     * Set by LoadImageAction to the position whose delete was just requested.
     */
    @JvmField var selectedIndex: Int = 0
    @JvmField var unusedIndex: Int  = 0
    @JvmField var unusedCount: Int  = 0
    var isEnabledOverride: Boolean  = false
    /**
     * True when the host's tab title equals the running-activities text or the override is set,
     * and only while the wpe preference is false; e.g. matching title, override false, wpe true
     * gives false. Needs the fragment attached to a Week1Activity3.
     */
    fun isEditLocked() = ((requireActivity() as Week1Activity3).tabTitle == "Running Activites" || isEnabledOverride)
        && !Prefs.preference.getBoolean("wpe", false)

    lateinit var farmersAttendanceViewModel: FarmersAttendanceViewModel
    lateinit var balletBoxTestViewModel: BalletBoxTestViewModel
    lateinit var imageUploadViewModel: ImageUploadViewModel
    /**
     * Stays -1 until onActivityCreated reads it from Prefs, where a missing key gives 0.
     */
    var rbkActivityId: Int = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Passes the count of filled inputs to ExitConfirmAction, which either asks
                    // for confirmation or finishes at once.
                    ImageUtils.countFilled(
                        arrayOf(mBinding.areaInput, mBinding.noteInput, mBinding.cropInput),
                        ExitConfirmAction(this@BalletBoxTestFragment)
                    )
                }
            })

        // NewInstanceFactory builds a fresh instance on each call rather than one kept in a
        // ViewModelStore.
        farmersAttendanceViewModel =
            ViewModelProvider.NewInstanceFactory().create(FarmersAttendanceViewModel::class.java)

        showMessage {
            val activityId = Prefs.preference.getInt("rbk_activity_id", 0)
            val prelimId = Prefs.preference.getInt("preliminary_activity_id", 0)
            farmersAttendanceViewModel.getGroupFarmerList(activityId, prelimId)
        }

        imageUploadViewModel =
            ViewModelProvider.NewInstanceFactory().create(ImageUploadViewModel::class.java)

        balletBoxTestViewModel = ViewModelFactory.createViewModel(BalletBoxTestViewModel::class.java)

        // image list
        mBinding.includedLayout.imagePreviewList.apply {
            layoutManager = LinearLayoutManager(this@BalletBoxTestFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }

        mBinding.includedLayout.btnImageUpload.setOnClickListener(BalletBoxClickListener(this, 0))

        // Observing on viewLifecycleOwner stops delivery once the view is destroyed.
        imageUploadViewModel.imagesResultView.observe(viewLifecycleOwner, BalletBoxAttendanceObserver(this, 1))
        imageUploadViewModel.uploadResultView.observe(viewLifecycleOwner, BalletBoxResponseObserver(this, 2))
        imageUploadViewModel.deleteResultView.observe(viewLifecycleOwner, BalletBoxAttendanceObserver(this, 2))

        showProgress()
        rbkActivityId = Prefs.preference.getInt("rbk_activity_id", 0)
        showMessage {
            balletBoxTestViewModel.getBalletBoxDetails(rbkActivityId)
            imageUploadViewModel.getImagesList(rbkActivityId)
        }

        addAfterTextChanged(mBinding.cropInput, PercentageValidator(this))

        balletBoxTestViewModel.details.observe(viewLifecycleOwner, BalletBoxResponseObserver(this, 0))
        farmersAttendanceViewModel.attendanceResult.observe(viewLifecycleOwner, BalletBoxAttendanceObserver(this, 0))
        balletBoxTestViewModel.submitResult.observe(viewLifecycleOwner, BalletBoxResponseObserver(this, 1))

        mBinding.cancelButton.setOnClickListener(BalletBoxClickListener(this, 1))

        mBinding.iconImage.setOnClickListener(BalletBoxClickHandler(this, 0))

        mBinding.container.setOnClickListener(BalletBoxClickListener(this, 2))

        mBinding.saveButton.setOnClickListener(BalletBoxClickHandler(this, 1))

        mBinding.setVisible(isEditLocked())

        // Editable state shows the upload button opaque and enabled with delete controls on;
        // otherwise it is half transparent, disabled and without delete controls.
        if (isEditLocked()) {
            mBinding.progressContainer.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 1f
            mBinding.progressContainer.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = true
            setEditMode(true)
        } else {
            mBinding.progressContainer.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha = 0.5f
            mBinding.progressContainer.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled = false
            setEditMode(false)
        }
        // Posted 100 ms later on the main thread so it runs after this setup pass; it only ever
        // hides the save button, never shows it.
        Handler(Looper.getMainLooper()).postDelayed({
            if(Prefs.preference.getBoolean("wpe", false)) {
                mBinding.saveButton.hide()
            }
        }, 100L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = PbFragmentBalletBoxTestBinding.inflate(inflater, container, false)
        // dismissDialog runs 100 ms after the view has been returned.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialog()
        }, 100)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the home button is handled, yet true is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ImageUtils.countFilled(
                arrayOf(mBinding.areaInput, mBinding.noteInput, mBinding.cropInput)
            ) { filledCount ->
                if (filledCount > DEFAULT_VALUE) {
                    // Same choice as ExitConfirmAction: a count of 2 with isEditLocked() true
                    // waits for yes, while a count of 2 with it false, or a count of 0, finishes
                    // at once.
                    if (isEditLocked()) {
                        showAlert(
                            getString(R.string.task_alert),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no),
                            positiveFunc = { (requireActivity() as Week1Activity3).finish() }
                        )
                    } else {
                        (requireActivity() as Week1Activity3).finish()
                    }
                } else {
                    (requireActivity() as Week1Activity3).finish()
                }
            }
        }
        return true
    }

    companion object {
        /**
         * Any filled-input count above this counts as unsaved input.
         */
        const val DEFAULT_VALUE = 0;
    }

    fun setEditMode(editMode: Boolean) {
        // Delete mode changes every row, so the whole adapter is rebound.
        imageAdapter.deleteMode = editMode
        imageAdapter.notifyDataSetChanged()
    }

    // pushes the current image list into the adapter
    fun refreshImages() {
        imageAdapter.setImages(imageList)
    }

}
