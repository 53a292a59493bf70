/*
 * Lists groups and lets the user open one for editing or viewing through the navigation graph.
 * onActivityCreated builds the view models, requests the groups and attaches the adapter. It then
 * subscribes observers for the preliminary list, the submit status and the groups. groupList holds
 * the items that the adapter callbacks index by position. Whether a new group can be added follows
 * the host CreateGroupActivity's screenTitle, so this fragment only works inside that activity.
 */
package lansavel.polambadi.ui.groupcreation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.response.GroupListItem
import app.auth.observers.ViewModelFactory
import app.binding.CreateGroupFragmentBinding
import app.callbacks.PreliminaryGroupAdapter
import app.callbacks.PreliminaryGroupsViewModel
import app.auth.observers.ResultObserver
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.farmer.viewmodel.FarmerViewModel
import app.melnero.mapping.CreateGroupDirections
import app.melnero.mapping.CreateGroupObserver
import app.melnero.mapping.GroupMappingViewModel
import app.ui.Prefs
import app.ui.createSpacing
import app.ui.hide
import app.ui.show
import app.ui.toJson
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class CreateGroupFragment : BaseFragment() {

    /**
     * Must be assigned before any edit or view click, since both callbacks index it by adapter
     * position, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var groupList: ArrayList<GroupListItem>


    private var initialized = false
    private var preliminaryActivityId: Int = 0
    private lateinit var activityTitle: String



    lateinit var preliminaryGroupsViewModel: PreliminaryGroupsViewModel
    lateinit var preliminaryGroupsAdapter: PreliminaryGroupAdapter

    private lateinit var torroVikViewModel: FarmerViewModel

    lateinit var mBinding: CreateGroupFragmentBinding
    private fun setupGroupList() {
        preliminaryGroupsAdapter = PreliminaryGroupAdapter(object : PreliminaryGroupAdapter.GroupClickListener {
            override fun onEditClick(pos: Int) {


                // Edit passes the group as JSON with code 333 and the edit title. The delete
                // callback below passes the same JSON with code 222 and the view title.
                findNavController().navigate(
                    CreateGroupDirections(
                        groupList[pos].toJson(),
                        333,
                        getString(R.string.edit_group)
                    )
                )
            }

            override fun onItemClick(pos: Int) {
            }


            override fun onDeleteClick(pos: Int) {
                findNavController().navigate(
                    CreateGroupDirections(
                        groupList[pos].toJson(),
                        222,
                        getString(R.string.view_group)
                    )
                )
            }
        })

        mBinding.meetingsList.adapter = preliminaryGroupsAdapter

        mBinding.meetingsList.addItemDecoration(
            createSpacing(
                bottom = 16,

                )
        )
    }
    /**
     * Runs after onCreateView, so mBinding is already inflated. The observers use
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewModelFactory.createViewModel(GroupMappingViewModel::class.java)
        torroVikViewModel = ViewModelFactory.createViewModel(FarmerViewModel::class.java)
        preliminaryGroupsViewModel = ViewModelFactory.createViewModel(PreliminaryGroupsViewModel::class.java)

        showProgress()
        showMessage {
            torroVikViewModel.getGroupsList()

        }

        mBinding.createGroupButton.setOnClickListener(ClickDispatcher(this))
        mBinding.btnAddNewGroup.setOnClickListener(ClickHandler(this))

        setupGroupList()
        setLoading(true)
        setupGroupList()
        preliminaryGroupsViewModel.preliminaryList.observe(
            viewLifecycleOwner, CreateGroupObserver(this, 0)
        )
        preliminaryGroupsViewModel.submitStatus.observe(
            viewLifecycleOwner, ResultObserver(this)
        )

        torroVikViewModel.groups.observe(viewLifecycleOwner,
            CreateGroupObserver(this, 1))
        // This is the same exact-text check on "Running Activites" that the upload screen uses,
        // and any other title hides the add button.
        if((requireActivity() as CreateGroupActivity).screenTitle == "Running Activites"){
            mBinding.btnAddNewGroup.show()
        }else{
            mBinding.btnAddNewGroup.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preliminaryActivityId = Prefs.preference.getInt("preliminary_activity_id", 0)
     // The cast throws ClassCastException if any other activity hosts this fragment.
     activityTitle = (requireActivity() as CreateGroupActivity).screenTitle
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container, which is left to the fragment manager.
        mBinding = CreateGroupFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setLoading(isLoading: Boolean) {
        mBinding.setVisible(isLoading)
    }
}
