/*
 * Shows a list of weeks above a two-tab pager of activities, and loads the farmer attendance list
 * for the stored week. Once the host activity exists, it takes the week view model from
 * HomeActivity, asks a new attendance view model for the group farmer list, and wires the week
 * list, the observers and the click handlers. onStart then builds the pager and ties its tabs to
 * the titles list. The binding inflated in onCreateView has to exist before onActivityCreated and
 * onStart touch it.
 */
package lansavel.polambadi.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import activities.home.RunningActivitiesFragment
import activities.home.WeekListAdapter
import activities.home.WeekPageChangeCallback
import activities.home.WeekSelectListener
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.attendance.observers.FarmersAttendanceViewModel
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.binding.TabbedSpinnerBinding
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.ui.Prefs
import app.ui.createSpacing
import app.weeks.WeekViewModel
import lansavel.polambadi.data.response.FarmersListItem
import lansavel.polambadi.ui.home.HomeActivity
import callback.OnToggleListener
import com.google.android.material.tabs.TabLayoutMediator
import dialogs.BaseFragment

class ActivitiesFragmentPolambadi : BaseFragment() {

    var selectedIndex: Int = initialValue
    var hasCurrentWeek: Boolean = false
    private var firstLoad: Boolean = true
    lateinit var weeksAdapter: WeekListAdapter
    lateinit var binding: TabbedSpinnerBinding
    lateinit var viewModel: WeekViewModel

    var pendingPosition = 0
    var callbacks: OnToggleListener? = null
    var pendingWeekId: Int = 0
    var presentFarmerCount: Int = 0
    val farmerItems = ArrayList<FarmersListItem>()

    private lateinit var attendanceViewModel: FarmersAttendanceViewModel
    val textBuilder = StringBuilder()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if the host is not a HomeActivity, so this fragment
        // can only live in that activity.
        viewModel = (requireActivity() as HomeActivity).weekViewModel
        attendanceViewModel = ViewModelFactory.create(FarmersAttendanceViewModel::class.java)
        refreshAttendance()
        // Swiping is turned off, so pages change only when a tab is selected through the
        // TabLayoutMediator.
        binding.pager.isUserInputEnabled = false
        weeksAdapter = WeekListAdapter(WeekSelectListener(this))
        binding.listRv.addItemDecoration(createSpacing(bottom = 16))
        binding.listRv.adapter = weeksAdapter
        // Both observers are bound to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        viewModel.weeksLiveData.observe(viewLifecycleOwner, ResultObserver(this))
        attendanceViewModel.attendanceResult.observe(viewLifecycleOwner, camerax.ResponseObserver(this))
        binding.titleText.setOnClickListener(ClickHandler(this))
        binding.headerLayout.setOnClickListener(ClickDispatcher(this))

    }

    fun refreshAttendance() {
        // A missing key falls back to 0, and so does the activity id below.
        val weekId = Prefs.preferences.getInt("weekId", 0)
        attendanceViewModel.getGroupFarmerList(
            weekId,
            Prefs.preferences.getInt("preliminary_activity_id",0)
        )
    }

    /**
     * requestCode, resultCode and data are ignored. Any result reloads the weeks for the stored
     * seasonId, which defaults to 0 and is sent as a string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        showMessage {
            viewModel.getWeeksList(Prefs.preferences.getInt("seasonId",0).toString())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // callbacks is set only when the host implements OnToggleListener; otherwise it stays
        // null.
        if (context is OnToggleListener) {
            callbacks = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabbedSpinnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val titles = listOf(
        "Running Activites",
        "Completed Activites"
    )

    override fun onStart() {
        super.onStart()
        binding.pager.adapter = TitlesPagerAdapter(this, titles)
        // Tab text is looked up by the same position as the page. With two titles there are two
        // tabs and two pages.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.pager.registerOnPageChangeCallback(
            WeekPageChangeCallback()
        )
    }

    internal class TitlesPagerAdapter(fragment: Fragment, private val titles: List<String>) : FragmentStateAdapter(fragment) {

        /**
         * The page count comes from the titles list, which holds 2 entries here.
         */
        override fun getItemCount() = titles.size
        override fun createFragment(position: Int): Fragment {
            // Return a NEW fragment instance in createFragment(int)
            val title = titles[position]
            // Every position gets a RunningActivitiesFragment. Only the "title" argument differs,
            // so position 1 receives "Completed Activites".
            return RunningActivitiesFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
        }
    }

    companion object {
        private const val initialValue = 0
    }
}
