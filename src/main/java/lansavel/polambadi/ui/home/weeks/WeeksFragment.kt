/*
 * Builds a two-tab weeks screen. onCreateView inflates the binding first, and onActivityCreated
 * then uses it to take the week view model held by HomeActivity, wire the title text's click
 * handler and enabled state, and observe the weeks data. After a short delay it also attaches the
 * pager adapter and tab mediator. Both the adapter and the tab labels are built from tabTitles by
 * position.
 */
package lansavel.polambadi.ui.home.weeks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.observers.ResultObserver
import app.binding.TabsPagerBinding
import app.clicks.ClickHandler
import app.ui.Prefs
import app.weeks.WeekPageChangeListener
import app.weeks.WeekPagerAdapter
import app.weeks.WeekViewModel
import lansavel.polambadi.ui.home.HomeActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class WeeksFragment : BaseFragment() {

    lateinit var mBinding: TabsPagerBinding
    lateinit var mViewModel: WeekViewModel
    val tabTitles = listOf("Running Weeks", "Completed Weeks")

    companion object {
        const val INITIAL_TAB = 0
    }

    /**
     * Reads "week_three_completed" from Prefs, which is false when unset. When the flag is true,
     * the title text is disabled and dimmed to half opacity; otherwise it is re-enabled at full
     * opacity, so calling this again refreshes the state.
     */
    fun updateWeekThreeButton() {
        val isExpired: Boolean = Prefs.getBoolean("week_three_completed", false)
        if (isExpired) {
            mBinding.titleText.isEnabled = false
            mBinding.titleText.alpha = 0.5f
        } else {
            mBinding.titleText.isEnabled = true
            mBinding.titleText.alpha = 1.0f
        }
    }

    /**
     * Runs after onCreateView, so mBinding is already inflated here. The cast throws unless the
     * host activity is HomeActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Use the shared ViewModel from HomeActivity
        mViewModel = (requireActivity() as HomeActivity).weekViewModel
        mBinding.titleText.setOnClickListener(ClickHandler(this))
        updateWeekThreeButton()
        // Bound to viewLifecycleOwner, so delivery stops once the fragment's view is destroyed.
        mViewModel.weeksLiveData.observe(viewLifecycleOwner, ResultObserver(this))

        // Pager setup is posted to the main looper with a 100 ms delay, so it runs after this
        // method returns.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.pager.adapter = WeekPagerAdapter(this, tabTitles)

            // Each tab takes its label from tabTitles by index: position 0 is "Running Weeks" and
            // position 1 is "Completed Weeks". Any position from the pager must stay within those
            // two entries.
            TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position -> tab.text = tabTitles[position] }.attach()
            mBinding.pager.registerOnPageChangeCallback(WeekPageChangeListener())

        }, 100)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.pb_fragment_weeks, container, false)

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
