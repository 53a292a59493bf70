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
import app.binding.FarmerAttendanceBinding3
import com.ns.rbkassetmanagement.R
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import common.MessageType
import common.Status
import dialogs.BaseFragment
import app.auth.observers.ViewModelFactory
import app.nortedex.NorteDexViewModel
import app.ui.Prefs
import ui.hide
import ui.show

/**
 * Shows the group dynamics record for the rbk_activity_id saved in Prefs, and switches between an
 * editable and a read-only layout.
 */
class NorteDexFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var pendingIndex = DEFAULT_VALUE
    var index = DEFAULT_VALUE
    lateinit var mBinding: FarmerAttendanceBinding3
    lateinit var viewModel: NorteDexViewModel
    lateinit var imageUploadViewModel: ImageUploadViewModel
    lateinit var farmersAttendanceViewModel: FarmersAttendanceViewModel
    var isRunning = false
    private var selectedPosition = 0

    private var rbkActivityId = -1
    val imageList = ArrayList<String>()
    var items = ArrayList<Items>()

    var pendingId = -1

    /**
     * The click listener reads this fragment's imageList, so the adapter and that list must stay
     * in step through refreshImageList.
     */
    private  val adapter = ImageAdapter(object : ImageAdapter.ImageClickListener {
        override fun onImageClick(position: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            // The preview screen gets the whole list plus the tapped index, so it can page through
            // every image.
            bundle.putSerializable("imageList", this@NorteDexFragment.imageList)
            intent.putExtra("selectedIndex", position)
            intent.putExtra("bundleExtras", bundle)
            startActivity(intent)
        }

        // Only one pending delete is tracked; the deleteResultView observer removes the entry at
        // selectedPosition once the server confirms.
        override fun onDeleteClick(position: Int) {
            showAlert(
                getString(R.string.delete_image_msg), onPositiveClick = {
                    selectedPosition = position  // Set the position first
                    imageUploadViewModel.deleteImage(rbkActivityId, this@NorteDexFragment.imageList[position])
                },
                positiveButtonText = getString(R.string.label_yes), negativeButtonText = getString(R.string.label_no),
            )
        }
    })

    /**
     * notifyDataSetChanged is needed because delete mode changes every row, not just one item.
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

        showMessage {
            viewModel.loadSpinnerList()
        }
        (requireActivity() as Week3Activity4)
            .setupActionBar(
                true, getString(
                R.string.w3A4, Prefs.preference.getInt(
                "selected_week",
                0
            ).toString()
            )
            )

        // The server response decides the final mode. It is read-only for the "Pending Activities"
        // tab, when wpe is set, or when submitted == 1. Missing data counts as not submitted. This
        // replaces the initial mode set further down.
        viewModel.norteDex.observe(viewLifecycleOwner, { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    mBinding.viewModel = response.data

                    if ((requireActivity() as Week3Activity4).tabTitle == "Pending Activities"
                        || Prefs.preference.getBoolean("wpe", false)
                        || response.data?.group_dynamics_entered_details?.submitted == 1
                    ) {
                        mBinding.btnSubmitActivity.hide()
                        mBinding.expanded = false
                        mBinding.alpha = 0.5f
                        mBinding.spinner.isEnabled = false
                        mBinding.uploadLayout.btnUpload.isClickable = false
                        updateAdapterMode(false)
                    } else {
                        mBinding.expanded = true
                        mBinding.alpha = 1f
                        mBinding.spinner.isEnabled = true
                        mBinding.isActive = false
                        mBinding.uploadLayout.btnUpload.isClickable = true
                        mBinding.btnSubmitActivity.show()
                        updateAdapterMode(true)
                    }
                }

                Status.ERROR -> {
                    showMessage(
                        response.message
                            ?: getString(R.string.tech_issue)
                    )
                }

                Status.LOADING -> {
                    showMessage(MessageType.LOADING)
                }
            }
        })

        viewModel.spinnerList.observe(
            viewLifecycleOwner,
            { spinnerResponse ->
                when (spinnerResponse.status) {
                    Status.SUCCESS -> {
                        spinnerResponse.data?.let {
                            // The copy is what submitNorteDex sends, so submitting before the
                            // list loads sends an empty list.
                            items = ArrayList(it)
                        }
                    }

                    Status.ERROR -> {
                        showMessage(
                            spinnerResponse.message
                                ?: getString(R.string.tech_issue)
                        )
                    }

                    Status.LOADING -> {
                        showMessage(MessageType.LOADING)
                    }
                }
            }
        )
        // The reload and navigation run in the callback passed with the success message, not as
        // soon as the response arrives.
        viewModel.baseResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    showMessage(
                        MessageType.SUCCESS(
                            it.data?.message ?: getString(R.string.tech_issue)
                        )
                    ) {
                        farmersAttendanceViewModel.loadGroupFarmers(
                            Prefs.preference.getInt("rbk_activity_id", 0),
                            Prefs.preference.getInt("preliminary_activity_id", 0)
                        )
                        navTo(R.id.week3Activity4Fragment2)
                    }
                }

                Status.ERROR -> {
                    showMessage(
                        it.message ?: getString(R.string.tech_issue)
                    )
                }

                Status.LOADING -> {
                    showMessage(MessageType.LOADING)
                }
            }
        })
        // A successful farmer load needs no UI here; only errors and the loading state are shown.
        farmersAttendanceViewModel.attendanceResult.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                }

                Status.ERROR -> {
                    showMessage(
                        it.message ?: getString(R.string.tech_issue)
                    )
                }

                Status.LOADING -> {
                    showMessage(MessageType.LOADING)
                }
            }
        })

        mBinding.imageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // These counters are only incremented in this fragment; nothing here reads them.
        mBinding.headerLayout.setOnClickListener { ++pendingIndex }
        mBinding.btnClose.setOnClickListener { ++index
            requireActivity().onBackPressed() }
        mBinding.btnSubmitActivity.setOnClickListener {
            showMessage {
                viewModel.submitNorteDex(rbkActivityId, items)
            }
        }
        mBinding.btnEdit.setOnClickListener { ++index
            navTo(R.id.week3Activity4Fragment2) }
        mBinding.uploadLayout.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.uploadLayout.recyclerView.adapter = adapter
        mBinding.uploadLayout.btnUpload.setOnClickListener {
            imageUploadViewModel.selectImage(rbkActivityId)
        }

        // The path is added only when the response carries one, but the adapter is refreshed
        // either way.
        imageUploadViewModel.uploadResultView.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    showMessage(
                        messageType = MessageType.SUCCESS(
                            it.data?.baseResponse?.message ?: getString(R.string.image_upload_success)
                        ),
                        onDismissListener = {
                            it.data?.imageUpload?.let { path ->
                                imageList.add(path)
                            }
                            refreshImageList()
                        }
                    )
                }

                Status.ERROR -> {
                    showMessage(
                        it.message ?: getString(R.string.tech_issue)
                    )
                }

                Status.LOADING -> {
                    showMessage(MessageType.LOADING)
                }
            }
        })

        imageUploadViewModel.deleteResultView.observe(
            viewLifecycleOwner,
            { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        showMessage(
                            MessageType.SUCCESS(
                                response.data?.message ?: getString(R.string.tech_issue)
                            )
                        ) {
                            // The bounds check stops a stale position from removing the wrong
                            // index or throwing, for example after the list changed between the
                            // tap and the reply.
                            if (selectedPosition >= 0 && selectedPosition < imageList.size) {
                                imageList.removeAt(selectedPosition)
                                refreshImageList()
                            }
                        }
                    }

                    Status.ERROR -> {
                        showMessage(response.message ?: getString(R.string.tech_issue))
                    }

                    Status.LOADING -> {
                        showMessage(MessageType.LOADING)
                    }
                }
            }
        )

        // This read happens after the click listeners were set. They capture the field, not the
        // value, so they see this id. A missing key gives 0 here, while the field starts at -1.
        rbkActivityId = Prefs.preference.getInt("rbk_activity_id", 0)
        Prefs.preference.getInt("preliminary_activity_id", 0)

        showMessage {
            viewModel.loadNorteDex(rbkActivityId)
        }

        // This is the mode shown until the server response arrives. The title is compared verbatim
        // with the "title" extra. wpe always forces read-only.
        val isEditable = ((this.requireActivity() as Week3Activity4).tabTitle == "Running Activites" || isRunning) &&
            !Prefs.preference.getBoolean("wpe", false)


        if (isEditable) { // Show the submit button and enable editing
            mBinding.btnSubmitActivity.show()
            mBinding.alpha = 1f
            mBinding.expanded = true
            mBinding.spinner.isEnabled = true
            mBinding.isActive = false
            mBinding.uploadLayout.btnUpload.isClickable = true
            updateAdapterMode(true)
        } else { // Hide the submit button and disable editing
            mBinding.btnSubmitActivity.hide()
            mBinding.expanded = false
            mBinding.alpha = 0.5f
            mBinding.spinner.isEnabled = false
            mBinding.uploadLayout.btnUpload.isClickable = false
            updateAdapterMode(false)
        }

        // Re-check the wpe flag shortly after setup and hide the edit button
        Handler(Looper.getMainLooper()).postDelayed({
            // The flag is read again about 100 ms later, so a value written after setup still
            // hides btnEdit.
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
        mBinding = FarmerAttendanceBinding3.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The group farmers are reloaded on every resume, including the first one after
     * onActivityCreated.
     */
    override fun onResume() {
        super.onResume()
        showMessage {
            farmersAttendanceViewModel.loadGroupFarmers(
                Prefs.preference.getInt("rbk_activity_id", 0),
                Prefs.preference.getInt("preliminary_activity_id", 0)
            )
        }

    }




}
