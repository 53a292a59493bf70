/*
 * Shows one group's farmers in a list where each farmer's crops can be seen or edited, and it
 * checks the group before the user can leave. On creation it decodes the group from the navigation
 * arguments' JSON. It gives each farmer without crops one placeholder crop row, stamps each farmer
 * with the mode, and fills the adapter. Observers on two view models scroll the list, swap in
 * saved crop details, refresh rows and confirm group-name changes with a dialog. The system back
 * press and the toolbar home button apply the same rule: outside mode 2, leaving needs exactly six
 * farmers, each with an area on its first crop.
 */
package lansavel.polambadi.ui.week1.activity2.farmerdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.R
import app.core.Utils
import app.core.base.BaseFragment
import app.binding.PbFragmentFramerDetailsBinding
import app.core.ui.week1.activity2.TimelineViewModel
import app.core.ui.week1.activity2.farmerdetails.AdapterCallbacks
import app.core.ui.week1.activity2.farmerdetails.FarmerDetailViewModel
import app.core.ui.week1.activity2.farmerdetails.FarmerDetailsAdapter
import app.core.ui.week1.activity2.farmerdetails.FarmerDetailsFragmentArgs
import app.core.ui.week1.activity2.farmerdetails.FarmerDetailsViewModel
import lansavel.polambadi.data.response.CropDetailListItem
import lansavel.polambadi.data.response.GroupListItem
import lansavel.polambadi.data.response.PreliminaryFarmerListItem
import lansavel.polambadi.ui.week1.activity2.Week1Activity2

class FarmerDetailsFragment : BaseFragment() {

    lateinit var mBinding: PbFragmentFramerDetailsBinding

    lateinit var farmerDetailsViewModel: FarmerDetailsViewModel
    lateinit var farmerDetailViewModel: FarmerDetailViewModel
    lateinit var timelineViewModel: TimelineViewModel

    lateinit var groupListItem: GroupListItem
    private var farmerDetailsList: ArrayList<PreliminaryFarmerListItem>? = null

    lateinit var farmerDetailsAdapter: FarmerDetailsAdapter
    /**
     * Copied from the navigation arguments. Mode 1 turns on edit mode in the binding, and mode 2
     * lets a back press return straight to the groups screen without checks.
     */
    private var mode = 0
    private var selectedIndex: Int = -1
    /**
     * Row to overwrite when a saved crop arrives; while it stays -1 the cropSaved observer ignores
     * the emission.
     */
    private var cropErrorIndex: Int = -1

