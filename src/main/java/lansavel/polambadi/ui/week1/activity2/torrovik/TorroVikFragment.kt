/*
 * Lets the user pick farmers from a searchable list while a second list shows the picks. Once the
 * activity exists, it wires both adapters, requests the preliminary list behind a progress
 * indicator, and routes the view models' LiveData to TorroVikObserver instances told apart by an
 * int tag. In edit mode the navigation args hide group selection, relabel the save button and
 * supply preselected farmer ids. markSelectedFarmers flags loaded farmers that match either
 * selectedFarmers or those ids, then hands the list to farmersAdapter. Back and the home item
 * share one rule: confirm before finishing when farmers are selected or group selection is hidden.
 */
package lansavel.polambadi.ui.week1.activity2.torrovik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import lansavel.polambadi.data.Items
import lansavel.polambadi.data.response.FarmerDetailItem
import lansavel.polambadi.data.response.GroupListItem
import lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOne
import app.clicks.ClickDispatcher
import com.ns.rbkassetmanagement.R
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.binding.AbstractGroupFormBinding
import dialogs.BaseFragment
import app.callbacks.PreliminaryGroupsViewModel
import app.melnero.mapping.SearchEditorActionListener
import app.torrovik.ui.BooleanObserver
import app.torrovik.ui.ClearTextAction
import app.torrovik.ui.TorroVikAdapter
import app.torrovik.ui.TorroVikFragmentArgs
import app.torrovik.ui.TorroVikObserver
import app.torrovik.ui.FarmerToggleListener
import app.torrovik.ui.SearchTextChangedAction
import app.torrovik.ui.SelectedFarmerRemoveListener
import app.torrovik.ui.SelectedFarmersAdapter
import app.ui.Prefs
import app.ui.RightDrawableTouchListener
import app.ui.addAfterTextChanged
import app.ui.hide
import app.farmer.viewmodel.FarmerViewModel

class TorroVikFragment : BaseFragment() {
    lateinit var torroVikViewModel: FarmerViewModel
    private lateinit var preliminaryGroupsViewModel: PreliminaryGroupsViewModel

    lateinit var mBinding: AbstractGroupFormBinding
    lateinit var farmersAdapter: TorroVikAdapter
    lateinit var groupAdapter: SelectedFarmersAdapter
    /**
     * It is set to true when the group selector is hidden. Once true, every exit asks for
     * confirmation, even with nothing selected.
     */
    var skipAlert = false
    /**
     * This holds the edit-mode farmer ids from args. When it is null, markSelectedFarmers only
     * matches against selectedFarmers.
     */
    var preselectedIds: IntArray? = null
    @JvmField var groups: ArrayList<GroupListItem>? = null
    var selectedGroupId: Int? = null
    var isGroupSelected: Boolean = false
    /**
     * This is assigned only in markSelectedFarmers, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var farmersList: ArrayList<FarmerDetailItem>
    private val navArgs: TorroVikFragmentArgs by navArgs()
    var remainingGroupsList: ArrayList<Items> = ArrayList()

    var selectedFarmers = ArrayList<FarmerDetailItem>()

    val args get() = navArgs

    companion object {
        /**
         * The three observers get distinct ints so one observer class can tell farmerResult (0),
         * melneRo (1) and preliminaryList (2) apart.
         */
        const val ZERO = 0

