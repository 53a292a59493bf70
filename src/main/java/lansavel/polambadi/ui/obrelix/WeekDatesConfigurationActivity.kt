/*
 * Shows the weeks of a season in a list. onCreate binds WeekViewModel to the layout and fills a
 * RecyclerView through WeekListAdapter. It observes three LiveData sources, two of them with
 * WeekListObserver told apart by an int argument. The week list is requested through runIfOnline
 * using the stored seasonId. resetSelectedWeek clears the entry in weekItems at selectedPosition
 * and refreshes that row.
 */
package lansavel.polambadi.ui.obrelix

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.data.response.RbkWeekListItem
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.binding.ConfigBinding
import app.clicks.ClickDispatcher
import app.ui.Prefs
import app.ui.createSpacing
import app.weeks.WeekDatesViewModel
import app.weeks.WeekListAdapter
import app.weeks.WeekViewModel
import com.ns.rbkassetmanagement.R
import weekdates.FreezeWeekListener
import weekdates.WeekListObserver

class WeekDatesConfigurationActivity : PbBaseActivity() {
    lateinit var mBinding: ConfigBinding

    /**
     * Index into weekItems of the week that resetSelectedWeek clears; it starts at 0.
     */
    var selectedPosition = DEFAULT_POSITION

    lateinit var mViewModel: WeekViewModel

    lateinit var mDatesViewModel: WeekDatesViewModel


    val defaultWeekTag = "week-14"

    lateinit var mWeeksAdapter: WeekListAdapter

    /**
     * Both the list and its entries may be null. resetSelectedWeek changes no data when the list
     * is null and skips null entries through safe calls.
     */
    var weekItems: ArrayList<RbkWeekListItem?>? = ArrayList()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_week_dates_configuration)
        mViewModel = ViewModelFactory.createViewModel(WeekViewModel::class.java)
        mDatesViewModel = ViewModelFactory.createViewModel(WeekDatesViewModel::class.java)
        mBinding.config = mViewModel
        setupActionBar(true, getString(R.string.menu_weeks))

        mWeeksAdapter = WeekListAdapter(FreezeWeekListener(this))
        mBinding.weeksRv.addItemDecoration(createSpacing(right = 16))
        mBinding.weeksRv.adapter = mWeeksAdapter

        mBinding.proceedButton.setOnClickListener(ClickDispatcher(this))

        // The int argument selects how the observer handles the result
        mViewModel.weeksLiveData.observe(this, WeekListObserver(this, 0))
        mDatesViewModel.statusLiveData.observe(this, ResultObserver(this))
        // Same observer type as the week list, with argument 1 for the update result.
        mDatesViewModel.updateResultLiveData.observe(this, WeekListObserver(this, 1))

        // seasonId falls back to 0 when unset, so the request then carries "0".
        runIfOnline { mViewModel.getWeeksList(Prefs.getInt("seasonId", 0).toString()) }
    }

    /**
     * The bounds check means a list of 3 items with selectedPosition 3 is left unchanged. The
     * adapter is still notified for selectedPosition in every case, including when weekItems is
     * null.
     */
    fun resetSelectedWeek() {
        weekItems?.let { items ->
            val itemCount = items.size

            if (selectedPosition >= 0 && selectedPosition < itemCount) {
                // Clears both dates, then re-enables the from field and unlocks the week,
                // returning the entry to an editable state.
                items.get(selectedPosition)?.setFromDate(null)
                items.get(selectedPosition)?.setToDate(null)

                items.get(selectedPosition)?.setFromEnabled(true)
                items.get(selectedPosition)?.setWeekLocked(false)
            }
        }
        mWeeksAdapter.notifyItemChanged(selectedPosition)
    }
}