    private val args: FarmerDetailsFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so it stops intercepting back presses once the view is
        // destroyed. It is created enabled and consumes every press, so the screen is left only
        // through the popBackStack calls below.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (mode == 2) {
                        // With inclusive set to false, everything above preliminaryGroupsFragment
                        // is popped and that screen ends up on top.
                        findNavController().popBackStack(
                            R.id.preliminaryGroupsFragment, false
                        )
                        return
                    }
                    // A null list counts as 0. Five farmers or no list shows the group error, and
                    // only exactly six moves on to the crop check.
                    if ((farmerDetailsList?.size ?: 0) == 6) {
                        var farmerIndex = -1
                        var farmerName = ""
                        // The first farmer with a crop entry but no area blocks leaving the screen
                        for (index in farmerDetailsList!!.indices) {
                            // Only each farmer's first crop is checked. A farmer with crops [area
                            // null, area 2.0] blocks leaving, while [area 2.0, area null] passes.
                            if (farmerDetailsList?.get(index)?.cropDetailList?.size ?: 0 > 0 && farmerDetailsList?.get(index)?.cropDetailList?.firstOrNull()?.areaInAcres == null) {
                                farmerIndex = index
                                farmerName = farmerDetailsList?.get(index)?.name.toString()
                                break
                            }
                        }
                        if (farmerIndex >= 0) {
                            showDialog(
                                getString(
                                    R.string.crop_validation_error_msg, Utils.toDisplayText(
                                        farmerName
                                    )
                                )
                            )
                        } else {
                            findNavController().popBackStack(
                                R.id.preliminaryGroupsFragment, false
                            )
                        }
                    } else {
                        showDialog(getString(R.string.group_validation_error_msg))
                    }
                }
            })

        mode = args.mode
        // NewInstanceFactory.create just calls the constructor, so these models are kept in no
        // ViewModelStore and live only as long as these fields.
        farmerDetailViewModel =
            ViewModelProvider.NewInstanceFactory().create(FarmerDetailViewModel::class.java)
        farmerDetailsViewModel =
            ViewModelProvider.NewInstanceFactory().create(FarmerDetailsViewModel::class.java)
        mBinding.viewModel = farmerDetailsViewModel

        // Decodes the group from its JSON argument with Utils.fromJson only when the string is not
        // blank.
        if (args.groupJson.trim().isNotEmpty()) {
            groupListItem = Utils.fromJson(args.groupJson, GroupListItem::class.java)
        }
        if (groupListItem.preliminaryFarmerList != null) {
            mBinding.groupTv.text = groupListItem.name
            // Uses the group's own list, so the placeholder crops, modes and replaced rows below
            // change the decoded group object itself.
            farmerDetailsList = groupListItem.preliminaryFarmerList!!
            farmerDetailsList!!.forEach {
                // A farmer with a null or empty crop list gets one crop row with viewType 1, so
                // each farmer shows at least one crop row.
                if (it.cropDetailList.isNullOrEmpty()) {
                    it.cropDetailList = arrayListOf(CropDetailListItem().apply {
                        viewType = 1
                    })
                }
                it.typeOfMode = mode
            }
            farmerDetailsAdapter =
                FarmerDetailsAdapter(AdapterCallbacks(this@FarmerDetailsFragment))
            mBinding.farmersExpLv.adapter = farmerDetailsAdapter
            mBinding.farmersExpLv.addItemDecoration(Utils.itemDecoration(bottom = 5))
            // The adapter keeps its own list. It is cleared, refilled with the same farmer objects
            // and fully redrawn.
            farmerDetailsList?.let { list ->
                farmerDetailsAdapter.items.clear()
                farmerDetailsAdapter.items.addAll(list)
                farmerDetailsAdapter.notifyDataSetChanged()
            }
            validateFarmers()
        }
        timelineViewModel =
            (requireActivity() as Week1Activity2).getTimelineViewModel()
        // Flow 10 shows the host activity's timeline at step 2 and labels the button "next". Any
        // other flow resets the timeline and uses the update-group label.
        if (args.flow == 10) {
            timelineViewModel.visible.value = true
            timelineViewModel.selectStep(2)
        } else {
            timelineViewModel.reset()
        }
        mBinding.isEditMode = mode == 1
        mBinding.saveFarmerCrops.text =
            if (args.flow == 10) {
                getString(R.string.next)
            } else {
                getString(R.string.update_group_details)
            }
        // farmersLoaded carries a list position to scroll to; a null emission is skipped.
        farmerDetailsViewModel.farmersLoaded.observe(viewLifecycleOwner, Observer {
            it?.let {

                mBinding.farmersExpLv.smoothScrollToPosition(it)
            }
        })
        farmerDetailsViewModel.cropSaved.observe(viewLifecycleOwner, Observer {
            it?.let { farmerDetails ->
                if (cropErrorIndex >= 0) {
                    // Puts the saved farmer into the fragment's list at the error row and redraws
                    // only that row.
                    farmerDetailsList!![cropErrorIndex] = farmerDetails
                    farmerDetailsAdapter.notifyItemChanged(cropErrorIndex)
                }
            }
        })
        // Runs validateFarmers only on true emissions.
        farmerDetailViewModel.farmerSelected.observe(viewLifecycleOwner, Observer {
            if (it) {
                validateFarmers()
            }
        })
        // Any non-null crop update redraws the whole list, because the changed row is not known
        // here.
        farmerDetailViewModel.cropUpdated.observe(viewLifecycleOwner, Observer {
            it?.let {
                mBinding.farmersExpLv.adapter?.notifyDataSetChanged()
            }
        })
        farmerDetailViewModel.groupNameChanged.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Confirming applies the new group name through updateGroupName; the failure
                // listener calls cancelGroupNameUpdate instead.
                showDialog(content = getString(R.string.remove_crop_msg), successListener = {
                    farmerDetailViewModel.updateGroupName()
                }, failureListener = {
                    farmerDetailViewModel.cancelGroupNameUpdate()
                })
            }
        })

        // A blank title leaves the host toolbar's current title unchanged.
        if (args.toolbarTitle.trim().isNotEmpty()) {
            val toolbar = (requireActivity() as Week1Activity2).findViewById<Toolbar>(R.id.toolbar)
            toolbar.title = args.toolbarTitle
        }
    }

    private fun validateFarmers() {
        if (farmerDetailsList?.size == 6) {
            if (mode == 2 || mode == 1) {
                return
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Needed so this fragment receives the toolbar home item in onOptionsItemSelected.
        setHasOptionsMenu(true)
        // The binding is kept in mBinding because onActivityCreated, which runs after this method,
        // reads and fills it.
        mBinding = PbFragmentFramerDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The home item follows the back-press rule. It returns true to consume the click and stay on
     * the screen when the rule fails, and otherwise hands the item to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (mode == 2) {
                    return super.onOptionsItemSelected(item)
                }
                if ((farmerDetailsList?.size ?: 0) == 6) {
                    var farmerIndex = -1
                    var farmerName = ""
                    for (index in farmerDetailsList!!.indices) {
                        // Same first-crop check as the back handler: the first farmer whose first
                        // crop has no area is named in the dialog.
                        if (farmerDetailsList!![index].cropDetailList?.size ?: 0 > 0 && farmerDetailsList!![index].cropDetailList?.firstOrNull()?.areaInAcres == null) {
                            farmerIndex = index
                            farmerName = farmerDetailsList!![index].name.toString()
                            break
                        }
                    }
                    if (farmerIndex >= 0) {
                        showDialog(
                            getString(
                                R.string.crop_validation_error_msg, Utils.toDisplayText(
                                    farmerName
                                )
                            )
                        )
                        return true
                    }
                } else {
                    showDialog(getString(R.string.group_validation_error_msg))
                    return true
                }
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Reached when six farmers all pass the crop check, so home handling continues in the base
        // class.
        return super.onOptionsItemSelected(item)
    }

}
