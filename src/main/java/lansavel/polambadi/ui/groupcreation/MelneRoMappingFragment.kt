/*
 * Lets the user choose exactly six farmers for a group and save them. The selection lives in
 * selectedFarmers and is mirrored in each farmer's isSelected flag; both click listeners change
 * the two together and recompute isGroupComplete. Observers built with this fragment and a kind
 * number receive the load results and feed updateFarmerList. The save button validates the choice
 * before sending a MelneRoRequest.
 */
package lansavel.polambadi.ui.groupcreation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import lansavel.polambadi.data.Items
import lansavel.polambadi.data.request.MelneRoRequest
import lansavel.polambadi.data.response.FarmerDetailItem
import lansavel.polambadi.data.response.GroupListItem
import app.auth.observers.ViewModelFactory
import app.binding.AbstractGroupFormBinding
import app.callbacks.PreliminaryGroupsViewModel
import app.farmer.viewmodel.FarmerViewModel
import app.melnero.mapping.MelneRoMappingFragmentArgs
import app.melnero.mapping.MelneRoMappingObserver
import app.melnero.mapping.MelneRoObserver
import app.melnero.mapping.PopBackStackLambda
import app.melnero.mapping.SearchEditorActionListener
import app.melnero.mapping.SubmitMelneRoLambda
import app.torrovik.ui.SelectedFarmersAdapter
import app.torrovik.ui.TorroVikAdapter
import app.ui.Prefs
import app.ui.addAfterTextChanged
import app.ui.fromJson
import app.ui.hide
import app.ui.show
import app.viewmodel2.SeasonViewModel
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

/**
 * Maps six farmers to a group of the preliminary activity (group creation). typeofmode 111 adds a
 * group, 333 edits the group passed as JSON in groupItem. The season, the preliminary groups, the
 * group list and the farmers load in that order through MelneRoMappingObserver and MelneRoObserver.
 */
class MelneRoMappingFragment : BaseFragment() {

    companion object {
        /** No farmer's removal asked for yet. */
        const val UNSET_STATE = -1
        /**
         * Both isGroupComplete and submitGroup compare the selection count with this, so changing
         * it changes both.
         */
        const val GROUP_SIZE = 6
    }

    lateinit var binding: AbstractGroupFormBinding
    lateinit var args: MelneRoMappingFragmentArgs
    lateinit var torroVikViewModel: FarmerViewModel
    @JvmField var preliminaryGroupsViewModel: PreliminaryGroupsViewModel? = null
    lateinit var seasonViewModel: SeasonViewModel
    @JvmField var farmersAdapter: TorroVikAdapter? = null
    @JvmField var farmersSelectedAdapter: SelectedFarmersAdapter? = null

