/*
 * Shows a gaps screen with two gap lists, an image upload strip and header, footer and edit
 * buttons for the activity hosted by Week1Activity5. onCreateView inflates the binding.
 * onActivityCreated then reads the host's name and rbkActivityId, decides editability through
 * isUploadEnabled, creates the gaps and image view models, and hands their LiveData to observer
 * objects that receive this fragment. gapItems, selectedItems, imageList and selectedIndex are
 * public @JvmField fields, so those observers and the click listeners built with this fragment can
 * reach them directly.
 */
package lansavel.polambadi.ui.week1.activity5

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.auth.observers.ViewModelFactory
import app.binding.PbFragmentProductionInterventionBinding
import app.common.ImageAdapter
import app.common.ImageUploadViewModel
import app.gaps.GapsViewModel
import app.gaps.InterventionClickListener
import app.gaps.InterventionGapItemListener
import app.gaps.ProductionInterventionAdapter
import app.gaps.ProductionClickListener
import app.gaps.ProductionDataObserver
import app.gaps.ProductionGapItemListener
import app.gaps.ProductionResponseObserver
import app.ui.Prefs
import app.ui.hide
import lansavel.polambadi.data.request.PgiListItem
import lansavel.polambadi.ui.imagePreview.ImagePreviewActivity
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class ProductionInterventionFragment : BaseFragment(){

    lateinit var productionAdatper: ProductionInterventionAdapter
    lateinit var mBinding: PbFragmentProductionInterventionBinding
    var forceEditable: Boolean = false //keeps the fields editable even when the activity is not running

    lateinit var addGapsViewModel: GapsViewModel
    @JvmField val gapItems = arrayListOf<PgiListItem>()
    @JvmField val selectedItems = java.util.ArrayList<PgiListItem>()
    private var rbkActivityId: Int = 0
    lateinit var imageUploadViewModel: ImageUploadViewModel
    lateinit var interventionAdatper: ProductionInterventionAdapter
    @JvmField var selectedIndex: Int = INITIAL_INDEX
    @JvmField val imageList = arrayListOf<String>()
    /**
     * Tapping a thumbnail opens ImagePreviewActivity. The whole imageList goes in a bundle under
     * "bundleExtras" and the tapped position goes under "selectedIndex".
     */
    val imageListAdapter = ImageAdapter(clickListener = object:ImageAdapter.ImageClickListener{
        override fun onImageClick(position: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("imageList", imageList  )
            intent.putExtra("selectedIndex", position  )
            intent.putExtra("bundleExtras", bundle  )
            startActivity(intent)

        }

        // Asks for confirmation through showAlert. The trailing callback stores position in
        // selectedIndex and requests deletion of imageList[position] for the current
        // rbkActivityId, so position must still be within imageList when that callback runs.
        override fun onDeleteClick(position: Int) {
            showAlert(
                getString(R.string.delete_image_msg),
                null,
                getString(R.string.label_yes),
                getString(R.string.label_no),
                {}
            ) {
                selectedIndex = position
                imageUploadViewModel.deleteImage(
                    rbkActivityId, imageList[position]
                )

            }

        }
    })
    /**
     * Both start at -1, which lies outside any list position.
     */
    var pendingDeleteIndex:Int = -1
    var lastClickedIndex = -1
    /**
     * Recomputed on every read. It is true only when the host's tabTitle equals "Running
     * Activites" or forceEditable is set, and the "wpe" preference is not true. For example,
     * forceEditable true with "wpe" true still gives false. The fragment must be attached to a
     * Week1Activity5, or requireActivity or the cast throws.
     */
    val isUploadEnabled  get() =  ((requireActivity() as Week1Activity5).tabTitle == "Running Activites" || forceEditable) && !Prefs.preference.getBoolean("wpe", false)

    /**
     * notifyDataSetChanged redraws every row, so thumbnails that are already bound pick up the new
     * delete mode.
     */
    private fun setAdapterEnabled(enabled: Boolean)
    {
        imageListAdapter.deleteMode = enabled
        imageListAdapter.notifyDataSetChanged()
    }

    /**
     * Relies on onCreateView having set mBinding. The name and id are read from the host before
     * anything below uses rbkActivityId.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.scrollContainer.isNestedScrollingEnabled = false
        mBinding.titleView.text = (requireActivity() as Week1Activity5).activityName
        rbkActivityId = (requireActivity() as Week1Activity5).rbkActivityId

        //disabling interaction for completed activities
        mBinding.allowAction = isUploadEnabled

        // When editable, the upload button is fully opaque and enabled, delete icons are on, and
        // the header and footer use the active background. The else branch dims the button to 0.5,
        // disables it and uses the disabled background.
        if(isUploadEnabled){

            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha =
                1f
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled =
                true
            setAdapterEnabled( true)
            mBinding.footerLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_bg_polambadi)
            mBinding.headerLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_bg_polambadi)
        }
        else{
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha =
                .5f
            mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled =
                false
            setAdapterEnabled( false)
            mBinding.footerLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_disabled)
            mBinding.headerLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_disabled)
        }




        // Both view models must exist before the showMessage callback and the observe calls below
        // refer to them.
        addGapsViewModel = ViewModelFactory.createViewModel(GapsViewModel::class.java)

        imageUploadViewModel = ViewModelFactory.createViewModel(ImageUploadViewModel::class.java)
        // The callback passed to showMessage requests the PGI details and shows progress. The
        // details themselves come back through pgiDetailsState.
        showMessage {
            addGapsViewModel.getPgiDetails()
            showProgress()
        }



        // Each observer and listener class is built with this fragment and a small integer, and
        // within one class every registration here uses a different integer. For example,
        // ProductionDataObserver gets 1 for PGI details, 2 for submit and 0 for upload results.
        addGapsViewModel.pgiDetailsState.observe(
            viewLifecycleOwner,
            ProductionDataObserver(this, 1)
        )
        addGapsViewModel.deleteGapState.observe(
            viewLifecycleOwner,
            ProductionResponseObserver(this, 1)
        )
        addGapsViewModel.submitState.observe(
            viewLifecycleOwner,
            ProductionDataObserver(this, 2)
        )

        mBinding.footerLayout.setOnClickListener(ProductionClickListener(this, 0))
        mBinding.headerLayout.setOnClickListener(InterventionClickListener(this, 0))
        mBinding.secondaryButton.setOnClickListener(ProductionClickListener(this, 1))
        mBinding.btnEdit.setOnClickListener(InterventionClickListener(this, 1))
        // Both gap lists use the same adapter class and differ only in their item listener:
        // productionAdatper feeds itemList and interventionAdatper feeds listView.
        productionAdatper = ProductionInterventionAdapter(ProductionGapItemListener(this))
        mBinding.itemList.adapter = productionAdatper
        interventionAdatper = ProductionInterventionAdapter(InterventionGapItemListener(this))
        mBinding.listView.adapter = interventionAdatper
        imageUploadViewModel.uploadResultView.observe(
            viewLifecycleOwner,
            ProductionDataObserver(this, 0)
        )
        imageUploadViewModel.deleteResultView.observe(
            viewLifecycleOwner,
            ProductionResponseObserver(this, 0)
        )
        mBinding.includedUploadBinding.imagePreviewList.adapter = imageListAdapter
        mBinding.includedUploadBinding.btnImageUpload.setOnClickListener(ProductionClickListener(this, 2))
        // After 100 ms the "wpe" preference is read again. If it is true, the screen is locked:
        // allowAction is turned off, the upload button is dimmed and disabled, the header and
        // footer go to half alpha and delete mode is switched off. btnEdit is hidden after a
        // further 100 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            if (Prefs.preference.getBoolean("wpe", false)) {
                mBinding.allowAction = false
                mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).alpha =
                    .5f
                mBinding.footerLayout.alpha = .5f
                mBinding.headerLayout.alpha = .5f
                mBinding.contentFrame.findViewById<RelativeLayout>(R.id.btnImageUpload).isEnabled =
                    false
                imageListAdapter.deleteMode = false
                imageListAdapter.notifyDataSetChanged()
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding.btnEdit.hide()
                }, 100)
            }

        }, 100)
    }

    /**
     * Inflates without attaching to the container and returns the binding's root, which the steps
     * in onActivityCreated then work on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PbFragmentProductionInterventionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pushes the current imageList into the thumbnail adapter, so imageList must already hold the
     * new paths before this call.
     */
    fun submitImages() {
        imageListAdapter.setImages(imageList)

    }



    companion object {
        /**
         * Starting value of selectedIndex.
         */
        const val INITIAL_INDEX = 0
    }
}