        @JvmStatic
        fun setupClearIcon(torroVikFragment: TorroVikFragment, viewById: AppCompatEditText, integer: Int?) {
            // The !! throws if no drawable id is passed. Bounds must be set from the intrinsic
            // size because setCompoundDrawables draws using the drawable's own bounds.
            val applyf = ContextCompat.getDrawable(viewById.context, integer!!)
            applyf?.setBounds(
                0,
                0,
                applyf.intrinsicWidth,
                applyf.intrinsicHeight
            )
            viewById.setCompoundDrawables(null, null, applyf, null)
            // Touches go through RightDrawableTouchListener with a ClearTextAction built from the
            // same drawable id and field.
            viewById.setOnTouchListener(
                RightDrawableTouchListener(
                    ClearTextAction(
                        integer,
                        viewById
                    ), viewById
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this the fragment never receives the home item in onOptionsItemSelected.
        setHasOptionsMenu(true)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pb_farmer_selection_fragment, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it stops intercepting back once the view
        // is destroyed. The host must be a PSActivityOne, or the cast throws.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For example, in edit mode groupSelect is hidden, so skipAlert becomes true and
                // the alert shows even with zero farmers selected.
                if (mBinding.groupSelect.visibility == View.GONE) {
                    skipAlert = true
                }
                if (selectedFarmers.size > 0 || skipAlert) {
                    showAlert(
                        getString(R.string.farmer_selection_alert),
                        positiveText = getString(R.string.yes), negativeText = getString(R.string.no),
                        positiveFunc = {
                            (requireActivity() as PSActivityOne).finish()
                        }
                    )
                } else {
                    (requireActivity() as PSActivityOne).finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )

        // The FarmerViewModel also serves as the layout's clickHandler.
        torroVikViewModel = ViewModelProvider.NewInstanceFactory().create(FarmerViewModel::class.java)
        preliminaryGroupsViewModel = ViewModelFactory.createViewModel(PreliminaryGroupsViewModel::class.java)
        mBinding.clickHandler = torroVikViewModel
        // The preliminary list result arrives later through the preliminaryList observer with tag
        // 2.
        showMessage {
            showProgress()
            val rbkActivityId = Prefs.preferences.getInt("rbk_activity_id", 0)
            preliminaryGroupsViewModel.getpreliminaryList()
        }
        // Both listeners receive this fragment so that row actions can reach selectedFarmers and
        // the adapters.
        groupAdapter = SelectedFarmersAdapter(SelectedFarmerRemoveListener(this))
        mBinding.selectedFarmersList.run {
            adapter = groupAdapter
        }

        farmersAdapter = TorroVikAdapter(FarmerToggleListener(this))
        mBinding.farmersList.run {
            adapter = farmersAdapter
        }

        if (args.isEditMode) {
            mBinding.groupSelect.hide()
            mBinding.groupLabel.hide()
            mBinding.saveButton.text = getString(R.string.update_farmers)
            mBinding.createGroupLabel.text = args.selectedGroupName
            mBinding.createGroupLabel.setCompoundDrawables(
                context?.let { ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_group
                ) },null,null,null)
            // A null id array leaves preselectedIds null, so no farmer is preselected.
            args.selectedFarmers?.let {
                preselectedIds = it
            }
            selectedGroupId = args.selectedGroupId
        } else {
            mBinding.saveButton.text = getString(R.string.next)
        }

        // These observers use viewLifecycleOwner, so they stop when the view goes, and they are
        // registered anew each time the view is recreated.
        torroVikViewModel.farmerResult.observe(viewLifecycleOwner, TorroVikObserver(this,
            ZERO
        ))
        torroVikViewModel.groups.observe(viewLifecycleOwner, ResultObserver(this))
        torroVikViewModel.loading.observe(viewLifecycleOwner, BooleanObserver.INSTANCE)
        torroVikViewModel.melneRo.observe(viewLifecycleOwner, TorroVikObserver(this,
            1
        ))
        mBinding.farmerSearch.addAfterTextChanged(SearchTextChangedAction(this))
        mBinding.farmerSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        preliminaryGroupsViewModel.preliminaryList.observe(viewLifecycleOwner, TorroVikObserver(this,
            2
        ))
        mBinding.saveButton.setOnClickListener(ClickDispatcher(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This applies the same exit rule as the back callback. The method returns true for every
     * item, so no other menu item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (mBinding.groupSelect.visibility == View.GONE) {
                skipAlert = true
            }
            if (selectedFarmers.size > 0 || skipAlert) {
                showAlert(
                    getString(R.string.farmer_selection_alert),
                    positiveText = getString(R.string.yes), negativeText = getString(R.string.no),
                    positiveFunc = {
                        (requireActivity() as PSActivityOne).finish()
                    }
                )
            } else {
                (requireActivity() as PSActivityOne).finish()
            }
        }
        return true
    }

    /**
     * Farmers already flagged stay flagged because nothing clears isSelected. For example, loaded
     * ids 1, 2 and 3 with selectedFarmers holding id 2 and preselectedIds [3] mark farmers 2 and 3
     * and leave 1 as it was.
     */
    fun markSelectedFarmers(farmers: ArrayList<FarmerDetailItem>) {
        farmersList = farmers
        farmers.forEach { farmerDetailItem ->
            selectedFarmers.forEach { item ->
                if (farmerDetailItem.id == item.id) {
                    farmerDetailItem.isSelected = true
                }
            }
            preselectedIds?.forEach { preselectedId ->
                if (farmerDetailItem.id == preselectedId) {
                    farmerDetailItem.isSelected = true
                }
            }
        }
        val filteredList = ArrayList<FarmerDetailItem>()
        farmersList.forEach {
            if (it.isSelected) {
                filteredList.add(it)
            }
        }
        // The adapter receives the whole loaded list, with selected farmers flagged rather than
        // filtered out.
        farmersAdapter.updateItems(farmersList)
    }
}