    /** Every farmer shown before any search; the search filters this list. */
    @JvmField var farmers = ArrayList<FarmerDetailItem>()
    /**
     * Farmers chosen so far, in tap order; entries are matched by id, so a removal drops every
     * entry with that id.
     */
    @JvmField var selectedFarmers = ArrayList<FarmerDetailItem>()
    /** Groups of the preliminary activity, whose farmers cannot be chosen again. */
    @JvmField var groupList: ArrayList<GroupListItem>? = null
    @JvmField var remainingGroupsList = ArrayList<Items>()
    /**
     * Taken from the edited group in mode 333; while it is null or -1, submitGroup refuses to
     * save.
     */
    @JvmField var groupId: Int? = null
    /** Id of the farmer whose removal was last asked for. */
    @JvmField var removalFarmerId = UNSET_STATE
    /**
     * True only when exactly GROUP_SIZE farmers are selected; recomputed after every toggle and
     * removal.
     */
    @JvmField var isGroupComplete = false
    var spinnerHidden = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pb_farmer_selection_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        args = MelneRoMappingFragmentArgs.fromBundle(requireArguments())
        // Back asks before dropping farmers already chosen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback is tied to viewLifecycleOwner, so it goes with the view; only a
                    // non-empty selection asks for confirmation, otherwise back pops at once.
                    if (selectedFarmers.isNotEmpty()) {
                        showAlert(
                            getString(R.string.farmer_selection_alert),
                            positiveText = getString(R.string.yes), negativeText = getString(R.string.no),
                            positiveFunc = PopBackStackLambda(this@MelneRoMappingFragment)
                        )
                    } else {
                        PopBackStackLambda(this@MelneRoMappingFragment).invoke()
                    }
                }
            })

        // NewInstanceFactory.create builds a new FarmerViewModel on every run instead of fetching
        // one kept in a ViewModelStore, so this instance does not survive the view being
        // recreated.
        torroVikViewModel = ViewModelProvider.NewInstanceFactory().create(FarmerViewModel::class.java)
        preliminaryGroupsViewModel = ViewModelFactory.createViewModel(PreliminaryGroupsViewModel::class.java)
        seasonViewModel = ViewModelFactory.createViewModel(SeasonViewModel::class.java)

        if (args.typeofmode == 333) {
            // The edited group keeps its farmers: they are offered again and preselected.
            val group = args.groupItem.fromJson(GroupListItem::class.java)
            // The parsed group's id becomes groupId; the group selector and its label are hidden,
            // and the title shows the group's name.
            groupId = group.id
            binding.groupSelect.hide()
            binding.groupLabel.hide()
            binding.createGroupLabel.text = group.name
        }

        farmersAdapter = TorroVikAdapter(object : TorroVikAdapter.FarmerClickListener {
            // The count is not capped here; a seventh pick is allowed and only fails in
            // submitGroup.
            override fun onFarmerClick(position: Int) {
                // position indexes the adapter's current items, which during a search are the
                // filtered result rather than farmers.
                val farmer = farmersAdapter!!.items[position]
                farmer.isSelected = !farmer.isSelected
                if (farmer.isSelected) {
                    selectedFarmers.add(farmer)
                } else {
                    // Removal is by id rather than identity, so an equal farmer object taken from
                    // another list is removed too.
                    selectedFarmers.removeAll { it.id == farmer.id }
                }
                farmersAdapter?.notifyDataSetChanged()
                farmersSelectedAdapter?.updateItems(selectedFarmers)
                // Example: with five picked, a sixth tap gives size 6 and true; tapping one off
                // gives 5 and false.
                isGroupComplete = selectedFarmers.size == GROUP_SIZE
            }
        })
        binding.farmersList.adapter = farmersAdapter
        farmersSelectedAdapter = SelectedFarmersAdapter(object : SelectedFarmersAdapter.RemoveListener {
            override fun onRemove(farmerId: Int, position: Int) {
                removalFarmerId = farmerId
                // position is not used; matches are found by id in farmers, the unfiltered list,
                // and their flags are cleared before the selection shrinks.
                farmers.filter { it.id == farmerId }.forEach { it.isSelected = false }
                selectedFarmers.removeAll { it.id == farmerId }
                farmersAdapter?.notifyDataSetChanged()
                farmersSelectedAdapter?.updateItems(selectedFarmers)
                isGroupComplete = selectedFarmers.size == GROUP_SIZE
            }
        })
        binding.selectedFarmersList.adapter = farmersSelectedAdapter

        // Each observer gets this fragment and a kind number; the kind separates the instances
        // attached to the season, groups and preliminary list LiveData, and below to the farmer
        // and melneRo results.
        seasonViewModel.seasonResultLive.observe(viewLifecycleOwner, MelneRoMappingObserver(this, 0))
        torroVikViewModel.groups.observe(viewLifecycleOwner, MelneRoMappingObserver(this, 1))
        preliminaryGroupsViewModel!!.preliminaryList.observe(viewLifecycleOwner, MelneRoMappingObserver(this, 2))
        torroVikViewModel.farmerResult.observe(viewLifecycleOwner, MelneRoObserver(this, 0))
        torroVikViewModel.melneRo.observe(viewLifecycleOwner, MelneRoObserver(this, 1))
        // Typing alone does not filter; the after-text hook below reacts only to an empty box.
        binding.farmerSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        // Clearing the search shows every farmer again.
        binding.farmerSearch.addAfterTextChanged { if (it.isEmpty()) updateFarmerList(farmers) }
        binding.saveButton.setOnClickListener { submitGroup() }

        showMessage {
            showProgress()
            seasonViewModel.getSeason()
        }
    }

    /**
     * Shows the given farmers, marking the ones already chosen. A list shown while the search box
     * is empty becomes the full list the search works on.
     */
    fun updateFarmerList(list: ArrayList<FarmerDetailItem>) {
        // Example: a result shown while the box reads "ra" is displayed but leaves farmers
        // unchanged, so clearing the box restores the earlier full list.
        if (binding.farmerSearch.text.isNullOrEmpty()) {
            farmers = list
        }
        // Flags are recomputed from selectedFarmers by id on every call, so a list of fresh
        // objects still shows earlier picks.
        list.forEach { farmer -> farmer.isSelected = selectedFarmers.any { it.id == farmer.id } }
        if (list.isEmpty()) {
            binding.noRecordsMsg.show()
            binding.farmersList.hide()
        } else {
            binding.noRecordsMsg.hide()
            binding.farmersList.show()
        }
        farmersAdapter?.updateItems(list)
    }

    /** A group and exactly six farmers are needed; the mapping is then sent through addUpdateFarmers. */
    private fun submitGroup() {
        // -1 is treated like null: both mean no group chosen, and the alert stops the save.
        if (groupId == null || groupId == -1) {
            showAlert(getString(R.string.select_group))
            return
        }
        if (selectedFarmers.size != GROUP_SIZE) {
            showAlert(getString(R.string.group_validation_error_msg))
            return
        }
        val request = MelneRoRequest()
        request.groupId = groupId
        // map builds a new list of ids, so toggling farmers after this line does not alter the
        // request.
        request.farmerIds = ArrayList(selectedFarmers.map { it.id })
        // Read straight from the shared preferences, with 0 when the key is missing; 0 is then
        // sent.
        request.rbkActivityId = Prefs.preference.getInt("rbk_activity_id", 0)
        // Mode 333 sends "EDIT"; every other mode, including 111, sends "ADD".
        request.saveType = if (args.typeofmode == 333) "EDIT" else "ADD"
        showMessage {
            showProgress()
            SubmitMelneRoLambda(this, request).invoke()
        }
    }
}
