/*
 * Shows the sub-activities of the rbk activity chosen in the hosting Week2Activity2 and loads them
 * through SubActivitesViewModel. It wires the add, edit and submit buttons to click handlers that
 * receive this fragment. onCreateView must inflate mBinding before onActivityCreated uses it.
 * Editing is enabled only on the "Running Activites" tab or when forceRunning is set, and never
 * while the "wpe" preference is true. Both view model results go to ResultObserver instances tied
 * to viewLifecycleOwner.
 */
package lansavel.polambadi.ui.week2.activity2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.binding.PbSubActivitesFragmentBinding
import app.clicks.ClickDispatcher
import app.subactivity.SubActivitesViewModel
import app.subactivity.SubActivitiesAdapter
import app.subactivity.fetchSubActivitiesList
import app.subactivity.SubActivityClickListener
import app.subactivity.SubActivityNavigationListener
import app.ui.Prefs
import app.ui.hide
import lansavel.polambadi.data.response.SubActivity
import dialogs.BaseFragment
import kotlinx.coroutines.launch

class SubActivitesFragment : BaseFragment() {

    lateinit var mBinding: PbSubActivitesFragmentBinding
    lateinit var viewModel: SubActivitesViewModel
    lateinit var subActivitiesAdapter: SubActivitiesAdapter

    var subActivities = ArrayList<SubActivity>()
    @JvmField var isWeek2A3 = false

    var rbkActivityId = -1
    var selectedCount = 0
    private var preliminaryActivityId = -1
    var forceRunning = false


    /**
     * Recomputed on every read. It throws if the fragment is detached or hosted by any activity
     * other than Week2Activity2. Example: tab "Completed" with forceRunning false gives false.
     */
    val canEditSubActivities: Boolean
        get() = ((requireActivity() as Week2Activity2).tabTitle == "Running Activites" || forceRunning) && !Prefs.preference.getBoolean(
            "wpe",
            false
        )

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast to Week2Activity2 here and below fails if another activity hosts this fragment.
        isWeek2A3 = (requireActivity() as Week2Activity2).isWeek2A3

        viewModel = ViewModelFactory.create(SubActivitesViewModel::class.java)

        // The getter is read once at this point, so the binding does not follow later changes to
        // forceRunning or "wpe" by itself.
        mBinding.enabled = canEditSubActivities

        subActivitiesAdapter = SubActivitiesAdapter(SubActivityNavigationListener(this))

        mBinding.imageList.adapter = subActivitiesAdapter

        viewModel.subActivitesList.observe(viewLifecycleOwner, ResultObserver(this))

        viewModel.baseResponse.observe(viewLifecycleOwner, ResultObserver(this, true))

        // Tag 0 marks the add button and tag 1 the edit button for the shared listener class.
        mBinding.btnAddSubActivity.setOnClickListener(SubActivityClickListener(this, 0))
        mBinding.btnSubmitSubActivity.setOnClickListener(ClickDispatcher(this))


        mBinding.btnEdit.setOnClickListener(SubActivityClickListener(this, 1))

        // This must be assigned before the fetch below, which passes rbkActivityId to the view
        // model.
        rbkActivityId = (requireActivity() as Week2Activity2).rbkActivityId

        // Falls back to 0 when the preference is missing, not to the -1 the field starts with.
        preliminaryActivityId = Prefs.preference.getInt("preliminary_activity_id", 0)


        // Progress is shown just before the fetch is launched on the view model's scope, and
        // failures go to its exceptionHandler.
        showMessage {
            showProgress()
            viewModel.coroutineScope.launch(viewModel.exceptionHandler) { viewModel.fetchSubActivitiesList(rbkActivityId) }
        }
        // Hide the action buttons once the "wpe" flag is set
        Handler(Looper.getMainLooper()).postDelayed({

            // This is read only once, 100 ms after onActivityCreated, so a flag set later does not
            // hide the buttons here.
            val approved = Prefs.preference.getBoolean("wpe", false)
            if (approved) {
                mBinding.btnEdit.hide()
                mBinding.btnSubmitSubActivity.hide()
                mBinding.btnAddSubActivity.hide()
            }

        }, 100)


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PbSubActivitesFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
