/*
 * Lists the season's weeks and lets the user set their dates. onCreateView inflates the binding.
 * onActivityCreated wires the activity's weeks view model, a WeekDatesViewModel, the adapter and
 * three observers. onResume requests the list for the saved season each time the page returns.
 * setWeeks takes a loaded list, sets each week's lock, start-date and note state, passes the list
 * to the adapter and, for the default week, stores its date range in Prefs. resetSelectedWeekDates
 * clears the week at selectedPosition and redraws that row.
 */
package app.weeks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.ui.home.HomeActivity
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment
import app.binding.WeekListBindingBase
import app.ui.Prefs
import app.ui.checkNull
import app.ui.createSpacing
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory

/**
 * Pager page 0. setWeeks and resetSelectedWeekDates need mWeeksAdapter, which is only assigned in
 * onActivityCreated.
 */
class RunningWeeksFragment : BaseFragment() {

    lateinit var mBinding: WeekListBindingBase
    lateinit var mViewModel: WeekViewModel
    lateinit var mDatesViewModel: WeekDatesViewModel
    lateinit var mWeeksAdapter: WeekListAdapter
    var enabled = true

    val defaultWeekName = "week-14"
    var hasRunningWeek = true
    /**
     * The property setter would compile to setWeeks(ArrayList), the same JVM signature as the
     * setWeeks method below, so it is renamed for the JVM. That method does not store its list in
     * this property.
     */
    @set:JvmName("setWeeksList") var weeks: ArrayList<RbkWeekListItem?>? = arrayListOf()

    /**
     * Collects one extension note per qualifying week, written end to end with no separator;
     * setWeeks clears it first.
     */
    val noteBuilder = StringBuilder()

    fun resetSelectedWeekDates() {
        val list = weeks
        // The bounds check guards the list writes. The row refresh below runs either way.
        if (list != null && selectedPosition in DEFAULT_INDEX until list.size) {
            // Clearing both dates, reopening the start date and unlocking return the week to its
            // unset state.
            list[selectedPosition]?.fromDate = null
            list[selectedPosition]?.toDate = null
            list[selectedPosition]?.fromEnabled = true
            list[selectedPosition]?.isWeekLocked = false
        }
        mWeeksAdapter.notifyItemChanged(selectedPosition)
    }

    /**
     * The row that resetSelectedWeekDates clears; it starts at the first row.
     */
    var selectedPosition = DEFAULT_INDEX

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WeekListBindingBase.inflate(inflater, container, false)
        return mBinding.root
    }

    fun setWeeks(list: ArrayList<RbkWeekListItem?>?) {
        // A null list changes nothing: the notes, flags and adapter keep what they had.
        if (list == null) return
        // Cleared so that notes from an earlier load do not carry over.
        noteBuilder.clear()
        // Extension notes go only to weeks whose extension date is non-empty and whose status does
        // not contain "COMPLETED". Only RUNNING weeks come out locked.
        list.forEach { item ->

            item?.extensionDate?.let {
                if (it.isNotEmpty() && !item.status.contains(
                        "COMPLETED"
                    )
                ) {
                    noteBuilder.append(
                        "${
                            getString(
                                R.string.week_extension_note,
                                item.weekName,
                                item.extensionDate
                            )
                        }"
                    )
                }
            }

            // Set on every call, so a week that is no longer RUNNING is unlocked on the next load.
            item?.isWeekLocked = item?.status == "RUNNING"
            item?.drawable = R.drawable.kharif_season_icon
        }
        // One RUNNING week is enough to make this true; an empty list makes it false.
        hasRunningWeek = list.any { it?.status == "RUNNING" } == true
        val weeksYetToStart = list.filter { it?.status == "YET_TO_START" }
        // Only the first week may open its start date while it has not started yet
        var datesReady = true
        // Example: if item 0 is YET_TO_START with an empty fromDate, only it gets fromEnabled =
        // true and the loop stops, leaving the rest untouched. Otherwise every item gets
        // fromEnabled = false.
        for (i in 0 until list.size) {
            val item = list[i]
            if (item?.fromDate.isNullOrEmpty() && list[i]?.status == "YET_TO_START" && i == 0) {
                list[i]?.fromEnabled = true
                datesReady = false
                break
            }
            list[i]?.fromEnabled = false
        }
        // True only if no start date is left open and every week has a toDate. An empty list gives
        // true.
        val allDatesReady = datesReady && list.all { !it?.toDate.isNullOrEmpty() }
        mWeeksAdapter.apply {
            // The adapter gets the list with the flags set above, together with the combined date
            // flag.
            setItems(list, allDatesReady)
            // The week name is compared ignoring case, so "WEEK-14" also matches.
            if (list.isNotEmpty() && list.first()?.weekName.equals(
                    defaultWeekName,
                    ignoreCase = true
                )
            ) {
                // Remember the date range of the default week
                Prefs.save {
                    putString("fsd", list.first()?.fromDate.checkNull())
                    // The extension date, when non-empty, takes the place of toDate as the stored
                    // end.
                    putString("fed", (if (list.first()?.extensionDate.isNullOrEmpty()) list.first()?.toDate else list.first()?.extensionDate).checkNull())
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be HomeActivity, or this cast throws. The weeks view model is the
        // activity's, not this fragment's.
        mViewModel = (requireActivity() as HomeActivity).weekViewModel
        // Created through ViewModelFactory, unlike the weeks view model, which is taken from
        // HomeActivity.
        mDatesViewModel = ViewModelFactory.createViewModel(WeekDatesViewModel::class.java)
        mBinding.week = mViewModel
        // Row actions are handled by a WeekItemActions built on this fragment.
        mWeeksAdapter = WeekListAdapter(WeekItemActions(this))
        mBinding.weeksRv.addItemDecoration(createSpacing(bottom = 16))
        mBinding.weeksRv.adapter = mWeeksAdapter
        // The same observer class handles both list and update results. Only the second argument
        // tells them apart.
        mViewModel.weeksLiveData.observe(viewLifecycleOwner, WeekResponseObserver(this, 0))
        // Status results from the dates view model go to ResultObserver, while its update results
        // go to the observer below.
        mDatesViewModel.statusLiveData.observe(viewLifecycleOwner, ResultObserver(this))
        mDatesViewModel.updateResultLiveData.observe(viewLifecycleOwner, WeekResponseObserver(this, 1))
    }

    override fun onResume() {
        super.onResume()
        showMessage {
            // Progress is shown before the request, and the list comes back through the
            // WeekResponseObserver of kind 0.
            showProgress()
            // Refetches on every resume. A season id never saved is sent as "0".
            mViewModel.getWeeksList("${Prefs.preference.getInt("seasonId", 0)}")
        }
    }
}
