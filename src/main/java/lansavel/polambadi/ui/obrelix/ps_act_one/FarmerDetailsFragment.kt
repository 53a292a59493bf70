/*
 * Shows one group's farmers in a list and controls when the user may leave the screen. In
 * onActivityCreated the group is parsed from the navigation arguments, and each farmer without
 * crops gets one placeholder crop row. The farmer list is then handed to the adapter. The back
 * button and the toolbar home button run the same check unless the mode is 222: the group must
 * hold exactly six farmers, and every farmer with a first crop needs its area. Two view models are
 * observed for the view's lifetime, with this fragment passed to the observer and listener
 * classes.
 */
package lansavel.polambadi.ui.obrelix.ps_act_one

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.PbFragmentFramerDetailsBinding
import app.callbacks.FarmerActionListener
import app.callbacks.FarmerDataObserver
import app.callbacks.FarmerDetailViewModel
import app.callbacks.FarmerDetailsFragmentArgs
import app.callbacks.FarmerListAdapter
import app.callbacks.FarmerValidationObserver
import app.callbacks.FlagViewModel
import app.ui.capitalize
import app.ui.createSpacing
import app.ui.fromJson
import app.auth.observers.ViewModelFactory
import lansavel.polambadi.data.response.CropDetailListItem
import lansavel.polambadi.data.response.GroupListItem
import lansavel.polambadi.data.response.PreliminaryFarmerListItem
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class FarmerDetailsFragment: BaseFragment() {

    var selectedFarmerPosition = -1
    var selectedCropPosition = -1
    val navArgs: FarmerDetailsFragmentArgs by navArgs()
    /**
     * Becomes the group's own list instance in onActivityCreated, so edits to its items also
     * change groupListItem; until then it is empty and fails the six-farmer check.
     */
    var preliminaryFarmerList = arrayListOf<PreliminaryFarmerListItem>()
    private lateinit var mBinding: PbFragmentFramerDetailsBinding
    lateinit var farmerDetailsAdapter: FarmerListAdapter
    lateinit var farmerDetailViewModel: FarmerDetailViewModel
    private lateinit var farmerDetailsViewModel: FlagViewModel
    /**
     * Copied from navArgs.typeofmode: 222 skips the exit checks and 333 shows the group section.
     */
    private var flowType = DEFAULT_FLAG
    /**
     * Set only from a non-blank navArgs.groupItem, and it must be set before its
     * preliminaryFarmerList is read.
     */
    lateinit var groupListItem: GroupListItem


    companion object {

        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fragment without an options menu gets no onOptionsItemSelected calls, so the
        // home-button checks depend on this.
        setHasOptionsMenu(true)
        mBinding = PbFragmentFramerDetailsBinding.inflate(
            inflater,
            container, false
        )
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.scrollView.isNestedScrollingEnabled = false
        // Tied to viewLifecycleOwner, so the callback is removed with the view; it starts enabled,
        // so it takes over the system back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (flowType == 222) {
                        findNavController().popBackStack()
                    } else if (preliminaryFarmerList.size != 6){
                        showAlert(getString(R.string.group_validation_error_msg))
                    } else {
                        // Only each farmer's first crop is checked, and null or empty crop lists
                        // count as size 0 and are skipped; for crop lists [[area 2.0], [no area],
                        // []] the index is 1, and that farmer's name goes into the alert.
                        val inCompleteCropIndex = preliminaryFarmerList.indexOfFirst {
                            (it.cropDetailList?.size ?: 0) > 0 && it.cropDetailList?.firstOrNull()?.areaInAcres == null
                        } //checking in crop details
                        if (inCompleteCropIndex>=0){
                            showAlert(getString(R.string.crop_validation_error_msg, preliminaryFarmerList[inCompleteCropIndex].name.toString().capitalize()))
                        }else {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        )

        // The back callback reads flowType when pressed, not when registered, so setting it here
        // still applies.
        flowType = navArgs.typeofmode
        farmerDetailViewModel = ViewModelFactory.createViewModel(FarmerDetailViewModel::class.java)
        farmerDetailsViewModel = ViewModelFactory.createViewModel(FlagViewModel::class.java)
        mBinding.viewModel = farmerDetailsViewModel
        if (navArgs.groupItem.trim().isNotEmpty()) groupListItem = fromJson(navArgs.groupItem)
        groupListItem.preliminaryFarmerList?.let {
            mBinding.groupLabel.text = groupListItem.name

            preliminaryFarmerList = it
            // A null or empty crop list gets one CropDetailListItem with viewType 1, so every
            // farmer shows at least one crop row; each farmer also takes the screen's mode as its
            // typeOfMode.
            preliminaryFarmerList.forEach { farmerItem ->
                var isAdd = farmerItem.cropDetailList.isNullOrEmpty()
                if (isAdd) {
                    farmerItem.cropDetailList = arrayListOf<CropDetailListItem>().apply {
                        add(CropDetailListItem().apply {
                            viewType = 1
                        })
                    }
                }
                farmerItem.typeOfMode = flowType

                isAdd = false
            }
            farmerDetailsAdapter = FarmerListAdapter(FarmerActionListener(this))
            mBinding.farmersList.adapter = farmerDetailsAdapter
            mBinding.farmersList.addItemDecoration(createSpacing(bottom = 5))
            // The adapter gets the same list instance, so later item edits show in the list.
            getFarmerDetailsAdapter().farmerList = preliminaryFarmerList
        }




        // The group section is visible only in mode 333.
        mBinding.groupVisible = flowType == 333
        // Mode 10 labels the button Next, and any other mode labels it Save.
        mBinding.groupButton.text =
            getString(if (navArgs.mode == 10) R.string.next else R.string.save)

        // All five observers use viewLifecycleOwner, so they stop when the view is destroyed.
        farmerDetailsViewModel.primaryFlag.observe(viewLifecycleOwner, FarmerDataObserver(this,0))
        farmerDetailsViewModel.exposedFlag.observe(viewLifecycleOwner, FarmerValidationObserver(this,0))
        farmerDetailViewModel.preliminaryResults.observe(viewLifecycleOwner, FarmerDataObserver(this,1))
        farmerDetailViewModel.deleteResults.observe(viewLifecycleOwner, FarmerValidationObserver(this,1))
        farmerDetailViewModel.cropSaveResults.observe(viewLifecycleOwner, FarmerDataObserver(this,2))
    }

    /**
     * With mode 222 the home press goes straight to the superclass. Otherwise a wrong farmer count
     * or a crop without area shows an alert and returns true, which consumes the event. Only when
     * both checks pass does the press go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (flowType == 222) {
                    return super.onOptionsItemSelected(item)
                } else if (preliminaryFarmerList.size != 6){
                    showAlert(getString(R.string.group_validation_error_msg))
                } else {
                    val inCompleteCropIndex = preliminaryFarmerList.indexOfFirst {
                        (it.cropDetailList?.size ?: 0) > 0 && it.cropDetailList?.firstOrNull()?.areaInAcres == null
                    } //checking in crop details
                    if (inCompleteCropIndex>=0){
                        showAlert(getString(R.string.crop_validation_error_msg, preliminaryFarmerList[inCompleteCropIndex].name.toString().capitalize()))
                        return true
                    }
                   return super.onOptionsItemSelected(item)
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The public property already generates a JVM getter named getFarmerDetailsAdapter, so this
     * function needs another JVM name to avoid a clash; the same holds for the view model
     * accessor.
     */
    @JvmName("farmerDetailsAdapterOf")
    fun getFarmerDetailsAdapter() = farmerDetailsAdapter
    @JvmName("farmerDetailViewModelOf")
    fun getFarmerDetailViewModel() = farmerDetailViewModel


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
